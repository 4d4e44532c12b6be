/*
 * Shows the songs of one song list, chosen by the "songId" intent extra, in a paged
 * pull-to-refresh list. From there the user can play them in a floating music window, watch a
 * video in the embedded player, or multi-select items to delete or add to another list. Paging
 * goes from onRefresh and onLoadMore to the presenter, which answers in onSucessMusicList or
 * onErrors; offset and limit are the shared cursor. When songId is -1001 the list comes from the
 * "list" intent extra, refreshing is off, and deletions go to the application's stored music data.
 * EventBus subscribers, registered in initView and unregistered in onDestroy, receive the play,
 * video, add and list-update events by tag.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupu.view.MusicSongsDialog2;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyMusicFragment extends TSFragment<MyMusicContract.Presenter> implements MyMusicContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Embedded video player: playVideo shows it, onPause pauses it and onDestroy destroys it; this
     * fragment is its listener.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(com.evratix.thinksnsplus.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cannel)
    public TextView tv_cannel;
    @BindView(com.evratix.thinksnsplus.R.id.ll_edit_bottom)
    public LinearLayout ll_edit_bottom;
    @BindView(com.evratix.thinksnsplus.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.evratix.thinksnsplus.R.id.ll_add)
    public LinearLayout ll_add;
    @BindView(com.evratix.thinksnsplus.R.id.iv_play)
    public ImageView iv_paly;

    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * Created in initView, so every click handler and subscriber relies on initView having run
     * first.
     */
    private SingleAdapter singleAdapter;
    /**
     * Backing list for the adapter; paging replaces or appends to it. In -1001 mode initView swaps
     * in the intent's list after the adapter was built with this empty one, then passes it on
     * through setData.
     */
    private List<SheetMusicListBean> songList = new ArrayList<>();
    /**
     * Page size sent to the presenter; offset moves in steps of this, so after two load-mores
     * offset is 30.
     */
    private int limit = 15;
    private int offset = 0;
    private boolean isEditState = false;//默认 不是编辑状态
    /**
     * Select-all flag; only toggleSelectAll changes it, and it picks the label shown on tv_all.
     */
    private boolean isAll = false;
    /**
     * Built in initView with the presenter; OnSucessSongs fills it with lists and
     * addSelectedToSong shows it.
     */
    private MusicSongsDialog2 musicSongsDialog;
    /**
     * Read from the intent in initView, defaulting to 0; sent as a string for paging and deletes,
     * and the value -1001 selects the local recent-play mode.
     */
    private int songId;
    /**
     * Set together with playUrl by playVideo and read by fullVedio to open the full-screen video
     * with the same title and address.
     */
    private String playTitle;
    private String playUrl;

    /**
     * Finishes the host activity; the Void parameter matches what RxView click streams emit.
     */
    private void onBackClick(Void v) {
        getActivity().finish();
    }

    @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
    private void chooseMusicToSong(ChooseMusicBean listBeans) {
        // songIdStr ends with a comma, so the substring drops the last character: "12,15," becomes
        // "12,15" before it goes to the presenter.
        mPresenter.addMusiListToSong(listBeans.getSongId(), listBeans.getSongIdStr().substring(0, listBeans.getSongIdStr().length() - 1));
    }


    /**
     * Plays every loaded item from the top. When PermissionUtils.isGrantedDrawOverlays() is false, this only goes to
     * initWindowView and nothing is played on this tap.
     */
    private void playAllMusic(Void v) {//播放全部音乐
        boolean w = PermissionUtils.isGrantedDrawOverlays();
        if (!w) {
            initWindowView();
        } else {
            if (songList != null && songList.size() > 0) {
                // Stores the whole loaded list as the application's current music data and then
                // plays what the application hands back, so the floating player and this screen
                // share one current list.
                AppApplication.getContext().saveCurrentMusicData(songList);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            }
        }
    }

    /**
     * Flips edit mode. Back and edit icons hide while select-all, cancel and the bottom action bar
     * appear, and the adapter gets the same flag.
     */
    private void toggleEditState(Void v) {//切换编辑状态
        isEditState = !isEditState;
        iv_back.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        tv_all.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        tv_cannel.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        singleAdapter.setEditState(isEditState);
    }

    public static MyMusicFragment getInstance() {
        return new MyMusicFragment();
    }

    /**
     * Sets every adapter item's choose flag to the opposite of isAll and refreshes the list once;
     * the flag and label flip even when the list is empty.
     */
    private void toggleSelectAll(Void v) {//切换全选
        if (isAll) {
            if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
                for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                    SheetMusicListBean sheetMusicListBean = singleAdapter.getHotSingleList().get(i);
                    sheetMusicListBean.setChoose(false);
                }
                singleAdapter.notifyDataSetChanged();
            }
            isAll = false;
            tv_all.setText("全选");
        } else {
            if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
                for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                    SheetMusicListBean sheetMusicListBean = singleAdapter.getHotSingleList().get(i);
                    sheetMusicListBean.setChoose(true);
                }
                singleAdapter.notifyDataSetChanged();
            }
            isAll = true;
            tv_all.setText("取消全选");
        }
    }


    /**
     * 显示悬浮框
     */
    private void initWindowView() {
        // Checks the overlay permission again. If granted, the floating view is built at once;
        // otherwise a permission dialog is shown whose confirm callback requests overlay
        // permission and builds the view only on grant, while a denial does nothing.
        boolean w = PermissionUtils.isGrantedDrawOverlays();
        if (w) {
            initXFC();
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    //跳转悬浮框权限页面
                    PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initXFC();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
            xfcPessionDialog.show();
        }
    }


    /**
     * Builds a draggable, full-screen-width floating window on the application context around
     * MusicPlayMIDView's view, 900 pixels down. It is shown only when the application has current
     * music data and the stored play message says the view should be visible.
     */
    private void initXFC() {
        XToast toast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))// 设置布局
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                // 设置点击事件
                .setOnClickListener(com.evratix.thinksnsplus.R.id.music_avater_iv, new XToast.OnClickListener<View>() {

                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Tapping the avatar only shows the window again.
                        toast.show();
                    }
                })
                // 设置点击事件
                .setOnClickListener(com.evratix.thinksnsplus.R.id.iv_close_musicview, new XToast.OnClickListener<View>() {

                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // The close button marks the view hidden in the stored play message, so
                        // onResume and initXFC will not bring it back, then stops playback and
                        // removes the window.
                        MusicPlayMessageBean currentActivity = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (currentActivity != null) {
                            currentActivity.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(currentActivity);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                // 设置点击事件
                .setOnClickListener(com.evratix.thinksnsplus.R.id.ll_left, new XToast.OnClickListener<View>() {

                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // ll_left removes the window without changing the stored play message, so
                        // a later onResume can show it again.
                        toast.cancel();
                    }
                });

        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
                if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Flips the same views and adapter flag as toggleEditState, so tapping cancel while editing
     * leaves edit mode. It also clears every item's choose flag so no selection survives into the
     * next edit.
     */
    private void cancelEditState(Void v) {//取消编辑状态
        isEditState = !isEditState;
        iv_back.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        tv_all.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        tv_cannel.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        singleAdapter.setEditState(isEditState);
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean sheetMusicListBean = singleAdapter.getHotSingleList().get(i);
                sheetMusicListBean.setChoose(false);
            }
            singleAdapter.notifyDataSetChanged();
        }
    }

    private void deleteSelectedMusic(Void v) {//删除 选中音乐
        // Joins the ids of chosen items into a comma-terminated string, e.g. ids 3 and 7 give
        // "3,7,", and shows a toast instead when nothing is chosen. In -1001 mode the string goes
        // to the application's deleteMusic; otherwise the presenter deletes, and
        // onSucessDeteleMusic reloads the list.
        String songIdStr = "";
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean sheetMusicListBean = singleAdapter.getHotSingleList().get(i);
                if (sheetMusicListBean.isChoose()) {
                    songIdStr = songIdStr + sheetMusicListBean.getId() + ",";
                }
            }
            if (TextUtils.isEmpty(songIdStr)) {
                ToastUtil.showToast("请选择曲谱");
                return;
            }
            if (songId == -1001) {//最近播放
                AppApplication.getContext().deleteMusic(songIdStr);
            } else {
                mPresenter.deletdMusicToSong(songId + "", songIdStr);
            }
        }
    }

    private void addSelectedToSong(Void v) {//添加歌曲到 歌单
        // Collects the chosen beans and a comma-terminated id string in the same format as
        // deleteSelectedMusic; the CHOOSEMUSICADDTOSONG handler strips that trailing comma.
        String songIdStr = "";
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            List<SheetMusicListBean> beans = new ArrayList<>();
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean sheetMusicListBean = singleAdapter.getHotSingleList().get(i);
                if (sheetMusicListBean.isChoose()) {
                    songIdStr = songIdStr + sheetMusicListBean.getId() + ",";
                    beans.add(sheetMusicListBean);
                }
            }
            if (TextUtils.isEmpty(songIdStr)) {
                ToastUtil.showToast("请选择曲谱");
                return;
            }

            // Packs the chosen beans, this list's songId and the id string for the dialog, which
            // opens in type 2; nothing opens if the dialog was never built.
            ChooseMusicBean listBeans = new ChooseMusicBean();
            listBeans.setListBeans(beans);
            listBeans.setSongId(songId + "");
            listBeans.setSongIdStr(songIdStr);
            if (musicSongsDialog != null) {
                musicSongsDialog.setType(2);
                musicSongsDialog.setChooseSongAddMusic(listBeans);
                musicSongsDialog.show();
            }
        }
    }

    /**
     * Ignores beans without a mid and always shows the floating window first. If the stored play
     * id matches this item, a tap toggles between pause and start; otherwise this one bean becomes
     * the current music data, plays, and its id and position 0 are saved so the next tap on it
     * toggles.
     */
    @Subscriber(tag = "MUSICPLAYAUDIOMYMUSIC")
    private void playAudio(SheetMusicListBean musicBean) {
        if (musicBean == null || musicBean.getMid() == null) {
            return;
        }
        MusicPlayMIDView.getInstance().showWindowView();
        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        //同一首曲谱，切换播放/暂停
        if (messageBean != null && !TextUtils.isEmpty(messageBean.getPlayMusicId()) && messageBean.getPlayMusicId().equals(musicBean.getId() + "")) {
            Log.d("===", messageBean.getPlayMusicId() + "======================" + musicBean.getId());
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {//正在播放state
                MusicPlayMIDView.getInstance().pauseMusic();
            } else {
                MusicPlayMIDView.getInstance().startMusic();
            }
        } else {//播放歌曲不同
            AppApplication.getContext().saveCurrentMusicData(musicBean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
            if (currentMusicPlayMessage != null) {
                currentMusicPlayMessage.setPlayPosition(0);
                currentMusicPlayMessage.setPlayMusicId(musicBean.getId() + "");
                AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
            }
        }
    }

    /**
     * MUSICPLAYACTIVITY events arrive here and need no action on this screen.
     */
    @Subscriber(tag = "MUSICPLAYACTIVITY")
    private void musicPlayactivity(String event) {
    }

    /**
     * Stops floating audio so it does not play over the video, keeps the title and address for
     * full screen, and then shows and starts the embedded player.
     */
    @Subscriber(tag = "MUSICPLAYVIDEOMYMUSIC")
    private void playVideo(SheetMusicListBean musicBean) {
        if (musicBean == null || musicBean.getVideo() == null) {
            return;
        }
        MusicPlayMIDView.getInstance().stopPlyay();
        playTitle = musicBean.getTitle();
        playUrl = musicBean.getVideo().getUrl();
        filter_player_layout.setVisibility(View.VISIBLE);
        filter_player_layout.startPlayUrl(musicBean.getVideo().getUrl());
    }

    /**
     * After a delete, rebuilds songList from the application's current music data, then switches
     * between the list with its play button and the empty hint.
     */
    @Subscriber(tag = "UPDATASONGLIST")
    private void updataSongList(String event) {
        ToastUtil.showToast("删除成功");
        List<SheetMusicListBean> currentMusicData = AppApplication.getContext().getCurrentMusicData();
        songList.clear();
        if (currentMusicData != null) {
            songList.addAll(currentMusicData);
        }
        if (songList != null && songList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_hint.setVisibility(View.GONE);
            iv_paly.setVisibility(View.VISIBLE);
            singleAdapter.setData(songList);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_hint.setVisibility(View.VISIBLE);
            iv_paly.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnSucessSongs(List<SheetMusicListBean> sheetMusicListBeans) {
        if (sheetMusicListBeans != null && sheetMusicListBeans.size() > 0) {
            if (musicSongsDialog != null) {
                musicSongsDialog.setData(sheetMusicListBeans);
            }
        }
    }

    /**
     * The player's loading, start, end, play, pause and close callbacks need no action here.
     */
    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    /**
     * Resumes the embedded player and shows its controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void fullVedio(int mHeight) {
        // Opens the full-screen video with the player's height and the title and address stored by
        // playVideo.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), mHeight, playUrl, playTitle);
    }

    @Override
    public void close() {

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
        // Each click goes through throttleFirst. The play-all button ignores repeat taps for 400
        // ms, while the 1 ms window on the others drops only taps that come almost at once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(iv_paly).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playAllMusic(aVoid));
        RxView.clicks(iv_edit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleEditState(aVoid));
        RxView.clicks(tv_all).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleSelectAll(aVoid));
        RxView.clicks(tv_cannel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> cancelEditState(aVoid));
        RxView.clicks(ll_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> deleteSelectedMusic(aVoid));
        RxView.clicks(ll_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> addSelectedToSong(aVoid));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 0X53 is read; a missing or zero "process" extra
        // leaves the player's progress unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0X53) {
            int intExtra = data.getIntExtra("process", 0);
            if (intExtra > 0) {
                filter_player_layout.setProcess(intExtra);
            }
        }
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_mymusic;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Order matters: listeners and EventBus registration come first, and the adapter is attached
     * before either branch runs. The -1001 branch builds the adapter with an extra true flag,
     * fills the list from the intent, limits it to 20 and retitles the screen. The other branch
     * calls autoRefresh, which runs onRefresh to load the first page.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        EventBus.getDefault().register(this);
        musicSongsDialog = new MusicSongsDialog2(getContext(), mPresenter);
        songId = getActivity().getIntent().getIntExtra("songId", 0);
        filter_player_layout.setOnSheetPlayerLisener(this);
        smartrefresh.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (songId == -1001) {//最近播放
            singleAdapter = new SingleAdapter(getActivity(), songList, 8, true);
        } else {
            singleAdapter = new SingleAdapter(getActivity(), songList, 8);
        }
        recyclerView.setAdapter(singleAdapter);
        if (songId == -1001) {
            // Fills the list from the intent here because refresh and load-more are disabled next,
            // so the presenter never loads data in this mode.
            songList = (List<SheetMusicListBean>) getActivity().getIntent().getSerializableExtra("list");
            smartrefresh.setEnableLoadMore(false);
            smartrefresh.setEnableRefresh(false);
            if (songList != null && songList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
                iv_paly.setVisibility(View.VISIBLE);
                singleAdapter.setData(songList);
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
                iv_paly.setVisibility(View.GONE);
            }
            singleAdapter.setMaxNum(20);
            tv_title.setText("最近播放");
        } else {
            smartrefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    @Override
    public void setPresenter(MyMusicContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String string) {
        // A failure while loading more has already advanced offset, so it steps back one page (30
        // becomes 15) and the next load-more asks for the same page again. Both finish calls stop
        // whichever indicator is running.
        if (smartrefresh.getState() == RefreshState.Loading && offset >= limit) {
            offset = offset - limit;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, since an empty page turns it off, and restarts paging from
        // offset 0.
        smartrefresh.setEnableLoadMore(true);
        offset = 0;
        mPresenter.getMusicList(songId + "", limit + "", offset + "");

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances offset before the request, e.g. from 0 to 15 for the second page.
        offset = offset + limit;
        mPresenter.getMusicList(songId + "", limit + "", offset + "");
    }

    @Subscriber(tag = "UPDATASHOUCANG")
    private void updataSongList(int event) {
        smartrefresh.autoRefresh();
    }

    @Override
    public void onSucessMusicList(List<SheetMusicListBean> musicListBeans) {
        // Ends both indicators, then uses offset to tell a first page from a later one.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // On the first page the result replaces songList, or shows the empty hint and hides the
        // play button when nothing comes back.
        if (offset == 0) {
            if (musicListBeans != null && musicListBeans.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
                iv_paly.setVisibility(View.VISIBLE);
                this.songList.clear();
                this.songList.addAll(musicListBeans);
                singleAdapter.setData(this.songList);
            } else {
                ll_hint.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                iv_paly.setVisibility(View.GONE);
            }
        } else {
            // On later pages the result is appended; an empty page disables load-more until the
            // next refresh.
            if (musicListBeans != null && musicListBeans.size() > 0) {
                this.songList.addAll(musicListBeans);
                singleAdapter.setData(this.songList);
            } else {
                smartrefresh.setEnableLoadMore(false);//禁止加载更多
            }
        }
    }

    @Override
    public void onSucessDeteleMusic() {
        ToastUtil.showToast("删除成功");
        // A successful delete reloads the list from offset 0 so removed items disappear.
        smartrefresh.autoRefresh();
    }

    @Override
    public void onSucessAddMusicListToSong() {
        ToastUtil.showToast("添加成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the floating window again only if the stored play message says it was visible, and
        // restarts music only when AppApplication.isPlayMusic is set.
        if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                MusicPlayMIDView.getInstance().showWindowView();
                if (AppApplication.isPlayMusic) {
                    MusicPlayMIDView.getInstance().startMusic();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the embedded video whenever the fragment leaves the foreground.
        filter_player_layout.pause();
    }


}
