/*
 * Hosts a two-page pager, labelled X and Y, whose pages are the shared XpadFragment and
 * YpadFragment instances, plus an enable switch bound through data binding. The selected page is
 * kept in XYPadViewModel in both directions: swiping calls savePosition, and values posted to the
 * view model's position LiveData move the pager.
 */
package com.jalsaren.cc.code.module.fv_49.app.xypad;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentXypadBinding;
import com.jalsaren.cc.code.module.fv_49.app.xypad.xpad.XpadFragment;
import com.jalsaren.cc.code.module.fv_49.app.xypad.ypad.YpadFragment;

import java.util.ArrayList;

public class XYPadFragment extends BaseFragment<FragmentXypadBinding, XYPadViewModel> {
    public static XYPadFragment instance;

    //副标题
    private String[] tabTitles = new String[2];
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public XpadFragment xpadFragment = XpadFragment.getInstance();
    public YpadFragment ypadFragment = YpadFragment.getInstance();

    /**
     * Lazily creates one shared fragment and returns that same object on every later call.
     */
    public static final XYPadFragment getInstance() {
        if (instance == null)
            instance = new XYPadFragment();
        return instance;
    }

    /**
     * Bound into the layout, so the switch reports its new state here, and setEnabled stores it in
     * ConfigBean.
     */
    public class Listener {
        public void onSwitchChanged(boolean value) {
            viewModel.setEnabled(value);

        }
    }

    @Override
    public void initView() {
        // initView reads viewModel, so initViewModel must have run before it.
        binding.setViewmodel(viewModel);
        binding.setListener(new Listener());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xypad;
    }

    @Override
    public void initData() {

        tabTitles[0] = "X";
        tabTitles[1] = "Y";

        fragments.clear();
        fragments.add(XpadFragment.getInstance());
        fragments.add(YpadFragment.getInstance());
        // A limit of 2 keeps both pages alive while the other one is shown.
        binding.mViewPager.setOffscreenPageLimit(tabTitles.length);
        binding.tabLayout.setViewPager(binding.mViewPager, tabTitles, getActivity(), fragments);
        binding.mViewPager.setCurrentItem(0);
        // Moves the pager when selectPage posts a page; that move fires onPageSelected, which
        // stores the same index again.
        getViewModel().getPositionLiveData().observe(this, integer -> binding.mViewPager.setCurrentItem(integer));
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores each newly shown page index in the view model and ConfigBean.
                viewModel.savePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initViewModel() {
        viewModel = new XYPadViewModel();
    }

    public XYPadViewModel getViewModel() {
        return viewModel;
    }
}
