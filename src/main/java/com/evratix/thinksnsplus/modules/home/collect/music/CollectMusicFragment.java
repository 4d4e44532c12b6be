/*
 * Shows the user's collected sheet music as a paged vertical list inside a NestedScrollView, with
 * a horizontal strip of the user's playlists above it, and lets the user play, multi-select,
 * delete or add entries to a playlist. initView injects the presenter through Dagger, registers
 * for EventBus tags, builds both adapters and wires the clicks. Presenter results come back
 * through the onSucess view callbacks, which fill songList and mySongList. Paging lives in offset
 * and limit: a result for offset 0 replaces the list, and any other offset appends. Audio plays
 * through the shared MusicPlayMIDView floating window, which needs draw-overlay permission, while
 * videos play in the inline SheetPlayerContainer.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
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
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.collect.minequpu.MyMusicActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupu.adapter.MineSongAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupu.view.MusicSongsDialog2;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.QuPuEditActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.DeleteSongDialog;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the view of the collect-music contract, as the refresh and load-more listener of the
 * SmartRefreshLayout, and as the event listener of the inline video player.
 */
public class CollectMusicFragment extends TSFragment<CollectMusicContract.Presenter> implements CollectMusicContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @Inject
    public CollectMusicPresenter mPresenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.recyclerView_my_song)
    public RecyclerView recyclerView_my_song;
    @BindView(R.id.tv_song_more)
    public TextView tv_song_more;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.ll_edit_bottom)
    public LinearLayout ll_edit_bottom;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.ll_add)
    public LinearLayout ll_add;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    @BindView(R.id.iv_paly)
    public ImageView iv_paly;
    /**
     * True while the collected list shows selection checkboxes and the delete/add bar; onEditClick
     * and onCancelEditClick both flip it.
     */
    private boolean isEditState = false;
    private MineSongAdapter mySongAdapter;
    private List<SheetMusicListBean> mySongList;
    /**
     * Id of the playlist whose items are listed. It stays -1 until onSucessMySong finds a playlist
     * with is_default equal to 1, so list requests sent before that carry "-1".
     */
    private int songId = -1;
    private MusicSongsDialog2 musicSongsDialog;
    /**
     * Play icon last switched to the pause image. It starts as a detached ImageView made in
     * initView, so the first toggle in the playlist strip has a non-null target.
     */
    private ImageView currentPlayIv;
    /**
     * Playlist bean currently marked as playing; its flag is cleared when another playlist starts.
     */
    private SheetMusicListBean currentPlayBean;

    private DeleteSongDialog deleteSongDialog;

    /**
     * Comma-terminated ids chosen for deletion. onDeleteClick builds it and the delete dialog's
     * confirm callback reads it later, so it must be filled before that dialog is shown.
     */
    private String songIdStr;
    /**
     * Page size. offset advances by this amount on each load-more, so the third page is requested
     * with offset 30.
     */
    private int limit = 15;
    private int offset = 0;

    public static Fragment nweInstance() {
        CollectMusicFragment collectMusicFragment = new CollectMusicFragment();
        return collectMusicFragment;
    }

    private List<SheetMusicListBean> songList = new ArrayList<>();
    private SingleAdapter singleAdapter;

    private LinearLayoutManager layoutManager;
    private boolean isLastPage = false;
    /**
     * Set when the scroll listener starts a load and cleared in onSucessMusicList, which blocks a
     * second scroll-triggered load while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Time in ms of the last scroll-triggered load. It is compared with LOAD_INTERVAL so that at
     * most one such load starts per second.
     */
    private long lastLoadTime = 0;
    private static final long LOAD_INTERVAL = 1000; // 1秒
    private boolean isScrollingDown = false;
    // 监听相关
    private int lastScrollY = 0;
    private int lastScrollYList = 0;
    // 配置
    private static final int SCROLL_THRESHOLD = 50; // 滚动阈值（px）
    private static final int LOAD_THRESHOLD = 100; // 距离底部触发加载的距离（px）

    /**
     * Last value posted on COLLECTSCROLL: 1 or 2, or -1 before any post. It lets a downward scroll
     * post 1 only once until reaching the top sets it to 2.
     */
    private int scrollType = -1;

    /**
     * Plays the whole loaded collection. After the analytics event and log entry, it either starts
     * the overlay permission flow and stops, or saves songList as the current music data and plays
     * what was saved. Nothing plays when the list is empty.
     */
    private void onPlayClick(Void v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-乐谱-默认收藏-播放");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                "click",
                "收藏-乐谱-默认收藏-播放",
                "info",
                "点击了按钮",
                null,
                null,
                null,
                null,
                "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                getCurrentTime(),
                null,
                getActivity()
        ));
        // The floating player cannot appear without overlay permission, so this click only starts
        // the permission flow; the user must tap again after granting it.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        if (songList != null && songList.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(songList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * Adds chosen items to a playlist. The id string arrives in the comma-terminated form that
     * onAddToSongClick builds, and the substring drops the last character, so "12,34," becomes
     * "12,34".
     */
    @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
    private void chooseMusicToSong(ChooseMusicBean chooseMusicBean) {
        mPresenter.addMusiListToSong(chooseMusicBean.getSongId(), chooseMusicBean.getSongIdStr().substring(0, chooseMusicBean.getSongIdStr().length() - 1));
    }

    /**
     * 点击了tab的当前fragment，返回顶部
     */
    @Subscriber(tag = "CLICKMAINBUTTON")
    private void clickmainbutton(int position) {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Logs the click, then opens the playlist edit screen with the playlist title.
     */
    private void onMoreSongClick(Void v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-乐谱-歌单-更多");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                "click",
                "收藏-乐谱-歌单-更多",
                "info",
                "点击了按钮",
                null,
                null,
                null,
                null,
                "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                getCurrentTime(),
                null,
                getActivity()
        ));
        QuPuEditActivity.startActivitys(getActivity(), "我的歌单");
    }

    public boolean isChoose = false;

    /**
     * Sets every item's choose flag to the flipped isChoose value, so a second tap deselects all;
     * with three items, all become chosen and then all become unchosen. Does nothing on an empty
     * list.
     */
    private void onSelectAllClick(Void v) {
        if (songList != null && songList.size() > 0) {
            isChoose = !isChoose;
            for (int i = 0; i < songList.size(); i++) {
                songList.get(i).setChoose(isChoose);
            }
            singleAdapter.setData(songList);
        }
    }

    /**
     * Flips isEditState, like onEditClick, and also clears every choose flag, so the next edit
     * session starts with nothing selected.
     */
    private void onCancelEditClick(Void v) {
        isEditState = !isEditState;
        iv_edit.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        tv_all.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        singleAdapter.setEditState(isEditState);
        if (songList != null && songList.size() > 0) {
            for (int i = 0; i < songList.size(); i++) {
                songList.get(i).setChoose(false);
            }
            singleAdapter.setData(songList);
        }
    }

    /**
     * Builds the horizontal playlist strip. Clicking an item opens MyMusicActivity, and its play
     * button toggles playback of that one playlist.
     */
    private void initMySongRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_my_song.setLayoutManager(layoutManager);
        mySongList = new ArrayList<>();
        mySongAdapter = new MineSongAdapter(getContext(), mySongList);
        mySongAdapter.setOnItemclicklistiner(new MineSongAdapter.onItemclicklistiner() {
            @Override
            public void onClickItem(SheetMusicListBean bean) {
                if (bean.getName().contains("最近播放")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonName", "收藏-乐谱-最近播放");
                    MobclickAgent.onEvent(getActivity(), "click_button", map);

                    LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                            "click",
                            "收藏-乐谱-最近播放",
                            "info",
                            "点击了按钮",
                            null,
                            null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                            "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                            getCurrentTime(),
                            null,
                            getActivity()
                    ));
                } else if (bean.getName().contains("默认收藏")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonName", "收藏-乐谱-默认收藏");
                    MobclickAgent.onEvent(getActivity(), "click_button", map);

                    LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                            "click",
                            "收藏-乐谱-默认收藏",
                            "info",
                            "点击了按钮",
                            null,
                            null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                            "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                            getCurrentTime(),
                            null,
                            getActivity()
                    ));
                }
                // The id is compared as a string. For -1001 the activity also receives the app's
                // current music data; every other id is opened by id alone.
                if (("" + bean.getId()).equals("-1001")) {
                    List<SheetMusicListBean> sheetMusicListBeans = AppApplication.getContext().getCurrentMusicData();
                    MyMusicActivity.startActivitys(getActivity(), bean.getId(), sheetMusicListBeans);
                } else {
                    MyMusicActivity.startActivitys(getActivity(), bean.getId());
                }

            }

            @Override
            public void playMusic(SheetMusicListBean bean, ImageView ivPlay) {
                if (!PermissionUtils.isGrantedDrawOverlays()) {
                    initWindowView();
                    return;
                }
                // A playing playlist is stopped and both icons are reset. Otherwise the previous
                // icon is reset before the tapped one becomes currentPlayIv, so only one pause
                // icon shows at a time.
                if (bean.isPlsy()) {
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    ivPlay.setImageResource(R.mipmap.ic_misinian_start);
                    MusicPlayMIDView.getInstance().stopPlyay();
                    bean.setPlsy(false);
                } else {
                    currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                    ivPlay.setImageResource(R.mipmap.ic_msian_puse);
                    currentPlayIv = ivPlay;
                    if (currentPlayBean != null) {
                        currentPlayBean.setPlsy(false);
                    }
                    currentPlayBean = bean;
                    // For id -1001 the stored current music data plays directly. Any other
                    // playlist is fetched by the presenter, and onSucessPlayMusicList is the view
                    // callback that saves and plays such a list; only this branch marks the bean
                    // as playing.
                    if (bean.getId() == -1001) {
                        MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                    } else {
                        mPresenter.getPlayMusicList("" + bean.getId(), null, null);
                        bean.setPlsy(true);
                    }
                }
            }
        });
        recyclerView_my_song.setAdapter(mySongAdapter);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_collect_music;
    }

    /**
     * Builds the floating player at once if overlay permission is held. Otherwise it shows a
     * dialog whose confirm callback requests the permission and builds the player on grant; denial
     * does nothing.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog runnableDialog = new XFCPessionDialog(getActivity());
            runnableDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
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
            runnableDialog.show();
        }
    }

    /**
     * Creates a draggable, full-width floating window around the MusicPlayMIDView singleton. The
     * close button saves viewShowOrHide false in the play message, stops playback and removes the
     * window; the ll_left button only removes the window.
     */
    private void initXFC() {
        XToast xToast = new XToast<>(getActivity().getApplication()).setView(MusicPlayMIDView.getInstance().init(getActivity())).setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {//点击view
                    @Override
                    public void onClick(@NonNull XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {//点击view
                    @Override
                    public void onClick(@NonNull XToast<?> toast, View view) {
                        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (messageBean != null) {
                            messageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(messageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();

                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {//点击view
                    @Override
                    public void onClick(@NonNull XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        // The window is shown only when current music data exists and the saved play message says
        // the window was visible; otherwise it is built but not shown.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
            if (messageBean != null && messageBean.isViewShowOrHide()) {
                xToast.show();
            }
        }
    }

    private void initlistiner() {
        // Registered through the View-level overload, which is a separate listener slot from the
        // NestedScrollView listener set earlier in initView, so both keep running.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Posts 1 on COLLECTSCROLL once per downward run; scrollType suppresses repeats
                // until the top is reached.
                if (scrollY > lastScrollY) {
                    if (scrollType != 1) {
                        EventBus.getDefault().post(1, "COLLECTSCROLL");
                        scrollType = 1;
                    }
                } else if (scrollY < lastScrollY) {
                }
                lastScrollY = scrollY;
                // Reaching the top posts 2 on every callback with scrollY 0, not only on the first
                // one.
                if (scrollY == 0) {
                    EventBus.getDefault().post(2, "COLLECTSCROLL");
                    scrollType = 2;
                }
            }
        });
        // Play clicks are throttled to one per 400 ms. The other buttons use a 1 ms window, which
        // only merges events that fall in the same millisecond.
        RxView.clicks(iv_paly)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> onPlayClick(v));
        RxView.clicks(tv_song_more)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onMoreSongClick(v));
        RxView.clicks(tv_all)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onSelectAllClick(v));
        RxView.clicks(tv_cancel)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onCancelEditClick(v));
        RxView.clicks(iv_edit)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onEditClick(v));
        RxView.clicks(ll_delete)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onDeleteClick(v));
        RxView.clicks(ll_add)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onAddToSongClick(v));
    }

    /**
     * Logs the click, then enters or leaves edit mode the same way onCancelEditClick does, but
     * without clearing selections.
     */
    private void onEditClick(Void v) {

        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-乐谱-默认收藏-更多操作");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                "click",
                "收藏-乐谱-默认收藏-更多操作",
                "info",
                "点击了按钮",
                null,
                null,
                null,
                null,
                "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                getCurrentTime(),
                null,
                getActivity()
        ));
        isEditState = !isEditState;
        iv_edit.setVisibility(isEditState ? View.GONE : View.VISIBLE);
        tv_all.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        singleAdapter.setEditState(isEditState);
    }

    /**
     * Collects the ids of chosen items from the adapter's list into songIdStr, so chosen ids 5 and
     * 9 give "5,9,", then shows the delete confirmation. Confirming passes the string unchanged,
     * trailing comma included, with songId to the presenter. An empty selection only shows a
     * toast.
     */
    private void onDeleteClick(Void v) {
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            songIdStr = "";
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean musicBean = (SheetMusicListBean) singleAdapter.getHotSingleList().get(i);
                if (musicBean.isChoose()) {
                    songIdStr = songIdStr + musicBean.getId() + ",";
                }
            }
            if (TextUtils.isEmpty(songIdStr)) {
                ToastUtil.showToast("请选择曲谱");
                return;
            }
            if (deleteSongDialog != null) {
                deleteSongDialog.show();
            }
        }
    }

    /**
     * Works like onDeleteClick but keeps a local id string and the chosen beans. It packs them
     * with songId into a ChooseMusicBean and opens the playlist dialog in type 2 with that
     * selection; an empty selection only shows a toast.
     */
    private void onAddToSongClick(Void v) {
        if (singleAdapter.getHotSingleList() != null && singleAdapter.getHotSingleList().size() > 0) {
            List<SheetMusicListBean> collectlistlist = new ArrayList<>();
            String songIdStr = "";
            for (int i = 0; i < singleAdapter.getHotSingleList().size(); i++) {
                SheetMusicListBean musicBean = (SheetMusicListBean) singleAdapter.getHotSingleList().get(i);
                if (musicBean.isChoose()) {
                    songIdStr = songIdStr + musicBean.getId() + ",";
                    collectlistlist.add(musicBean);
                }
            }
            if (TextUtils.isEmpty(songIdStr)) {
                ToastUtil.showToast("请选择曲谱");
                return;
            }
            ChooseMusicBean chooseMusicBean = new ChooseMusicBean();
            chooseMusicBean.setListBeans(collectlistlist);
            chooseMusicBean.setSongId(songId + "");
            chooseMusicBean.setSongIdStr(songIdStr);
            if (musicSongsDialog != null) {
                musicSongsDialog.setType(2);
                musicSongsDialog.setChooseSongAddMusic(chooseMusicBean);
                musicSongsDialog.updata();
                musicSongsDialog.show();
            }
        }
    }

    /**
     * Plays one collected item as audio. When the saved play message already names this id, it
     * pauses if getPlayState returns 2 and starts otherwise. A different id replaces the current
     * music data with this item, plays it, and saves a message with position 0 and the new id.
     * Items without a mid are ignored.
     */
    @Subscriber(tag = "MUSICPLAYAUDIOSHOUCANG")
    private void playAudio(SheetMusicListBean musicBean) {
        if (musicBean != null && musicBean.getMid() != null) {
            MusicPlayMIDView.getInstance().showWindowView();
            MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
            if (messageBean != null && !TextUtils.isEmpty(messageBean.getPlayMusicId()) && messageBean.getPlayMusicId().equals(musicBean.getId() + "")) {
                Log.d("===", messageBean.getPlayMusicId() + ("======================") + musicBean.getId());
                if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                    MusicPlayMIDView.getInstance().pauseMusic();
                } else {
                    MusicPlayMIDView.getInstance().startMusic();

                }

            } else {
                AppApplication.getContext().saveCurrentMusicData(musicBean);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                MusicPlayMessageBean message = AppApplication.getContext().getCurrentMusicPlayMessage();
                if (message == null) {
                    message = new MusicPlayMessageBean();
                }
                message.setPlayPosition(0);
                message.setPlayMusicId(musicBean.getId() + "");
                AppApplication.getContext().saveCurrentMusicPlayMessage(message);
            }
        }
    }

    private String playUrl;
    private String playTitle;

    /**
     * Stops floating audio and plays the item's video inline. Title and url are kept so that
     * fullVedio can open the full-screen activity.
     */
    @Subscriber(tag = "MUSICPLAYVIDEOSHOUCANG")
    private void playVideo(SheetMusicListBean musicBean) {
        if (musicBean != null && musicBean.getVideo() != null) {
            MusicPlayMIDView.getInstance().stopPlyay();
            playTitle = musicBean.getTitle();
            playUrl = musicBean.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(musicBean.getVideo().getUrl());
        }
    }

    @Subscriber(tag = "CANCELCOLLECT")
    private void CANCELCOLLECT(String type) {
    }

    /**
     * Reloads the first page of the default playlist.
     */
    @Subscriber(tag = "UPDATASHOUCANG")
    private void singleUpdata(int position) {
        offset = 0;
        mPresenter.getMusicList(songId + "", limit + "", offset + "");
    }

    /**
     * Stays true until an UPDATA event with type 1 arrives, so onResume refetches playlists only
     * after that event has loaded them once.
     */
    public boolean isFirst = true;

    /**
     * Type 1 reloads both the first list page and the playlists; other types are ignored.
     */
    @Subscriber(tag = "UPDATA")
    private void updata(int type) {
        if (type == 1) {
            offset = 0;
            mPresenter.getMusicList(songId + "", limit + "", offset + "");
            mPresenter.getMusicSongsLsit();
            isFirst = false;
        }
    }

    /**
     * On return from the full-screen video activity, a positive "process" extra moves the inline
     * player to that position so playback continues there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must run before the dialog below is built, because the dialog takes
        // mPresenter.
        DaggerCollectMusicPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .collectMusicPresenterModule(new CollectMusicPresenterModule(this))
                .build().inject(this);
        musicSongsDialog = new MusicSongsDialog2(getContext(), mPresenter);
        currentPlayIv = new ImageView(getContext());
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Registering here and unregistering in onDestroy bounds the period in which the
        // @Subscriber methods receive events.
        EventBus.getDefault().register(this);
        smartrefresh.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        singleAdapter = new SingleAdapter(getActivity(), songList, 7);
        recyclerView.setAdapter(singleAdapter);

        // The screen height feeds the load-more position computed in the scroll listener below.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 向下滚动且滚动距离超过阈值
                if (Math.abs(scrollY - oldScrollY) > SCROLL_THRESHOLD && scrollY > oldScrollY) {
                    // 距离底部约一屏高度时加载更多
                    int loadPosition = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - screenHeight;
                    // 防止频繁触发加载
                    if (scrollY >= loadPosition && scrollY < loadPosition + 50 && !isLoading
                            && System.currentTimeMillis() - lastLoadTime > LOAD_INTERVAL) {
                        // Example: content 5000 px, viewport 1800 and screen 2000 give
                        // loadPosition 1200. A downward jump of more than 50 px that lands at 1220
                        // loads; one that lands at 1260 does not. Nothing fires while isLoading is
                        // set or within 1 s of the last load.
                        isLoading = true;
                        lastLoadTime = System.currentTimeMillis();
                        onLoadMore(smartrefresh);
                    }
                }
                lastScrollYList = scrollY;
            }
        });

        // Confirming deletion sends the current songId and the songIdStr built by onDeleteClick.
        deleteSongDialog = new DeleteSongDialog(getContext());
        deleteSongDialog.setDeleteSongListiner(new DeleteSongDialog.DeleteSongListiner() {
            @Override
            public void deleteSong() {
                mPresenter.deletdMusicToSong(songId + "", songIdStr);
            }
        });
        // initlistiner runs last and adds the second scroll listener alongside the load-more one.
        initMySongRecycleview();
        initlistiner();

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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Unregisters from EventBus and releases the inline player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the inline video whenever the fragment is paused.
        filter_player_layout.pause();
    }

    /**
     * Advances the offset before requesting, so onSucessMusicList appends the result; with limit
     * 15 the second page asks for offset 15.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset = offset + limit;
        mPresenter.getMusicList(songId + "", limit + "", offset + "");
    }

    /**
     * Re-enables load-more, which onSucessMusicList turns off after an empty later page, and
     * requests offset 0 so the result replaces the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartrefresh.setEnableLoadMore(true);
        offset = 0;
        mPresenter.getMusicList(songId + "", limit + "", offset + "");
    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void OnSucessSongs(List<SheetMusicListBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (musicSongsDialog != null) {
                musicSongsDialog.setData(beans);
            }
        }
    }

    /**
     * Replaces the playlist strip, and the last playlist with is_default 1 becomes songId. An
     * empty result clears mySongList but does not call setData.
     */
    @Override
    public void onSucessMySong(List<SheetMusicListBean> beans) {
        mySongList.clear();
        if (beans != null && beans.size() > 0) {
            mySongList.addAll(beans);
            mySongAdapter.setData(mySongList);
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getIs_default() == 1) {
                    songId = beans.get(i).getId();
                }
            }
        }
    }

    /**
     * Saves a fetched playlist as the current music data and plays what was saved; empty or null
     * data is ignored.
     */
    @Override
    public void onSucessPlayMusicList(List<SheetMusicListBean> data) {
        if (data != null && data.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(data);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * Ends both the refresh and load-more animations and clears isLoading. An offset-0 result
     * replaces the list or shows the empty hint and hides the play button. A later page appends,
     * or, if it is empty, marks the last page and disables load-more until the next onRefresh.
     */
    @Override
    public void onSucessMusicList(List<SheetMusicListBean> beans) {
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        isLoading = false;
        if (offset == 0) {
            if (beans != null && beans.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
                iv_paly.setVisibility(View.VISIBLE);
                songList.clear();
                songList.addAll(beans);
                singleAdapter.setData(songList);
            } else {
                ll_hint.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                iv_paly.setVisibility(View.GONE);
            }
        } else {
            if (beans != null && beans.size() > 0) {
                songList.addAll(beans);
                singleAdapter.setData(songList);
            } else {
                isLastPage = true;
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * After deleting, reloads from offset 0 and posts DELETECOLLECTMUSIC.
     */
    @Override
    public void onSucessDeteleMusic() {
        ToastUtil.showToast("删除成功");
        onRefresh(smartrefresh);
        EventBus.getDefault().post("DELETECOLLECTMUSIC", "DELETECOLLECTMUSIC");
    }

    /**
     * Opens full-screen video at the given position with the stored url and title; the returned
     * position arrives in onActivityResult.
     */
    @Override
    public void fullVedio(int currentPosition) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), currentPosition, playUrl, playTitle);
    }

    @Override
    public void close() {

    }

    /**
     * On every resume after the first UPDATA load, the playlists are fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            mPresenter.getMusicSongsLsit();
        }
    }

    /**
     * Resumes the inline video and shows its controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    /**
     * Shows a toast once items have been added to a playlist.
     */
    @Override
    public void onSucessAddMusicListToSong() {
        ToastUtil.showToast("添加成功");
    }

    /**
     * Set in initView from the display metrics and used for the load-more position.
     */
    private int screenHeight = 0;

}
