/*
 * Shows two knob pages in a view pager with a tab strip labelled K1 and K2. Each page is a
 * KnobsCurrentFragment bound to one knob's config. initData fills the tab titles and page list in
 * matching order and links the tabs to the pager. It then records each page selection in
 * KnobsViewModel, which saves the index to ConfigBean.
 */
package com.jalsaren.cc.code.module.fv_49.app.knobs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentKnobsBinding;
import com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentFragment;

import java.util.ArrayList;

public class KnobsFragment extends BaseFragment<FragmentKnobsBinding, KnobsViewModel> {

    private String[] keys = new String[2];
    private ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * These are created once per fragment, so initData reuses the same pages.
     */
    public KnobsCurrentFragment firstPage = KnobsCurrentFragment.newInstance(KnobsCurrentFragment.FLAG_FIRST_KNOB);
    public KnobsCurrentFragment secondPage = KnobsCurrentFragment.newInstance(KnobsCurrentFragment.FLAG_SECOND_KNOB);
    /**
     * Shared instance from getInstance, created on the first call and reused after that.
     */
    public static KnobsFragment instance;

    public static final KnobsFragment getInstance() {
        if (instance == null) {
            instance = new KnobsFragment();
        }
        return instance;
    }

    @Override
    public void initView() {
        binding.setViewmodel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_knobs;
    }

    @Override
    public void initData() {
        keys[0] = "K1";
        keys[1] = "K2";
        // Cleared before adding, so running initData again keeps exactly two pages in the same
        // order as keys.
        pages.clear();
        pages.add(firstPage);
        pages.add(secondPage);

        // A limit equal to the page count keeps both pages alive while the other one is shown, so
        // neither is rebuilt when the user swipes.
        binding.viewPager.setOffscreenPageLimit(keys.length);
        binding.tabLayout.setViewPager(binding.viewPager, keys, getActivity(), pages);
        // This runs before the page change listener is attached. Only selections made after this
        // point are passed to savePageIndex.
        binding.viewPager.setCurrentItem(0);

        viewModel.getPageLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewModel.savePageIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void initViewModel() {
        viewModel = new KnobsViewModel();
    }

    public KnobsViewModel getViewModel() {
        return viewModel;
    }
}
