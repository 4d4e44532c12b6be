/*
 * Shows a paged list of recently previewed sheet music with pull-to-refresh, an edit mode for
 * multi-select delete, and playback of audio in a floating window or video in an embedded player.
 * initView injects the presenter, registers with EventBus and attaches the adapter, and onResume
 * then triggers the first page load through onRefresh. The presenter answers on the View
 * callbacks, which fill songList and the adapter. EventBus tags from other screens trigger
 * refreshes, deletions, additions and playback. The current track and the play state are shared
 * through AppApplication, which this fragment both reads and updates.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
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

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own refresh and load-more listener, and as the listener for the embedded video
 * player's callbacks.
 */
public class RecentMusicFragment extends TSFragment<RecentMusicContract.Presenter> implements RecentMusicContract.View,
        OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.evratix.thinksnsplus.R.id.ll_edit_bottom)
    public LinearLayout ll_edit_bottom;
    /**
     * ll_hint is shown in place of recyclerView whenever the first page comes back empty.
     */
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;


    /**
     * Set during initView. Every request path in this fragment calls it, so they all assume
     * initView has already run.
     */
    @Inject
    public RecentMusicPresenter mPresenter;
    private SingleAdapter singleAdapter;

    private int songId = -1001;
    /**
     * The fragment keeps its own list. Each page is added to it, and the whole list is then handed
     * to the adapter with setData.
     */
    private List<SheetMusicListBean> songList = new ArrayList<>();
    /**
     * offset counts items, not pages. The first page uses offset 0 and each load-more adds limit,
     * so requests start at 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;
    @BindView(com.evratix.thinksnsplus.R.id.ll_delete)
    public LinearLayout ll_delete;

    private boolean isEditState = false;//是否是编辑状态
    private boolean isAll = false;//是否全选
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    /**
     * playUrl and playTitle remember the last video started by playVideo, so that fullVedio can
     * hand them to the full-screen activity.
     */
    private String playUrl;
    private String playTitle;

    /**
     * Creates the fragment without arguments; everything it needs comes from injection in
     * initView.
     */
    public static RecentMusicFragment getInstance() {
        RecentMusicFragment recentFragment = new RecentMusicFragment();
        return recentFragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Leaves edit mode and clears every checkbox. The list is redrawn only when it has items.
     */
    public void cannelChoose() {
        isEditState = false;
        ll_edit_bottom.setVisibility(View.GONE);
        singleAdapter.setEditState(isEditState);
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                singleAdapter.getHotSingleList().get(i).setChoose(false);//将内容设置为不被勾选
            }
            singleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles between checking and clearing every item. isAll flips even when the list is empty,
     * so the next call does the opposite.
     */
    public void chooseAllMusic() {
        if (isAll) {
            if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
                for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                    singleAdapter.getHotSingleList().get(i).setChoose(false);//将内容设置为不被勾选
                }
                singleAdapter.notifyDataSetChanged();
            }
            isAll = false;
        } else {
            if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
                for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                    singleAdapter.getHotSingleList().get(i).setChoose(true);//将内容设置为勾选
                }
                singleAdapter.notifyDataSetChanged();
            }
            isAll = true;
        }
    }

    /**
     * Only enters edit mode; leaving it is handled by cannelChoose.
     */
    public void editMusic() {
        isEditState = true;
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        singleAdapter.setEditState(isEditState);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_recentmusic;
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {

        // Delete taps go through RxBinding, where throttleFirst keeps only the first click within
        // each window.
        RxView.clicks(ll_delete)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> deleteChosenMusic(aVoid));
    }

    /**
     * 删除选中的曲谱
     */
    private void deleteChosenMusic(Void avoid) {
        // When the adapter's list is null or empty, nothing happens, not even a toast.
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            // ids is comma-joined with a trailing comma: checked items with ids 4 and 9 give
            // "4,9,", and that string is sent unchanged.
            String ids = "";
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean bean = singleAdapter.getHotSingleList().get(i);
                if (bean.isChoose()) {
                    ids += bean.getId() + ",";
                }
            }
            // If no item is checked, ids stays empty, so the request is skipped.
            if (TextUtils.isEmpty(ids)){
                ToastUtil.showToast("请选择曲谱");
                return;
            }
            // On success, onSucessDeteleMusic reloads the list from the first page.
            mPresenter.musciPreviewDelete(ids);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Injection comes before the listeners are attached, so mPresenter is set before any click
        // or refresh can reach it.
        DaggerRecentMusicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .recentMusicPresenterModule(new RecentMusicPresenterModule(this))
                .build().inject(this);

        initListener();
        // This registration pairs with the unregister in onDestroy. The @Subscriber methods below
        // receive events only while the fragment is registered.
        EventBus.getDefault().register(this);
        filter_player_layout.setOnSheetPlayerLisener(this);
        smartrefresh.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with songList, which is still empty at this point.
        singleAdapter = new SingleAdapter(getActivity(), songList, 8);

        recyclerView.setAdapter(singleAdapter);
    }

    @Override
    public void OnSucessSongs(List<SheetMusicListBean> songs) {

    }

    @Override
    public void onSucessMusicList(List<SheetMusicListBean> musicList) {
        // Both finish calls run whatever triggered the load, so the refresh header and the
        // load-more footer both stop.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // An offset of 0 means this result answers onRefresh, so the list is replaced, or the hint
        // is shown when nothing came back. Otherwise the page is appended, and an empty page turns
        // load-more off until the next refresh turns it back on.
        if (offset == 0) {
            if (musicList != null && musicList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
                songList.clear();
                songList.addAll(musicList);
                singleAdapter.setData(songList);
            } else {
                ll_hint.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (musicList != null && musicList.size() > 0) {
                songList.addAll(musicList);
                singleAdapter.setData(songList);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onSucessDeteleMusic() {
        ToastUtil.showToast("删除成功");
        // autoRefresh shows the refresh header and calls onRefresh, which reloads from offset 0.
        smartrefresh.autoRefresh();
    }

    @Override
    public void onErrors(String errors) {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        ToastUtil.showToast(errors);
    }

    @Override
    public void onSucessAddMusicListToSong() {
        ToastUtil.showToast("添加成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The player container is released only if it was bound.
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }


    /**
     * 收藏更新后刷新列表
     */
    @Subscriber(tag = "UPDATASHOUCANG")
    private void updataSongList(int position) {
        // The position argument is ignored; any UPDATASHOUCANG event reloads from the first page.
        smartrefresh.autoRefresh();
    }

    /**
     * @param bean 选中乐谱添加到乐谱中去
     */
    @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
    private void chooseMusicToSong(ChooseMusicBean bean) {
        // Assumes getSongIdStr is non-empty with a trailing separator. The substring drops its
        // last character, so "3,7," is sent as "3,7".
        mPresenter.addMusiListToSong(bean.getSongId(), bean.getSongIdStr().substring(0, bean.getSongIdStr().length() - 1));
    }

    /**
     * @param bean 删除选中歌单里面的音频
     */
    @Subscriber(tag = "UPDATASONGLIST")
    private void updataSongList(String bean) {
        ToastUtil.showToast("删除成功");

        // songList is refilled from the app-wide current music data. A null or empty result shows
        // the hint instead of the list.
        List<SheetMusicListBean> currentMusicData = AppApplication.getContext().getCurrentMusicData();
        songList.clear();
        if (currentMusicData != null) {
            songList.addAll(currentMusicData);
        }

        if (songList != null && songList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_hint.setVisibility(View.GONE);
            singleAdapter.setData(songList);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_hint.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "MUSICPLAYACTIVITY")
    private void musicPlayactivity(String bean) {
    }

    /******************************悬浮框播放音乐 start********************************************************************/

    private void initWindowView() {
        // Overlay permission is checked first. Without it, the floating window is created only
        // after the user confirms the dialog and the system grants permission; a denial does
        // nothing.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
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


    private void initXFC() {
        // XToast gets the Application rather than the activity as its context, and the window
        // spans the full screen width and can be dragged.
        XToast xToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(com.evratix.thinksnsplus.R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //控制播放显示与隐藏
                        toast.show();
                    }
                })
                .setOnClickListener(com.evratix.thinksnsplus.R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //关闭提示框并停止音乐
                        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        // Saving viewShowOrHide as false keeps onResume and initXFC from showing
                        // the window again.
                        if (musicPlayMessageBean != null) {
                            musicPlayMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                .setOnClickListener(com.evratix.thinksnsplus.R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        //关闭当前提示框
                        toast.cancel();
                    }
                });
        // The window appears only when there is current music data and the saved play message says
        // the view should be visible.
        if (AppApplication.getContext().getCurrentMusicData() != null &&
                AppApplication.getContext().getCurrentMusicData().size() > 0
                && AppApplication.getContext().getCurrentMusicPlayMessage() != null
                && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            xToast.show();
        }
    }

    @Subscriber(tag = "MUSICPLAYAUDIOMYMUSIC")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {
        // Items with no mid, or a null event, are ignored.
        if (sheetMusicListBean == null || sheetMusicListBean.getMid() == null)
            return;
        MusicPlayMIDView.getInstance().showWindowView();
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        // Tapping the track already recorded as playing toggles pause and resume. Ids are compared
        // as strings, so id 12 matches a playMusicId of "12".
        if (musicPlayMessageBean != null && !TextUtils.isEmpty(musicPlayMessageBean.getPlayMusicId()) && musicPlayMessageBean.getPlayMusicId().equals(sheetMusicListBean.getId() + "")) {
            Log.d("===", musicPlayMessageBean.getPlayMusicId() + "======================" + sheetMusicListBean.getId());
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                //如果是当前进行播放,则将暂停它
                MusicPlayMIDView.getInstance().pauseMusic();
            } else {
                MusicPlayMIDView.getInstance().startMusic();
            }
        } else {
            // A different track replaces the current music data and the playlist restarts from it.
            // The play message is reset to position 0 with this track's id, so the next tap on the
            // same track toggles it instead of restarting it.
            AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
            if (musicPlayMessageBean != null) {
                musicPlayMessageBean.setPlayPosition(0);
                musicPlayMessageBean.setPlayMusicId(sheetMusicListBean.getId() + "");
                AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
            }
        }
    }

/******************************视频播放 start********************************************************************/

    @Subscriber(tag = "MUSICPLAYVIDEOMYMUSIC")
    private void playVideo(SheetMusicListBean sheetMusicListBean) {
        if (sheetMusicListBean == null || sheetMusicListBean.getVideo() == null)
            return;
        // Floating-window audio is stopped first, so it does not overlap the embedded video that
        // starts below.
        MusicPlayMIDView.getInstance().stopPlyay();
        playTitle = sheetMusicListBean.getTitle();
        playUrl = sheetMusicListBean.getVideo().getUrl();
        filter_player_layout.setVisibility(View.VISIBLE);
        filter_player_layout.startPlayUrl(sheetMusicListBean.getVideo().getUrl());
    }


    /**
     * 控制视频全屏播放
     */
    @Override
    public void fullVedio(int process) {
        // Passes the current position along with the remembered url and title; the position comes
        // back through onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, playTitle);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the video activity moves the embedded player to the
        // returned position. A process of 0 or less leaves the player where it was.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the saved play message says the floating window is visible, the window is shown
        // again, and music starts when AppApplication.isPlayMusic is set.
        if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                MusicPlayMIDView.getInstance().showWindowView();
                if (AppApplication.isPlayMusic) {
                    MusicPlayMIDView.getInstance().startMusic();
                }
            }
        }

        // Every resume reloads from the first page; within this fragment, this is also what
        // performs the first load.
        onRefresh(smartrefresh);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment pauses the embedded video; playerEvt resumes it and shows the
        // controls.
        filter_player_layout.pause();
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playstart(int position) {

    }

    /*****************视频播放 END**********************************************************************************/
    @Override
    public void close() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An earlier empty page may have turned load-more off, so it is turned back on before the
        // reload restarts at offset 0.
        smartrefresh.setEnableLoadMore(true);//复原
        offset = 0;
        mPresenter.getMusicPreviewList(offset, limit);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // offset advances before the request, for example from 15 to 30, so onSucessMusicList sees
        // a non-zero offset and appends the page.
        offset = offset + limit;
        mPresenter.getMusicPreviewList(offset, limit);
    }
}
