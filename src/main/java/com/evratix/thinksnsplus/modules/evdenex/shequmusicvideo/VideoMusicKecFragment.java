/*
 * Shows a two-tab pager, with a question list and a personal center page, under a video player
 * container. initView builds the parallel title and fragment lists, binds them to the adapter and
 * tab view, and opens the page index taken from the activity intent. The click listeners switch
 * pages and move the underline between the two tab headers. playVideo stores the URL and title so
 * that fullVedio can pass them on to SheetMusicVideoActivity, and onActivityResult restores the
 * playback position it returns. The player is paused in onPause and destroyed in onDestroy.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.modules.evdenex.mineqa.MineQAListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoMusicKecFragment extends TSFragment<VideoMusicKecContract.Presenter> implements VideoMusicKecContract.View, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Set only by playVideo, so it stays null until a video has been started. fullVedio passes it
     * on as is.
     */
    private String playUrl;
    @BindView(R.id.mine_toolbar)
    public TabSelectView tabSelectView;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    public TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * mTitles and mFragmentList are parallel lists: index 0 is the question list and index 1 is
     * the personal center. The adapter and the tab view both depend on this order.
     */
    private List<String> mTitles = new ArrayList<>();//标题
    private List<Fragment> mFragmentList;//fragment列表
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.mine_player_layout)
    public SheetPlayerContainer mine_player_layout;

    @BindView(R.id.contraint1)
    public ConstraintLayout contraint1;

    @BindView(R.id.contraintqa)
    public ConstraintLayout contraintqa;

    @BindView(R.id.tv_name_line1)
    public TextView tv_name_line1;
    @BindView(R.id.tv_name_lineqa)
    public TextView tv_name_lineqa;
    private String title;

    @Override
    public boolean setUseCenterLoading() {
        return false;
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
    public boolean showToolBarDivider() {
        return false;
    }
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_videomusickecheng;
    }
    /**
     * The Void parameter matches the item type of the click stream, so the method can be
     * subscribed by reference.
     */
    private void closeActivity(Void v) {
        getActivity().finish();
    }
    /**
     * Page 0 is the question tab. INVISIBLE hides the other underline but keeps its space, so the
     * layout does not shift.
     */
    private void showQaTab(Void v) {
        tv_name_lineqa.setVisibility(View.VISIBLE);
        tv_name_line1.setVisibility(View.INVISIBLE);
        viewpager.setCurrentItem(0);
    }
    private void showDynamicTab(Void v) {
        tv_name_lineqa.setVisibility(View.INVISIBLE);
        tv_name_line1.setVisibility(View.VISIBLE);
        viewpager.setCurrentItem(1);
    }

    public static VideoMusicKecFragment getInstance() {
        return new VideoMusicKecFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }
    public void initListener(){
        // throttleFirst lets the first click in each 400 ms window through and drops the rest, so
        // a quick double tap acts once.
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::closeActivity);
        RxView.clicks(contraintqa).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::showQaTab);
        RxView.clicks(contraint1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::showDynamicTab);
    }
    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        initListener();
        Intent intent=getActivity().getIntent();
        // If the extra is missing, the default 0 opens the question tab.
        int pagePosicion=intent.getIntExtra("pagePosicion",0);
        mFragmentList = new ArrayList<>();
        mTitles.add("问答");
        mFragmentList.add(MineQAListFragment.getInstance());
        mTitles.add("动态");
        Bundle bundle = new Bundle();
        // Without a current login auth the bundle stays empty, and the personal center page gets
        // no "personal_center_data".
        if (AppApplication.getmCurrentLoginAuth() != null) {
            /** 个人主页传入个人信息*/
            bundle.putParcelable("personal_center_data", AppApplication.getmCurrentLoginAuth().getUser());
        }
        mFragmentList.add(PersonalCenterFragment.initFragment(bundle));
        tabSelectView.showDivider(false);
        tabSelectView.setTabSelectedColorResource(R.color.toolbar_text_corlor_normal);
        tabSelectView.setTabNormalColorResource(R.color.colorB6C7CB);
        tabSelectView.setIinePagerIndicatorColor(R.color.toolbar_text_corlor_normal);
        tabSelectView.setLeftImg(0);
        tabSelectView.setTabSpacingStart(120);
        tabSelectView.initTabView(viewpager, mTitles);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));
        // With two titles the limit is 1, which keeps the page that is not shown alive as well.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
        // This is applied after the adapter is set, so the index refers to the pages that were
        // just bound.
        viewpager.setCurrentItem(pagePosicion);
        mine_player_layout.setOnSheetPlayerLisener(this);
    }

    @Override
    public void setPresenter(VideoMusicKecContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Shows the player container in non-full mode and starts the URL. url and title are kept for a
     * later full-screen request.
     */
    public void playVideo(String url, String title) {
        this.playUrl = url;
        this.title = title;
        mine_player_layout.setFull(false);
        mine_player_layout.setVisibility(View.VISIBLE);
        mine_player_layout.startPlayUrl(url);
    }

    @Override
    public void onSucess(List<AwardRecordBean> cashRecordLists) {

    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for SHEETMUSICVIDEOFLAG. A process of 0, which is also the
        // default when the extra is missing, leaves the player's position unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                mine_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void playLoading(int type) {

    }

    @Override
    public void playLoadingEnd(int type) {

    }

    @Override
    public void playstart(int type) {
    }

    @Override
    public void playerPause() {
    }

    @Override
    public void playerPlay() {
    }

    @Override
    public void playingEnd(int type) {
    }

    /**
     * Resumes playback and shows the player controls.
     */
    @Override
    public void playerEvt() {
        mine_player_layout.resume();
        mine_player_layout.showCtrl();
    }

    @Override
    public void fullVedio(int position) {
        // Hands the current position together with the saved playUrl and title to the full-screen
        // activity, which can send a position back through onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl,title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player whenever the fragment pauses.
        mine_player_layout.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets this field to null, so it is checked before destory is called.
        if (mine_player_layout!=null) {
            mine_player_layout.destory();
        }
    }
}
