/*
 * Shows a hint screen for one device. It reads a serialized message bean and a device name from
 * the hosting activity's intent, fills the title, a manual label and a collapsible list of videos,
 * and plays a chosen video in an embedded player. initView attaches the click handlers, then fills
 * the views, then builds the adapter over mList. The chosen video's title and URL are kept in
 * fields so the full-screen callback can pass them on, and the position that screen returns is
 * restored in onActivityResult. The player is paused, torn down and hidden in onPause, and torn
 * down again in onDestroy.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.DeviceHintVideoBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.DeviceHintAdapter;
import com.evratix.thinksnsplus.modules.evdenex.install.DeviceInstallActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UnDeviceHintFragment extends TSFragment<UnDeviceHintContract.Presenter>implements UnDeviceHintContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener{
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user_manual)
    public TextView tv_user_manual;
    @BindView(com.evratix.thinksnsplus.R.id.tv_video)
    public TextView tv_video;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    /**
     * Read from the "bean" intent extra in initView and may be null. When it is null the labels
     * keep their layout text, the video list stays empty, and null is passed to the install guide.
     */
    private UndeviceMessageBean bean;
    public List<ProcuctListBean> procuctListBeanList = new ArrayList<>();

    private ProcuctListBean procuctListBean;
    /**
     * Read from the "deviceName" extra and shown as the screen title.
     */
    private String deviceName;
    private DeviceHintAdapter adapter;
    /**
     * Starts false and flips on each tap of tv_video; it decides whether the video list is VISIBLE
     * or GONE.
     */
    private boolean isExpand = false;
    /**
     * The same instance is handed to the adapter, so it is filled in place with clear and addAll
     * rather than replaced.
     */
    public List<DeviceHintVideoBean> mList = new ArrayList<>();

    /**
     * playTitle and playUrl stay null until a list item with a video URL is clicked; fullVedio
     * reads both.
     */
    private String playTitle;
    private String playUrl;

    @Override
    public void close() {

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_devicehint;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // A 1 ms throttleFirst window drops a second click only if it arrives within 1 ms of the
        // first.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::closeActivity);
        RxView.clicks(tv_user_manual).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openInstallGuide);
        RxView.clicks(tv_video).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::toggleRecyclerView);
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    private void openInstallGuide(Void aVoid) {
        DeviceInstallActivity.startActivitys(getActivity(), bean);
    }

    private void toggleRecyclerView(Void aVoid) {
        // The first tap sets isExpand to true and shows the list; the second sets it to false and
        // uses GONE, which also frees the list's space in the layout.
        isExpand = !isExpand;
        recyclerView.setVisibility(isExpand ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The handlers read bean only when clicked, so attaching them before bean is loaded still
        // passes the loaded value.
        initListener();

        // getSerializableExtra returns null when the extra is absent, and the cast keeps that
        // null.
        bean = (UndeviceMessageBean) getActivity().getIntent().getSerializableExtra("bean");
        deviceName = getActivity().getIntent().getStringExtra("deviceName");

        tv_title.setText(deviceName);

        if(bean != null){
            // The attachment alias title is used only when attach_array, its alias and a non-empty
            // title all exist. Otherwise the bean's own title is shown, or "" when that title is
            // null or empty, since TextUtils.isEmpty treats null as empty.
            if(bean.getAttach_array() != null && bean.getAttach_array().getAlias() != null && !TextUtils.isEmpty(bean.getAttach_array().getAlias().getTitle())){
                tv_user_manual.setText(bean.getAttach_array().getAlias().getTitle());
            } else {
                tv_user_manual.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            }

            if(bean.getVideo_array() != null){
                tv_video.setText(bean.getVideo_array().getTitle());
                // Clearing first stops entries from doubling if initView runs again. addAll needs
                // getData() to be non-null.
                mList.clear();
                mList.addAll(bean.getVideo_array().getData());
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DeviceHintAdapter(getActivity(), mList);
        adapter.setOnClickListiner(new DeviceHintAdapter.onClickListiner() {
            @Override
            public void click(DeviceHintVideoBean bean) {
                // Items without a video URL are ignored. Title and URL are saved before playback
                // so the full-screen screen can get them. The player is made visible because
                // onPause leaves it INVISIBLE.
                if (bean != null && bean.getVideo_url() != null) {
                    playTitle = bean.getTitle();
                    playUrl = bean.getVideo_url().getUrl();
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(bean.getVideo_url().getUrl());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The fragment receives the player's events, such as full-screen requests, through the
        // SheetPlayerContainer.OnSheetPlayerLisener methods below.
        filter_player_layout.setOnSheetPlayerLisener(this);
    }


    // Maps a device serial code to the product's display name.
    private String getxlhName(String code){
        // code must be non-null. The first match wins and matching is case-sensitive. "MKCP8h"
        // must be tested before "MKCP8", because any code containing "MKCP8h" also contains
        // "MKCP8". Both GC1H and DW01 map to "Wind". Any other code falls back to "JALSAREN".
        if(code.contains("GC1H")){
            // For example, "GC1H-DW02" returns "Wind" here and never reaches the DW02 branch.
            return "Wind";
        } else if(code.contains("FV25")){
            return "Vboard 25";
        } else if(code.contains("FV49")){
            return "Vboard 49";
        } else if(code.contains("LMK8")){
            return "UP";
        } else if(code.contains("LMK9")){
            return "UP+";
        } else if(code.contains("MKT32")){
            return "Tiny";
        } else if(code.contains("DW01")){
            return "Wind";
        } else if(code.contains("DW02")){
            return "Wind Pro";
        } else if(code.contains("GC2H")){
            return "Flow";
        } else if(code.contains("MKCP4")){
            return "X4 PRO II";
        } else if(code.contains("MKCP6")){
            return "X6 PRO II";
        } else if(code.contains("MKCP8h")){
            return "X8H PRO";
        } else if(code.contains("MKCP8")){
            return "X8 PRO II";
        } else {
            return "JALSAREN";
        }
    }

    @Override
    public void playerEvt() {
        // On a player event, playback resumes and the controls are shown.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops and the player is torn down when the fragment pauses. It is hidden so
        // that it shows again only after another list item is clicked.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    public static UnDeviceHintFragment getInstance() {
        return new UnDeviceHintFragment();
    }

    @Override
    public void setPresenter(UnDeviceHintContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuccessProductList(ProcuctBean data) {

    }

    @Override
    public void playstart(int duration) {

    }

    @Override
    public void fullVedio(int currentTime) {
        // Passes the current position and the title and URL saved at click time. A result with
        // request code SHEETMUSICVIDEOFLAG is handled in onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(),currentTime,playUrl,playTitle);
    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void playingEnd(int currentTime) {

    }

    @Override
    public void playLoading(int currentTime) {

    }

    @Override
    public void playLoadingEnd(int currentTime) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destory also runs in onPause, so here it runs a second time on the same player when the
        // field is still set.
        if(filter_player_layout != null){
            filter_player_layout.destory();

        }
    }

    @Override
    public void onErrors(String error) {
        // Shows the message passed by the presenter. After an exception this is the throwable's
        // message, which can be null.
        ToastUtil.showToast(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int process = 0;
        // Result of the full-screen video screen: resume from the returned position
        if (resultCode == getActivity().RESULT_OK&&requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            process = data.getIntExtra("process",0);
            // Only a positive position is applied. A missing extra yields 0 and leaves the player
            // as it is; a returned "process" of 42000 calls setProcess(42000).
            if(process>0){
                filter_player_layout.setProcess(process);
            }
        }
    }
}
