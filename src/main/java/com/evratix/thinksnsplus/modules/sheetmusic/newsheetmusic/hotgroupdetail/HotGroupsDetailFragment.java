/*
 * Shows one collection of sheet music: a header filled from the presenter's getCollectionDetail
 * and a paged list filled from getCollectionList, both keyed by the collectionsId taken from the
 * host activity's intent. The refresh layout drives paging through offset and limit, and the
 * onSucces/onSucess callbacks write results into hotSingleList, the header views and the favorited
 * flag. Audio goes through the app-wide MusicPlayMIDView floating player and the current-music
 * data kept on AppApplication, and it starts only once overlay permission is granted. Tapping an
 * item arrives as an EventBus event, so registration in initView must be matched by unregistration
 * in onDestroy, and a video plays inline in filter_player_layout.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HotGroupsDetailFragment extends TSFragment<HotGroupsDetailContract.Presenter> implements HotGroupsDetailContract.View, OnRefreshLoadMoreListener,
        SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Each bound view below is assigned by the view binding when the fragment is bound; it is null
     * before that and again after unbind.
     */
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.al_appbar)
    public AppBarLayout al_appbar;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_nums)
    public TextView tv_nums;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_top_all)
    public TextView tv_top_all;
    @BindView(R.id.tv_top_name)
    public TextView tv_top_name;
    @BindView(R.id.cb_sc)
    public CheckBox cb_sc;
    @BindView(R.id.iv_sc)
    public ImageView iv_sc;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.ll2)
    public LinearLayout ll2;

    private SingleAdapter singleAdapter;
    /**
     * Page size sent with every list request; onLoadMore adds it to offset, so after two
     * load-mores offset is 30 and the next request asks for items from 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Remembered by playVideo so fullVedio can hand the same url and title to the full-screen
     * activity; they stay null until a video has been started.
     */
    private String playUrl, playTitle;

    /***
     * 收藏id
     */
    private String collectionsId;

    /***
     * 是否已收藏
     */
    private boolean favorited;

    /**
     * Shown in place of the list when the first page comes back empty.
     */
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    /**
     * Takes no arguments; the collection id is read later from the activity intent, not from
     * fragment arguments.
     */
    public static HotGroupsDetailFragment getInstance() {
        return new HotGroupsDetailFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_hot_group_detail;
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
    public void initView(View rootView) {
        // collectionsId must be read before autoRefresh and getCollectionDetail, because both pass
        // it to the presenter.
        super.initView(rootView);

        filter_player_layout.setOnSheetPlayerLisener(this);
        EventBus.getDefault().register(this);
        collectionsId = getActivity().getIntent().getStringExtra("collectionsId");
        al_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // The offset is 0 when fully expanded and grows negative as the bar collapses;
                // with a scroll range of 300, offset -300 shows the top bar and -299 hides it.
                if (i * -1 >= appBarLayout.getTotalScrollRange()) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }
        });

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same list instance that onSucces clears and refills.
        singleAdapter = new SingleAdapter(getContext(), hotSingleList, 3);
        recyclerView.setAdapter(singleAdapter);
        initListener();


        // Header data is requested separately from the list, and its result arrives in onSucess.
        mPresenter.getCollectionDetail(collectionsId);
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public void initListener() {
        // throttleFirst lets only the first click in each 400 ms window through, so a double tap
        // cannot finish twice or send two favorite requests.
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onBackIconClick(v));
        RxView.clicks(iv_sc).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onFavoriteClick(v));
        RxView.clicks(ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onPlayAllClick(v));
        RxView.clicks(ll2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onPlaySongListClick(v));
    }

    /***
     * 返回
     */
    private void onBackClick(Void v) {
        getActivity().finish();
    }

    /***
     * 返回
     */
    private void onBackIconClick(Void v) {
        getActivity().finish();
    }

    /***
     * 收藏 / 取消收藏
     */
    private void onFavoriteClick(Void v) {

        // favorited changes only when onSucess delivers the detail again, which onSucessCancle and
        // onSucessFavorite request after each toggle.
        if (favorited)
            mPresenter.cancleFavoriteCollections(collectionsId);
        else
            mPresenter.favoriteCollections(collectionsId);

    }

    /***
     * 全部播放
     */
    private void onPlayAllClick(Void v) {
        // Without overlay permission this click only starts the permission flow and plays nothing;
        // the user has to tap again once it is granted.
        if (!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }
        if (hotSingleList != null && hotSingleList.size() > 0) {
            // Saves the pages loaded so far as the app-wide current list and then plays the list
            // read back from AppApplication.
            AppApplication.getContext()
                    .saveCurrentMusicData(hotSingleList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext()
                    .getCurrentMusicData());
        }
    }

    /**
     * If permission is already granted, the floating window is built directly; otherwise the
     * dialog's confirm callback requests it, initXFC runs on grant and a denial does nothing.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils.requestDrawOverlays
                                    (new PermissionUtils.SimpleCallback() {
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
        // Wraps the singleton MusicPlayMIDView in a draggable XToast that spans the screen width,
        // attached to the application so it is not tied to this activity.
        XToast xToast =
                new XToast<>(getActivity().getApplication()).setView(MusicPlayMIDView.getInstance().init(getActivity()))
                        .setDraggable()
                        .setWidth(ScreenUtils.getScreenWidth())
                        .setYOffset(900)
                        .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {

                            @Override
                            public void onClick(XToast<?> toast, View view) {
                                toast.show();
                            }
                        })
                        .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {

                            @Override
                            public void onClick(XToast<?> toast, View view) {
                                // Closing records in the saved play message that the view is
                                // hidden, stops playback and removes the window, whereas ll_left
                                // removes the window without stopping playback.
                                MusicPlayMessageBean musicPlayMessageBean =
                                        AppApplication.getContext().getCurrentMusicPlayMessage();
                                if (musicPlayMessageBean != null) {
                                    musicPlayMessageBean.setViewShowOrHide(false);
                                    AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                                }
                                MusicPlayMIDView.getInstance().stopPlyay();
                                toast.cancel();
                            }
                        })
                        .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {

                            @Override
                            public void onClick(XToast<?> toast, View view) {
                                toast.cancel();
                            }
                        });
        // The window is shown only when a non-empty current list exists and the saved play message
        // says the view was visible, so a fresh grant with nothing queued builds it without
        // showing it.
        if (AppApplication.getContext().getCurrentMusicData() != null &&
                AppApplication.getContext()
                        .getCurrentMusicData()
                        .size() > 0 && AppApplication.getContext().getCurrentMusicPlayMessage() != null &&
                AppApplication.getContext()
                        .getCurrentMusicPlayMessage()
                        .isViewShowOrHide()) {
            xToast.show();
        }
    }

    /**
     * 播放乐谱
     */
    private void onPlaySongListClick(Void v) {
        // Follows the same permission check and play-whole-list steps as the play-all button.
        if (!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }

        if (hotSingleList != null && hotSingleList.size() > 0) {
            AppApplication.getContext()
                    .saveCurrentMusicData(hotSingleList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext()
                    .getCurrentMusicData());
        }
    }


    /**
     * 点击某首曲子时播放该曲子
     */
    @Subscriber(tag = "MUSICPLAYAUDIOCOLLECTIONS")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {
        // Runs for EventBus posts tagged MUSICPLAYAUDIOCOLLECTIONS; the permission check comes
        // first, then items that are null or lack a mid are ignored.
        if (!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }
        if (sheetMusicListBean == null || sheetMusicListBean.getMid() == null) {
            return;
        }

        MusicPlayMIDView.getInstance().showWindowView();

        MusicPlayMessageBean musicPlayMessageBean =
                AppApplication.getContext().getCurrentMusicPlayMessage();
        // The saved id is a string, so the item id is turned into text before comparing; id 42
        // matches "42", and a tap on the track already loaded toggles pause and resume rather than
        // restarting it.
        if (musicPlayMessageBean != null && !TextUtils.isEmpty(musicPlayMessageBean.getPlayMusicId()) && musicPlayMessageBean.getPlayMusicId()
                .equals(sheetMusicListBean.getId() + "")) {
            Log.d("===", musicPlayMessageBean.getPlayMusicId() + "======================" + sheetMusicListBean.getId());
            // 2: currently playing
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {

                MusicPlayMIDView.getInstance().pauseMusic();
            } else {
                MusicPlayMIDView.getInstance().startMusic();
            }
            return;
        }
        //替换当前播放音乐数据持有对象里的数据
        AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
        // The current list now holds only the tapped track; the play message is then reset to
        // position 0 and given this id, so the next tap on the same item takes the toggle branch
        // above.
        MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        MusicPlayMessageBean playMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (playMessageBean != null) {
            playMessageBean.setPlayPosition(0);
            playMessageBean.setPlayMusicId(sheetMusicListBean.getId() + "");
            AppApplication.getContext().saveCurrentMusicPlayMessage(playMessageBean);
        }

    }

    /**
     * 点击某首曲子时播放该曲子的视频
     */
    @Subscriber(tag = "MUSICPLAYVIDEOCOLLECTIONS")
    private void playVideo(SheetMusicListBean sheetMusicListBean) {

        // Runs for MUSICPLAYVIDEOCOLLECTIONS posts; items without a video are ignored.
        if (sheetMusicListBean != null && sheetMusicListBean.getVideo() != null) {
            playTitle = sheetMusicListBean.getTitle();
            playUrl = sheetMusicListBean.getVideo()
                    .getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(sheetMusicListBean.getVideo()
                    .getUrl());
        }

    }

    @Override
    public void onPause() {
        // The player is paused, destroyed and hidden, so after returning the video plays again
        // only when a new playVideo event arrives.
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber added in initView; the null check covers the case where the
        // view bindings have already been cleared.
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        if (filter_player_layout != null)
            filter_player_layout.destory();
    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int playState) {
        // Hands the current play state plus the url and title saved by playVideo to the
        // full-screen video screen.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), playState, playUrl, playTitle);
    }

    @Override
    public void playLoadingEnd(int playState) {

    }

    @Override
    public void playstart(int playState) {

    }

    @Override
    public void playingEnd(int playState) {

    }

    @Override
    public void playLoading(int playState) {

    }

    @Override
    public void playerEvt() {
        // Resumes the inline player and shows its controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void onErrors(String singleBeanList) {
        // The parameter carries the error message text, which is shown as a toast.
        ToastUtil.showToast(singleBeanList);
    }

    @Override
    public void setPresenter(HotGroupsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset is advanced before the request, so 0 becomes 15 and the request covers items
        // 15 to 29; both values are sent as strings.
        offset += limit;
        mPresenter.getCollectionList(collectionsId, limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the offset to 0 makes onSucces treat the result as a first page.
        offset = 0;
        mPresenter.getCollectionList(collectionsId, limit + "", offset + "");
    }

    /**
     * Shared with the adapter and read by the play buttons; onSucces is the only writer shown.
     */
    public List<SheetMusicListBean> hotSingleList = new ArrayList<>();

    @Override
    public void onSucces(List<SheetMusicListBean> hotSingleList) {
        // Both indicators are stopped whatever the outcome, and a null page is treated as empty.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // On a first page the list is cleared and load-more re-enabled; an empty first page hides
        // the list and shows ll_hint, while an empty later page just turns load-more off.
        if (offset == 0) {
            refresh_layout.setEnableLoadMore(true);
            this.hotSingleList.clear();
            if (hotSingleList != null && hotSingleList.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
                this.hotSingleList.addAll(hotSingleList);
                singleAdapter.setData(this.hotSingleList);
            } else {
                refresh_layout.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }

        } else {
            if (hotSingleList != null && hotSingleList.size() > 0) {
                this.hotSingleList.addAll(hotSingleList);
                singleAdapter.setData(this.hotSingleList);
            } else {
                refresh_layout.setEnableLoadMore(false);
            }
        }

    }

    /***
     * 收藏（歌单）详情
     */
    @Override
    public void onSucess(SheetMusicListBean collectionsBean) {
        if (collectionsBean != null) {
            tv_name.setText(collectionsBean.getName());
            // The expanded header and the collapsed top bar both show the same name and score
            // count, for example "(共12首)" and "全部播放(12)" for 12 scores.
            tv_nums.setText("(共" + collectionsBean.getMusic_score_count() + "首)");
            tv_detail.setText(TextUtils.isEmpty(collectionsBean.getDescription()) ? "" : collectionsBean.getDescription());
            tv_all.setText("全部播放(" + collectionsBean.getMusic_score_count() + ")");

            tv_top_name.setText(collectionsBean.getName() + "(共" + collectionsBean.getMusic_score_count() + "首)");
            tv_top_all.setText("全部播放(" + collectionsBean.getMusic_score_count() + ")");

            // The checkbox is kept in sync but hidden, and the favorite state that is actually
            // used is stored in favorited.
            cb_sc.setChecked(collectionsBean.isFavorited());
            cb_sc.setVisibility(View.GONE);
            favorited = collectionsBean.isFavorited();
            // The image loads only when a non-empty url is present; otherwise iv keeps whatever it
            // showed before.
            if (collectionsBean.getImage() != null && !TextUtils.isEmpty(collectionsBean.getImage()
                    .getUrl())){
                Glide.with(getContext())
                        .load(collectionsBean.getImage()
                                .getUrl())
                        .into(iv);
            }
        }
    }

    @Override
    public void onSucessCancle() {
        // Refetches the detail so favorited and the header reflect the cancelled state; a
        // successful favorite does the same after its toast.
        mPresenter.getCollectionDetail(collectionsId);
    }

    @Override
    public void onSucessFavorite() {
        ToastUtil.showToast("收藏成功");
        mPresenter.getCollectionDetail(collectionsId);
    }
}
