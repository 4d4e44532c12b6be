/*
 * Tab screen with three CurrentFragment pages. Each page is created with its own flag, so each
 * reads and writes a separate detail record through its CurrentViewModel. initData fills the tab
 * titles and the page list, attaches both to the tab layout, and reports each page selection to
 * TransportViewModel. getInstance returns one static instance, so its three child fragments are
 * created once and reused while the process lives.
 */
package com.jalsaren.cc.code.module.fv_49.app.transport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentTransportBinding;
import com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentFragment;

import java.util.ArrayList;

public class TransportFragment extends BaseFragment<FragmentTransportBinding,TransportViewModel> {

    /**
     * This is a static field, so the instance outlives any single activity.
     */
    public static TransportFragment instance = null;
    private String[] titles = new String[3];
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The pages are created when the fields are initialised, so each TransportFragment owns
     * exactly one page per flag.
     */
    public CurrentFragment currentFragment96 = CurrentFragment.newInstance(CurrentFragment.FLAG_96),
            currentFragment97 = CurrentFragment.newInstance(CurrentFragment.FLAG_97),
            currentFragment98 = CurrentFragment.newInstance(CurrentFragment.FLAG_98);

    public static final TransportFragment getInstance() {
        if (instance == null) {
            instance = new TransportFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transport;
    }

    @Override
    public void initData() {

        // Titles and pages are paired by index: record goes with the FLAG_98 page, stop with
        // FLAG_97, and play with FLAG_96.
        titles[0] = getResources().getString(R.string.record);
        titles[1] = getResources().getString(R.string.stop);
        titles[2] = getResources().getString(R.string.play);
        // The list is cleared so that running initData again does not add the same pages twice.
        fragments.clear();
        fragments.add(currentFragment98);
        fragments.add(currentFragment97);
        fragments.add(currentFragment96);
        // A limit of 3 keeps all pages alive, so their view models and knob listeners are not torn
        // down on a swipe.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.viewPager, titles, getActivity(), fragments);
        binding.viewPager.setCurrentItem(0);
        viewModel.getPositionLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // This calls setPosition rather than selectPosition, so a swipe changes only the
                // field and posts nothing to positionLiveData.
                viewModel.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new TransportViewModel();
    }

    public TransportViewModel getTransportViewModel() {

        return viewModel;
    }

    @Override
    public void initView() {

    }
}
