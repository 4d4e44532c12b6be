/*
 * Shows a five-image guide in a ViewPager with a row of indicator dots and two caption TextViews,
 * and hands advert beans or target classes to other activities when the presenter calls back.
 * initView builds the pages first and the dots second, and the fragment registers itself as the
 * pager's listener. On every scroll callback it rewrites the captions and the dot states from the
 * page position. The page list, image ids and dot array are fields shared between setup and that
 * listener, so setup has to finish before any scroll event arrives.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.advertisingspace.StartAdvertActivity;
import com.evratix.thinksnsplus.modules.advertisingspace2.StartHomeAdvertActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 引导页
 */

public class GuideV2Fagemnt extends TSFragment<GuideContract.Presenter> implements GuideContract.View, ViewPager.OnPageChangeListener{

    private static final String SP_PROTROL = "sp_protrol";

    @Inject
   public GuidePresenter guidePresenter;

    @BindView(R.id.guide_vp)
    public ViewPager vp;//引导页的ViewPager

    /**
     * Filled once by initViewPager with one ImageView per entry in imageIdArray; its size also
     * decides how many dots initPoint creates.
     */
    private List<View> viewList;//ViewPager要显示的图片View集合

    private int[] imageIdArray;//图片资源的数组

    @BindView(R.id.guide_ll_point)
    public ViewGroup vg;//这是底部多个圆点的承载控件

    private ImageView iv_point;//这是底部的一个圆形的图片

    @BindView(R.id.guide_ib_start)
    public TextView ib_start;

    @BindView(R.id.text_id)
    public TextView text_id;
    @BindView(R.id.text_idx)
    public TextView text_idx;

    /**
     * Indexed directly by page position in onPageScrolled, so it must hold one dot per page before
     * the pager first scrolls.
     */
    private ImageView[] ivPointArray;

    private boolean mNotNeedShowProtrolPop = false;

    /**
     * 初始化小圆点
     */
    private void initPoint() {
        //初始化底部小圆点的ImageView的数组
        ivPointArray = new ImageView[viewList.size()];
        //遍历小圆点所在的数组
        for (int i = 0, len = viewList.size(); i < len; i++) {
            //新建一个ImageView的对象
            iv_point = new ImageView(getContext());
            //设置ImageView的宽和高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //新建一个线性布局参数
            params.width = 20;//宽
            // Layout params are raw pixels, not dp, so each dot is 20 px square and takes 20 + 16
            // + 16 = 52 px of row width whatever the screen density.
            params.height = 20;//高
            params.weight = 2.0f;
            params.leftMargin = 16;//左边距
            params.rightMargin = 16;//右边距
            //将该布局参数赋给ImageView
            iv_point.setLayoutParams(params);
            iv_point.setPadding(0, 0, 0, 0);
            //将ImageView赋给当前的数组
            ivPointArray[i] = iv_point;
            // The pager opens on page 0, so only the first dot starts filled; onPageScrolled
            // switches the rest later.
            if (i == 0) {
                //将第1个设置为选中状态
                iv_point.setBackgroundResource(R.mipmap.full_holo);
            } else {
                //将其余的设置为未选中状态
                iv_point.setBackgroundResource(R.mipmap.empty_holo);
            }
            //将小圆点添加到承载控件
            vg.addView(ivPointArray[i]);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        //实例化图片资源
        imageIdArray = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4, R.mipmap.guide5};
        //实例化图片资源的集合
        viewList = new ArrayList<>();
        //新建一个线性布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width scales the screen width by 812/375 and height scales the screen height by 375/812,
        // multiplying before the integer division; e.g. a 1080 px wide screen gives 1080*812/375 =
        // 2338 px. This one params object is shared by all five ImageViews.
        params.width = (ScreenUtils.getScreenWidth()*812/375);
        params.height=(ScreenUtils.getScreenHeight()*375/812);
        // One page per resource in array order, so page i shows imageIdArray[i].
        for (int anImageIdArray : imageIdArray) {
            //新建一个ImageView对象
            ImageView iv = new ImageView(getContext());
            //为ImageView设置宽和高
            iv.setLayoutParams(params);
            //为ImageView设置其中的图片资源
            iv.setBackgroundResource(anImageIdArray);
            //为该集合填充数据
            viewList.add(iv);
        }
        //为ViewPager设置数据适配器
        vp.setAdapter(new GuidePageAdapter(viewList));
        //为ViewPager设置页面切换监听器
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //根据当前页更新提示文字和小圆点
        switch (position) {
            // position is the page at the left edge of the current scroll, so while sliding from
            // page 1 toward page 2 it stays 1 until page 2 is fully shown; position 4 has no case
            // and keeps the texts last set.
            case 0:
                text_idx.setText("在首页");
                text_id.setText("点击“更多”，查看精品课程");
                break;
            case 1:
                text_idx.setText("在乐谱");
                text_id.setText("点击“搜索”，百万乐谱拿来即用");
                break;
            case 2:
                text_idx.setText("在收藏");
                text_id.setText("喜欢的课程、乐谱“1”秒触达");
                break;
            case 3:
                text_idx.setText("在社区");
                text_id.setText("Tango新玩法，没有乐器也能弹唱");
                break;
        }
        // Each pass fills the current dot and empties dot i unless it is the current one, so
        // afterwards only ivPointArray[position] is filled; e.g. position 2 of 5 leaves dot 2 full
        // and dots 0, 1, 3, 4 empty. The bound comes from imageIdArray, whose length equals
        // ivPointArray's because both follow the same five images.
        for (int i = 0, len = imageIdArray.length; i < len; i++) {
            ivPointArray[position].setBackgroundResource(R.mipmap.full_holo);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.mipmap.empty_holo);
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // initPoint sizes its dot array from viewList, so initViewPager has to run first.
        initViewPager();
        initPoint();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_guide_v3;
    }

    @Override
    public void startRestoreActivity(UserDetailBean baseJsonV2) {

    }

    @Override
    public void showHomeImageview(AllAdverListBean2 allAdverListBean) {
        // Passes the host activity and advert bean straight to StartHomeAdvertActivity;
        // showImageview below does the same with StartAdvertActivity.
        StartHomeAdvertActivity.startActivitys(getCurrentActivity(),allAdverListBean);
    }

    @Override
    public void showImageview(AllAdverListBean2 allAdverListBean) {
        StartAdvertActivity.startActivitys(getCurrentActivity(),allAdverListBean);
    }

    @Override
    public void startHomeActivity(Class activity) {

    }

    @Override
    public void startHomeActivity(Class activity, int index) {
    }

    @Override
    public void startActivity(Class activity) {
        // Acts only while the fragment is added and attached to a live host; a call after detach
        // does nothing at all, not even the finish.
        if (mActivity != null && !isDetached() && isAdded()) {
            if (activity != null) {
                Intent intent = new Intent(mActivity, activity);
                startActivity(intent);
            }
            // The host finishes even when activity is null, so passing null just closes the guide
            // without opening anything.
            mActivity.finish();
        }
    }
}
