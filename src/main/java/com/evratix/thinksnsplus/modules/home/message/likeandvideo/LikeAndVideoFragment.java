/*
 * Shows three InteractionFragment pages in a ViewPager, each created with its own "type" argument,
 * and lets the user switch between them from a tab row or from three text buttons. Every button
 * click arrives through a RxView stream throttled to 400 ms. The buttons move the pager to page
 * index 0, 1 or 2 and restyle themselves through setTvState. The more button toggles a popup with
 * three filter entries, and each entry pushes one mode string into all three pages at once. The
 * filter handlers dereference likeFm, videoFm and tangoFm, so they rely on initView having created
 * those pages first.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.modules.evdenex.likecomment.InteractionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the three interaction pages; its presenter callbacks from LikeAndVideoContract.View are
 * left empty.
 */
public class LikeAndVideoFragment extends TSFragment<LikeAndVideoContract.Presenter>
        implements LikeAndVideoContract.View {

    /**
     * These view fields are filled by LikeAndVideoFragment_ViewBinding from the body layout, and
     * that class sets them back to null on unbind.
     */
    @BindView(R.id.mine_toolbar)
    public TabSelectView tabSelectView;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_sq)
    public TextView tv_sq;
    @BindView(R.id.tv_shortvideo)
    public TextView tv_shortvideo;
    @BindView(R.id.tv_tango)
    public TextView tv_tango;
    /**
     * This id is resolved from a different package's R class than the other bound views.
     */
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;

    public TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * The three page fields stay null until initView runs, and the filter handlers call setModle
     * on all three without a check.
     */
    private InteractionFragment likeFm;
    private InteractionFragment videoFm;
    private InteractionFragment tangoFm;
    private List<Fragment> mFragmentList;
    /**
     * Titles are appended in initView in the same order as mFragmentList, so index 0, 1 and 2 name
     * the same pages that setCurrentItem selects.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Records whether toggleSharePopup last opened the popup; only that method flips it.
     */
    private boolean isShowShare;


    /**
     * Holds the popup currently on screen, and its dismiss listener sets it back to null.
     */
    private PopupWindow popupWindow;

    /**
     * Each call returns a new instance that has no arguments bundle.
     */
    public static  LikeAndVideoFragment getInstance() {
        return new LikeAndVideoFragment();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * The Void parameter only matches the click lambda; this closes the whole hosting activity,
     * not just this fragment.
     */
    private void finishActivity(Void v) {
        getActivity().finish();
    }


    /**
     * Alternates between two states: opening builds a fresh popup every time through
     * initPopupWindow, and closing dismisses it only if the field is still set.
     */
    private void toggleSharePopup(Void v) {
        if (isShowShare) {
            if (popupWindow != null)
                popupWindow.dismiss();
            isShowShare = false;
        } else {
            initPopupWindow();
            isShowShare = true;
        }

    }

    /**
     * Page 0 is likeFm, the one created with type "feeds".
     */
    private void selectSquareTab(Void v) {
        viewpager.setCurrentItem(0);
        setTvState(tv_sq,tv_shortvideo,tv_tango);
    }

    /**
     * Page 1 is videoFm, the one created with type "montage".
     */
    private void selectShortVideoTab(Void v){
        viewpager.setCurrentItem(1);
        setTvState(tv_shortvideo,tv_sq,tv_tango);
    }

    /**
     * Page 2 is tangoFm, the one created with type "tango".
     */
    private void selectTangoTab(Void v){
        viewpager.setCurrentItem(2);
        setTvState(tv_tango,tv_sq,tv_shortvideo);
    }

    /**
     * Inflates with a null parent, so it wraps the content size, then wires each of the three
     * entries to its filter handler before the window is created and shown.
     */
    private void initPopupWindow() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_interaction, null);
        TextView tv_all = popupView.findViewById(R.id.tv_all);
        TextView tv_like = popupView.findViewById(R.id.tv_zan);
        TextView tv_com = popupView.findViewById(R.id.tv_pinglun);

        // Each entry's clicks pass through throttleFirst, so only the first tap in any 400 ms
        // window reaches its filter handler.
        RxView.clicks(tv_all)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    {
                        filterAll(tv_all,tv_like,tv_com,aVoid);
                    }
                });

        RxView.clicks(tv_like)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    {
                        filterLike(tv_like,tv_all,tv_com,aVoid);
                    }
                });

        RxView.clicks(tv_com)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    {
                        filterComment(tv_com,tv_all,tv_like,aVoid);

                    }
                });

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);//外面点击事件有效

        // Clearing the field here keeps toggleSharePopup from dismissing a window that has already
        // closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });

        // The popup is anchored below iv_more, and -180 is the horizontal offset in pixels that
        // showAsDropDown applies.
        popupWindow.showAsDropDown(iv_more,-180,0);
    }

    /**
     * Sets the same mode on all three pages, so a filter chosen from one tab also applies to the
     * others, then highlights only the tapped entry.
     */
    private void filterAll(TextView tv_all, TextView tv_like, TextView tv_com, Void v) {
        likeFm.setModle("all");
        videoFm.setModle("all");
        tangoFm.setModle("all");
        tv_all.setBackgroundColor(Color.parseColor("#738183"));
        tv_like.setBackground(null);
        tv_com.setBackground(null);

    }

    private void filterLike(TextView tv_like, TextView tv_all, TextView tv_com, Void v) {
        likeFm.setModle("like");
        videoFm.setModle("like");
        tangoFm.setModle("like");
        tv_like.setBackgroundColor(Color.parseColor("#738183"));
        tv_all.setBackground(null);
        tv_com.setBackground(null);
    }

    private void filterComment(TextView tv_com, TextView tv_all, TextView tv_like, Void v) {
        likeFm.setModle("comment");
        videoFm.setModle("comment");
        tangoFm.setModle("comment");
        tv_com.setBackgroundColor(Color.parseColor("#738183"));
        tv_all.setBackground(null);
        tv_like.setBackground(null);
    }


    /**
     * The first argument gets the selected white text and background, and the other two are reset.
     * For example, selectShortVideoTab passes tv_shortvideo first and resets tv_sq and tv_tango.
     */
    private void setTvState(TextView now, TextView reset, TextView reset1){
        now.setTextColor(Color.parseColor("#FFFFFF"));
        now.setBackground(getResources().getDrawable(R.drawable.bg_likeandvieo));
        reset.setTextColor(Color.parseColor("#29ABE2"));
        reset.setBackground(getResources().getDrawable(R.drawable.bg_button_name));
        reset1.setTextColor(Color.parseColor("#29ABE2"));
        reset1.setBackground(getResources().getDrawable(R.drawable.bg_button_name));
    }



    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_like_video;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    /**
     * Subscribes the click listeners, then builds the three pages in index order, each with its
     * "type" argument set before the adapter receives it, and finally binds the tabs, adapter and
     * pager together.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        mTitles.add("动态");
        mTitles.add("短视频");
        mTitles.add("Tango");
        mFragmentList = new ArrayList<>();
        // Every page is the same InteractionFragment class, and only the "type" string in its
        // arguments tells one page from another.
        likeFm = InteractionFragment.getInstance();
        Bundle likeArgs = new Bundle();
        likeArgs.putString("type", "feeds");
        likeFm.setArguments(likeArgs);
        mFragmentList.add(likeFm);

        videoFm = InteractionFragment.getInstance();
        Bundle videoArgs = new Bundle();
        videoArgs.putString("type", "montage");
        videoFm.setArguments(videoArgs);
        mFragmentList.add(videoFm);

        tangoFm = InteractionFragment.getInstance();
        Bundle tangoArgs = new Bundle();
        tangoArgs.putString("type", "tango");
        tangoFm.setArguments(tangoArgs);
        mFragmentList.add(tangoFm);
        /*初始化tab*/
        tabSelectView.showDivider(false);
        // The tab colours and text sizes are passed as resource ids, not as resolved values.
        tabSelectView.setTabSelectedColorResource(R.color.toolbar_text_corlor_normal);
        tabSelectView.setTabNormalColorResource(R.color.colorB6C7CB);
        tabSelectView.setIinePagerIndicatorColor(R.color.toolbar_text_corlor_normal2);
        tabSelectView.setTabChoosedTextSize(R.dimen.size_sub_title2);
        tabSelectView.setTabNormalTextSize(R.dimen.size_sub_title4);
        tabSelectView.setLeftImg(0);
        tabSelectView.setIndicatorMode(TabSelectView.INDICATOR_MODE_EXACTLY);
        tabSelectView.initTabView(viewpager, mTitles);
        /*创建tab fragment*/
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
        /*设置fragment*/
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(tsViewPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * throttleFirst lets the first click through and drops any more within 400 ms; taps at 0, 150
     * and 450 ms give two events, at 0 and 450.
     */
    public void initListener() {
        RxView.clicks(ll_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));

        RxView.clicks(iv_more)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleSharePopup(aVoid));

        RxView.clicks(tv_sq)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectSquareTab(aVoid));

        RxView.clicks(tv_shortvideo)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectShortVideoTab(aVoid));

        RxView.clicks(tv_tango)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> selectTangoTab(aVoid));
    }

    /**
     * Stores the presenter in the base class field mPresenter.
     */
    @Override
    public void setPresenter(LikeAndVideoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Receives the award records that LikeAndVideoPresenter.netWork delivers on success; the
     * fragment does nothing with them.
     */
    @Override
    public void onSucess(List<AwardRecordBean> datas) {
    }

    @Override
    public void onErrors(String error) {
    }
}
