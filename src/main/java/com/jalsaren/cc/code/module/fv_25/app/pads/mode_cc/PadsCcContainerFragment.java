/*
 * Shows the CC-mode pads as two tabbed pages, pads 1-8 and pads 9-16. Each page is a
 * PadsContentFragement created with true and its page index. initData builds the pages, passes
 * them with their titles to the tab layout, and restores the CC page last stored in the pads
 * config. After that, each newly selected page is saved through the view model, so the next
 * rebuild opens on that page.
 */
package com.jalsaren.cc.code.module.fv_25.app.pads.mode_cc;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsCcContainerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement;

import java.util.ArrayList;

public class PadsCcContainerFragment extends BaseFragment<FragmentFv25PadsCcContainerBinding, PadsCcContainerViewModel> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds exactly two titles, one per page; its length also sets the offscreen limit below.
     */
    private String[] tabTitles = new String[2];
    public static final int PAGE_FIRST=0;
    public static final int PAGE_SECOND=1;


    private void initViewpager() {
        tabTitles[0]="Pad 1-8";
        tabTitles[1]="Pad 9-16";
        fragments.add(PAGE_FIRST, PadsContentFragement.newInstance(true,0));
        fragments.add(PAGE_SECOND, PadsContentFragement.newInstance(true,1));
        // A limit of 2 with only two pages keeps both pad pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.tabLayout.setViewPager(binding.viewPager,
                tabTitles,
                getActivity(),
                fragments);
        // The stored page is restored before the listener is added, so this first jump fires no
        // onPageSelected and is not written back to the config.
        binding.viewPager.setCurrentItem(Fv25ConfigBean.getInstance().getPads().getCcPage().getValue());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected position, 0 or 1, as the config's CC page; the scroll
                // callbacks do nothing here.
                viewModel.saveSelectedPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Puts the flag in the arguments bundle under the key "flag", and assigns the static instance
     * field, which holds the most recently created fragment.
     */
    public static PadsCcContainerFragment newInstance(int flag){
        instance=new PadsCcContainerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("flag",flag);
        instance.setArguments(bundle);
        return instance;
    }

    private static PadsCcContainerFragment instance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_pads_cc_container;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
        viewModel=new PadsCcContainerViewModel();
    }
}
