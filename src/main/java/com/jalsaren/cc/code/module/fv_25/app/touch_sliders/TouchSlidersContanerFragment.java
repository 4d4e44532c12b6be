/*
 * Hosts the two touch-slider pages, pitch and mod, in a ViewPager with a tab strip, one
 * TouchSlidersContentFragment each. initData builds the pages once the binding exists and restores
 * the page saved in the shared Fv25ConfigBean. Every later scroll position is then written back to
 * the config through the view model, so the screen reopens on the last page viewed.
 */
package com.jalsaren.cc.code.module.fv_25.app.touch_sliders;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentFv25TouchSliderContanerBinding;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentFragment;

import java.util.ArrayList;

public class TouchSlidersContanerFragment extends BaseFragment<FragmentFv25TouchSliderContanerBinding, TouchSlidersContanerViewModel> {

    /**
     * Overwritten by each newInstance call, so it refers to the latest container created.
     */
    private static TouchSlidersContanerFragment instance;
    public static final int PITCH_PAGE = 0;
    public static final int MOD_PAGE = 1;
    /**
     * Page fragments in pager order; position i pairs with titles[i].
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[2];

    public static TouchSlidersContanerFragment newInstance() {
        TouchSlidersContanerFragment fragment = new TouchSlidersContanerFragment();
        instance = fragment;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fv_25_touch_slider_contaner;
    }

    @Override
    public void initData() {
        initViewpager();
    }

    @Override
    public void initViewModel() {
        viewModel = new TouchSlidersContanerViewModel();
    }

    @Override
    public void initView() {
    }

    //初始化viewpager
    public void initViewpager() {
        titles[0] = "Pitch";
        titles[1] = "Mod";
        //创建2个fragment并将其集合起来，传递给adapter，供viewpager使用
        fragments.add(PITCH_PAGE, TouchSlidersContentFragment.newInstance(PITCH_PAGE));
        fragments.add(MOD_PAGE, TouchSlidersContentFragment.newInstance(MOD_PAGE));
        //为viewpager设置adapter
        binding.touchContainer.setOffscreenPageLimit(titles.length);
        // The offscreen limit above equals the page count, so both pages stay alive and keep their
        // knob observers while tabs switch; the restored page below is clamped by ViewPager to 0
        // or 1 if the saved value is out of range.
        binding.touchTabLayout.setViewPager(binding.touchContainer, titles, getActivity(), fragments);

        //设置viewpager到选中的页
        binding.touchContainer.setCurrentItem(Fv25ConfigBean.getInstance().getTouchSliders().getSelected());

        //监听页卡切换，将切换信息传递给VM层
        binding.touchContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fires repeatedly during a drag, with i the leftmost visible page: swiping Pitch to
            // Mod reports 0 while dragging and 1 once settled at offset 0, so the stored selection
            // ends on the page the pager rests on.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                viewModel.selectPage(i);//当页卡发生切换，把信息传递给VM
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
