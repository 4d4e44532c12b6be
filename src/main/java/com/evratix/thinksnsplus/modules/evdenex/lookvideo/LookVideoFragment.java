/*
 * Plays one video inside a ShowCasePlayerContainer, taking the path from the hosting activity's
 * intent under "videopath". initView registers this fragment as the player's listener and starts
 * playback only when the path is non-empty. It then wires the back button to finish the activity.
 * The player is paused when the fragment pauses and destroyed when the fragment is destroyed. A
 * positive progress value from a SheetMusicVideoActivity result is passed back into the player.
 * The refresh callbacks, the view callbacks and most player callbacks have empty bodies, while
 * playerEvt resumes the player and shows its controls.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.showcase.view.ShowCasePlayerContainer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;

/**
 * @Describe     查看视频的
 */
public class LookVideoFragment  extends TSFragment<LookVideoContract.Presenter> implements LookVideoContract.View, OnRefreshLoadMoreListener, ShowCasePlayerContainer.OnSheetPlayerLisener {




    /**
     * Returns a fresh instance on each call. The fragment takes no arguments bundle and reads its
     * input from the activity's intent instead.
     */
    public static LookVideoFragment getInstance(){
        return new LookVideoFragment();
    }


    /**
     * Both views are assigned by LookVideoFragment_ViewBinding and set back to null by its unbind.
     * They can only be used between binding and unbind.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
   public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public ShowCasePlayerContainer filter_player_layout;


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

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
    public int getBodyLayoutId() {
        return  com.evratix.thinksnsplus.R.layout.fragment_lookvideo;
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
        // throttleFirst with a 1 ms window drops only clicks that arrive within a millisecond of
        // the first one. For example, two taps 0.5 ms apart call finish once, while taps 5 ms
        // apart call it twice.
        RxView.clicks(this.iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v) );
    }

    private String videoPath;
    private String playTitle;



    //全屏播放的跟播放视频的,赋值
    @Override
    public void initView(View rootView) {
        super.initView(rootView);


        // The listener is set before playback can start here, so player callbacks such as
        // playerEvt reach this fragment from the first event.
        filter_player_layout.setOnSheetPlayerLisener(this);


        // The path is read from the activity's intent, which is where
        // LookVideoActivity.startActivitys puts it.
        videoPath = getActivity().getIntent().getStringExtra("videopath");

        // TextUtils.isEmpty is true for both null and a zero-length path. A missing extra
        // therefore leaves the player's visibility untouched and starts nothing.
        if(!TextUtils.isEmpty(videoPath)) {
            playTitle = "";

            filter_player_layout.setVisibility(View.VISIBLE);

            filter_player_layout.startPlayUrl(videoPath);



        }



        // Runs whether or not a video started, so the back button is wired even when there is no
        // path.
        initListener();


    }

    private void onBackClick(Void v) {
        getActivity().finish();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getActivity();
        // Only RESULT_OK results are read. Any other result code, including a cancellation, leaves
        // the player as it is.
        if (resultCode == Activity.RESULT_OK) { // 如果返回码是可以用的
            switch (requestCode) {
                case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
                    // 可以根据多个请求代码来作相应的操作
                    int process = data.getIntExtra("process", 0);

                    if(process>0){
                        filter_player_layout.setProcess(process);
                    }

                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // filter_player_layout is null once the view binding's unbind has cleared it. The check
        // avoids calling into the cleared field.
        if(filter_player_layout!=null) {
            filter_player_layout.destory();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        if(filter_player_layout!=null) {
            filter_player_layout.pause();
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int position) {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playLoading(int playProcess) {

    }

    @Override
    public void playLoadingEnd(int process) {

    }

    @Override
    public void playstart(int duration) {
    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void setPresenter(LookVideoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String message) {

    }
}
