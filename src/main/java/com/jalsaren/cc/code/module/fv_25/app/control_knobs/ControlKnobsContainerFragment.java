/*
 * Hosts four knob pages, K1 to K4, in a ViewPager with a tab strip, and each page is a
 * ControlKnobsFragment built for its index. initData builds the pages and titles and links them to
 * the tab layout. It then reopens the page saved in the control-knob settings of Fv25ConfigBean
 * and records every later page selection back there.
 */
package com.jalsaren.cc.code.module.fv_25.app.control_knobs;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentControlKnobsContainerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.common.ControlKnobsFragment;

import java.util.ArrayList;

public class ControlKnobsContainerFragment extends BaseFragment<FragmentControlKnobsContainerBinding, ControlKnobsContainerViewModel> {

    private static ControlKnobsContainerFragment instance;
    /**
     * These constants are the ViewPager positions, the list indices in pages, and the index each
     * page is created with; tabTitles follows the same order.
     */
    public static final int PAGE_K1 = 0;
    public static final int PAGE_K2 = 1;
    public static final int PAGE_K3 = 2;
    public static final int PAGE_K4 = 3;


    /**
     * Filled with add(index, ...), which needs index to be no more than the current size, so pages
     * must be inserted in K1 to K4 order into an empty list.
     */
    public ArrayList<Fragment> pages = new ArrayList<>();
    private String[] tabTitles = new String[4];


    public static ControlKnobsContainerFragment newInstance() {
        instance = new ControlKnobsContainerFragment();
        return instance;
    }

    @Override
    public void initView() {

        binding.setViewmodel(viewModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_control_knobs_container;
    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
        viewModel = new ControlKnobsContainerViewModel();
    }


    public void initViewpager() {

        pages.add(PAGE_K1, ControlKnobsFragment.newInstance(PAGE_K1));
        pages.add(PAGE_K2, ControlKnobsFragment.newInstance(PAGE_K2));
        pages.add(PAGE_K3, ControlKnobsFragment.newInstance(PAGE_K3));
        pages.add(PAGE_K4, ControlKnobsFragment.newInstance(PAGE_K4));

        tabTitles[0] = "K1";
        tabTitles[1] = "K2";
        tabTitles[2] = "K3";
        tabTitles[3] = "K4";

        // A limit of 4 is more than the three neighbours any page can have, so none of the four
        // pages is destroyed while swiping.
        binding.knobsContainer.setOffscreenPageLimit(tabTitles.length);

        binding.knobsTabLayout.setViewPager(binding.knobsContainer, tabTitles, getActivity(), pages);

        // Restore the last selected knob page and remember changes
        binding.knobsContainer.setCurrentItem(Fv25ConfigBean.getInstance().getControlKnobs().getSelected());
        // The listener is added after the saved page is restored, so the restore itself does not
        // trigger a write-back.
        binding.knobsContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                // The position is 0 to 3, matching the PAGE constants.
                Fv25ConfigBean.getInstance().getControlKnobs().setSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
