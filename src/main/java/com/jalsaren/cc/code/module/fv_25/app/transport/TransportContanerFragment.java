/*
 * Hosts the three transport pages, play, stop and record, in a ViewPager with a tab strip, one
 * TransportContentFragment per page. Once the binding exists, initData builds the pages with
 * titles from string resources and restores the page stored in Fv25ConfigBean's transport
 * settings. It then saves each scroll position back through the view model, so reopening the
 * screen lands on the last page viewed.
 */
package com.jalsaren.cc.code.module.fv_25.app.transport;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25TransportContanerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentFragment;

import java.util.ArrayList;

public class TransportContanerFragment extends BaseFragment<FragmentFv25TransportContanerBinding, TransportContanerViewModel> {

    /**
     * Replaced by each newInstance call; refers to the latest container created.
     */
    public static TransportContanerFragment instance;
    public static final int PLAY_PAGE= 0;
    public static final int STOP_PAGE= 1;
    public static final int RECORD_PAGE = 2;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Filled from string resources in initViewpager, which therefore must run while the fragment
     * is attached; getResources throws otherwise.
     */
    private String[] titles = new String[3];

    public static final TransportContanerFragment newInstance() {
        TransportContanerFragment transportContanerFragment = new TransportContanerFragment();
        instance = transportContanerFragment;
        return transportContanerFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_transport_contaner;
    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
        viewModel = new TransportContanerViewModel();
    }

    @Override
    public void initView() {
    }

    public void initViewpager() {
        titles[0] = getResources().getString(R.string.play);
        titles[1] = getResources().getString(R.string.stop);
        titles[2] = getResources().getString(R.string.record);
        //创建3个fragment
        fragments.add(PLAY_PAGE, TransportContentFragment.newInstance(PLAY_PAGE));//play
        fragments.add(STOP_PAGE, TransportContentFragment.newInstance(STOP_PAGE));//stop
        fragments.add(RECORD_PAGE, TransportContentFragment.newInstance(RECORD_PAGE));//record
        // A limit of 3 with three pages keeps every page alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.viewPager, titles,getActivity(), fragments);
        // ViewPager clamps an out-of-range saved position to the first or last page.
        binding.viewPager.setCurrentItem(Fv25ConfigBean.getInstance().getTransport().getPosition());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Called repeatedly during a drag with the leftmost visible page: dragging Record back
            // toward Stop reports 1 at once, and if the pager snaps back, the final call at offset
            // 0 reports 2, so the stored position ends on the settled page.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                viewModel.selectPage(i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


}
