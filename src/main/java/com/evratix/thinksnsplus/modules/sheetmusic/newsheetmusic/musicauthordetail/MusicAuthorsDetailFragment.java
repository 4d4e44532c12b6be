/*
 * Shows one music author's page: a header filled from the author detail request, a paged list of
 * that author's sheet-music entries, a favorite toggle, and playback through either a shared
 * floating audio window or an inline video player. initView reads musicauthorId and instrument_id
 * from the host activity's intent. It then calls autoRefresh, which reaches onRefresh and asks the
 * presenter for the first page; the presenter answers through onSucces for list pages and onSucess
 * for the header bean. Audio playback goes through AppApplication's current music data and the
 * MusicPlayMIDView singleton, and needs the draw-overlay permission, otherwise the permission
 * dialog flow runs instead. Tagged EventBus events start audio or video, so the fragment registers
 * in initView and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import android.text.TextUtils;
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

import rx.functions.Action1;

public class MusicAuthorsDetailFragment extends TSFragment<MusicAuthorsDetailContract.Presenter> implements MusicAuthorsDetailContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {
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
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.ll2)
    public LinearLayout ll2;
    @BindView(R.id.tv_sc)
    public TextView tv_sc;
    /**
     * Page size sent with every list request; onLoadMore adds it to offset, so with 15 the
     * requested pages start at 0, 15, 30 and so on.
     */
    private int limit = 15;
    /**
     * Start index of the page being requested; onRefresh resets it to 0, and onSucces treats 0 as
     * a page that replaces the list rather than appends to it.
     */
    private int offset = 0;
    /**
     * Backing list shared with SingleAdapter; the play handlers copy it into AppApplication's
     * current music data through saveCurrentMusicData.
     */
    public List<SheetMusicListBean> hotSingleList = new ArrayList<>();
    private SingleAdapter singleAdapter;
    /**
     * Set with playTitle by playVideo so that fullVedio can open the full-screen activity with the
     * same URL and title.
     */
    private String playUrl;
    private String playTitle;
    private String musicauthorId;
    private String instrument_id;
    /**
     * Copy of the server's favorite state from the last onSucess; onFavoriteClicked uses it to
     * choose between favorite and cancel, and it changes only when the detail is reloaded.
     */
    private boolean favorited;
    @Override
    public void setPresenter(MusicAuthorsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each clickable header view is wrapped with RxView clicks and throttleFirst of 400 ms, so
     * taps within 400 ms of an accepted tap are dropped. For example, taps at 0, 150 and 390 ms
     * run the handler once, and a tap at 450 ms runs it again. Must run after the views are bound,
     * which is why initView calls it late.
     */
    public void initListener() {
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackClicked(aVoid);
            }
        });

        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onImageBackClicked(aVoid);

            }
        });

        RxView.clicks(tv_sc).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onFavoriteClicked(aVoid);

            }
        });


        RxView.clicks(ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onPlayAllClicked(aVoid);
            }
        });


        RxView.clicks(ll2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onPlayListClicked(aVoid);
            }
        });

    }

    /**
     * Both back controls, ll_back and iv_back, finish the host activity rather than popping the
     * fragment.
     */
    private void onBackClicked(Void aVoid) {
        getActivity().finish();
    }
    private void onImageBackClicked(Void aVoid) {
        getActivity().finish();
    }

    /**
     * The presenter answers with onSucessFavorite or onSucessCancle, and both reload the detail,
     * so favorited is reset from the server before the next tap decides again.
     */
    private void onFavoriteClicked(Void aVoid) {
        if (favorited){
            mPresenter.cancleFavoriteMusicAuthor(musicauthorId);
        }else{
            mPresenter.favoriteMusicAuthor(musicauthorId);
        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Paired with the unregister in onDestroy so the tagged @Subscriber methods below receive
        // events while this fragment exists.
        EventBus.getDefault().register(this);
        // Both ids come from the activity's intent extras, are null if the extras are absent, and
        // are passed unchanged to every presenter call.
        musicauthorId = getActivity().getIntent().getStringExtra("musicauthorId");
        instrument_id = getActivity().getIntent().getStringExtra("instrument_id");
        al_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is zero or negative while the bar collapses. The compact top bar
                // shows only once the full scroll range is used: with a total range of 300 it
                // shows at -300 and hides again at -299.
                if (offset * -1 >= appBarLayout.getTotalScrollRange()) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }
        });
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // autoRefresh starts the refresh animation and calls onRefresh, which loads the first list
        // page; the header detail is requested separately at the end of this method.
        refresh_layout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list instance as hotSingleList, and onSucces calls setData
        // after each change so the adapter picks up the new contents.
        singleAdapter = new SingleAdapter(getContext(), hotSingleList, 4);
        recyclerView.setAdapter(singleAdapter);
        initListener();
        mPresenter.getMusicAuthorDetail(musicauthorId, instrument_id);
    }

    private void onPlayAllClicked(Void aVoid) {
        // Unless PermissionUtils.isGrantedDrawOverlays() holds, the window prompt is shown and nothing plays. Only a
        // non-empty list is saved as the current music data before playback.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {

            if (hotSingleList != null && hotSingleList.size() > 0) {
                AppApplication.getContext().saveCurrentMusicData(hotSingleList);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            }
        }
    }
    /**
     * With the overlay permission already granted, builds the floating window directly. Otherwise
     * it shows XFCPessionDialog, whose callback requests the permission and builds the window only
     * in onGranted; onDenied does nothing, so the user has to tap play again. The play handlers
     * call this only when the permission is missing, so from them it takes the dialog branch.
     */
    private void initWindowView() {

        if (PermissionUtils.isGrantedDrawOverlays()){
            initXFC();

        }else {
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
    /**
     * Builds a draggable XToast window on the application context around the MusicPlayMIDView
     * singleton's view, full screen width with a Y offset of 900. Tapping the avatar shows it
     * again. The close button records the window as hidden, stops playback and cancels it. ll_left
     * only cancels the window without stopping playback.
     */
    private void initXFC() {
        XToast musicWindowXT = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity())).setDraggable()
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
                        //关闭 音乐播放窗 并保存窗口隐藏的标识
                        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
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

        //判断窗口是否应该手动显示出来
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0 && AppApplication.getContext().getCurrentMusicPlayMessage() != null
                && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            // Shows the window only when there is saved music data and a saved play message
            // flagged as visible, so after the close button stored false, rebuilding the window
            // leaves it hidden.
            musicWindowXT.show();
        }
    }

    /**
     * Does the same as onPlayAllClicked but for the ll2 control: the whole loaded list is saved
     * and played from the saved copy.
     */
    private void onPlayListClicked(Void aVoid) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            if (hotSingleList != null && hotSingleList.size() > 0) {
                AppApplication.getContext().saveCurrentMusicData(hotSingleList);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            }
        }
    }

    /**
     * Handles the "MUSICPLAYAUDIOAUTHOR" event. With the overlay permission and a bean whose mid
     * is non-null, it shows the window, saves that single bean as the current music data in place
     * of any list, and plays it. Without the permission the event only leads to the dialog and
     * nothing plays.
     */
    @Subscriber(tag = "MUSICPLAYAUDIOAUTHOR")
    private void playAudio(SheetMusicListBean bean) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            if (bean != null && bean.getMid()!= null) {
                MusicPlayMIDView.getInstance().showWindowView();
                    AppApplication.getContext().saveCurrentMusicData(bean);
                    MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());

            }

        }

    }

    /**
     * Handles the "MUSICPLAYVIDEOCATEGORIES" event, which needs no overlay permission; beans
     * without a video are ignored. The title and URL are kept for fullVedio before the inline
     * player is shown and started.
     */
    @Subscriber(tag = "MUSICPLAYVIDEOCATEGORIES")
    private void playVideo(SheetMusicListBean bean) {

        if (bean != null && bean.getVideo() != null) {
            playTitle = bean.getTitle();
            playUrl = bean.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(bean.getVideo().getUrl());
        }

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * The null check covers a player field that has already been cleared by unbinding.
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onErrors(String message) {
        ToastUtil.showToast(message);

    }

    /**
     * Passes the inline player's current position so the full-screen activity can continue from
     * it, using the URL and title that playVideo stored.
     */
    @Override
    public void fullVedio(int currentPosition) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), currentPosition, playUrl, playTitle);
    }

    @Override
    public void playLoading(int a) {

    }

    @Override
    public void playLoadingEnd(int a) {

    }

    @Override
    public void playstart(int a) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void close() {

    }

    @Override
    public void playingEnd(int a) {

    }

    /**
     * Player event callback: resumes the inline player and shows its controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }



    /**
     * offset grows before the request, so it always names the page in flight. After a refresh, the
     * first load-more sends limit "15" with offset "15", and the next one sends offset "30".
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset += limit;
        mPresenter.getMusicAuthorList(musicauthorId, instrument_id, limit + "", offset + "");
    }

    /**
     * Pausing also destroys and hides the inline player, so video stops when the fragment leaves
     * the screen and only a new video event starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }


    /**
     * Resetting offset to 0 makes onSucces clear and replace the list instead of appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getMusicAuthorList(musicauthorId, instrument_id, limit + "", offset + "");
    }

    /**
     * Both the refresh and load-more indicators are finished first, whatever the result. A null or
     * empty page changes nothing else. With offset 0 the list is cleared, refilled and load-more
     * is enabled again; any other offset appends the page. setData always receives the same
     * hotSingleList instance.
     */
    @Override
    public void onSucces(List<SheetMusicListBean> sheetMusicListBeans) {

        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (sheetMusicListBeans != null && sheetMusicListBeans.size() > 0) {
            if (offset == 0) {
                refresh_layout.setEnableLoadMore(true);
                hotSingleList.clear();
                if (sheetMusicListBeans != null && sheetMusicListBeans.size() > 0) {
                    refresh_layout.setVisibility(View.VISIBLE);

                    hotSingleList.addAll(sheetMusicListBeans);
                    singleAdapter.setData(hotSingleList);
                } else {
                    refresh_layout.setVisibility(View.GONE);
                }

            } else {
                if(sheetMusicListBeans!= null && sheetMusicListBeans.size()> 0)
                {
                    hotSingleList.addAll(sheetMusicListBeans);
                    singleAdapter.setData(hotSingleList);
                }else{
                    refresh_layout.setEnableLoadMore(false);
                }
            }
        }
    }

    /**
     * Fills the header from the detail bean; a null bean leaves it unchanged. With published_count
     * 12 the count reads "(共12首)" and the play-all label "全部播放(12)", and the collapsed bar repeats
     * both. cb_sc is set from the favorite state and then hidden. The icon loads only when its URL
     * is non-empty, otherwise the previous image stays.
     */
    @Override
    public void onSucess(SheetMusicListBean bean) {
        if (bean != null) {
            tv_name.setText(bean.getName());
            tv_nums.setText("(共" + bean.getPublished_count() + "首)");
            tv_detail.setText(TextUtils.isEmpty(bean.getDescription())?"":bean.getDescription());
            tv_all.setText("全部播放(" + bean.getPublished_count() + ")");

            tv_top_name.setText(bean.getName() + "(共" + bean.getPublished_count() + "首)");
            tv_top_all.setText("全部播放(" + bean.getPublished_count() + ")");
            //收藏
            cb_sc.setChecked(bean.isFavorited());
            cb_sc.setVisibility(View.GONE);
            favorited = bean.isFavorited();
            if (bean.getIcon()!= null && !TextUtils.isEmpty(bean.getIcon().getUrl())) {
                Glide.with(getContext()).load(bean.getIcon().getUrl()).into(iv);
            }
        }

    }

    /**
     * Shows the "收藏成功" toast and then reloads the detail so favorited matches the server;
     * onSucessCancle below reloads without a toast.
     */
    @Override
    public void onSucessFavorite() {
        ToastUtil.showToast("收藏成功");
        mPresenter.getMusicAuthorDetail(musicauthorId, instrument_id);

    }

    @Override
    public void onSucessCancle() {
        mPresenter.getMusicAuthorDetail(musicauthorId, instrument_id);

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_hot_group_detail;
    }

    /**
     * Returns a new fragment with no arguments; the ids come from the activity intent in initView
     * instead.
     */
    public static MusicAuthorsDetailFragment getInstance() {
        MusicAuthorsDetailFragment fragment = new MusicAuthorsDetailFragment();
        return fragment;
    }
}
