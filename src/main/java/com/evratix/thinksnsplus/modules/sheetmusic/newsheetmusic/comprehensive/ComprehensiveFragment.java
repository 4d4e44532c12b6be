/*
 * Shows a grid of categories above a paged list of sheet-music items, and plays the items through
 * a floating music window or an embedded video player. initView injects the presenter, registers
 * for EventBus events, wires both adapters, then starts an automatic refresh and a category
 * request; the presenter answers through onSucess with categories and onSucessList with each page.
 * Choosing a category sets category_id and refreshes. A refresh resets offset to zero and
 * load-more advances it by limit, and onSucessList reads offset to decide whether to replace or
 * extend hotSingleList. Audio playback passes its list through AppApplication's current music
 * data, while video playback runs on EventBus events and the SheetPlayerContainer callbacks.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.adapter.ComprehensiveTypeAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 综合分类
 */
public class ComprehensiveFragment extends TSFragment<ComprehensiveContract.Presenter> implements ComprehensiveContract.View, OnRefreshLoadMoreListener,
        SheetPlayerContainer.OnSheetPlayerLisener {
    @BindView(R.id.recyclerView_type)
    public RecyclerView recyclerView_type;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_nums)
    public TextView tv_nums;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    /**
     * Assigned by ComprehensiveFragment_MembersInjector when initView calls inject(this).
     */
    @Inject
    public ComprehensivePresenter comprehensivePresenter;
    /**
     * Embedded video player started by MUSICPLAYVIDEOCATEGORIES events; this fragment is its
     * listener, so the empty callbacks below receive its play events.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    private ComprehensiveTypeAdapter comprehensiveTypeAdapter;
    /**
     * Categories shown in the grid; onSucess replaces this reference with the returned list rather
     * than appending to it.
     */
    private List<CategoriesBean> topList = new ArrayList<>();
    /**
     * Sent unchanged as the first argument of every list request.
     */
    private String synthesize = "1";
    /**
     * Null means no category filter; it is set or cleared only by a tap on the category grid.
     */
    private String category_id;//分类
    private String instrument_id = "1";//乐器id
    private String order;
    /**
     * Paging counts items, not pages: with limit 15, a refresh asks for offset 0 and each
     * load-more asks for 15, then 30, and so on.
     */
    private int limit = 15;
    private int offset = 0;
    private SingleAdapter singleAdapter;
    /**
     * One list instance shared with singleAdapter and saved for play-all; it is cleared and
     * refilled in place and never reassigned.
     */
    private List<SheetMusicListBean> hotSingleList = new ArrayList<>();

    public static ComprehensiveFragment getInstance() {
        return new ComprehensiveFragment();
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
        return R.layout.fragment_comprehensive;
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
     * throttleFirst(400 ms) keeps the first tap and drops the others within the next 400 ms, so a
     * double tap does not finish the activity twice or start play-all twice.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
        RxView.clicks(ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onPlayAllClick(aVoid));
    }

    private void finishActivity(Void aVoid) {
        // Closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    /**
     * If PermissionUtils.isGrantedDrawOverlays() fails, the permission dialog is shown and nothing plays. Otherwise
     * the loaded list is saved to the application first, so the player reads back the same data
     * through getCurrentMusicData().
     */
    private void onPlayAllClick(Void aVoid) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        // With an empty list play-all does nothing and the current music data is left as it was.
        if (hotSingleList != null && hotSingleList.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(hotSingleList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component with this fragment as the contract view; injection runs before any
        // listener or request below is set up.
        DaggerComprehensiveComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .comprehensivePresenterModule(new ComprehensivePresenterModule(this))
                .build()
                .inject(this);


        rl_top.setVisibility(View.GONE);

        filter_player_layout.setOnSheetPlayerLisener(this);
        // Registered here and unregistered in onDestroy, so the two @Subscriber methods receive
        // events only between those calls.
        EventBus.getDefault().register(this);
        initListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Categories are laid out in four columns.
        recyclerView_type.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        comprehensiveTypeAdapter = new ComprehensiveTypeAdapter(getContext(), topList);
        comprehensiveTypeAdapter.setOnClickListiner(new ComprehensiveTypeAdapter.OnClickListiner() {
            @Override
            public void onItemClick(CategoriesBean bean) {
                // isIschoose() decides the filter: a chosen item filters by its id and an unchosen
                // one removes the filter. Either way autoRefresh leads to onRefresh, which resets
                // offset to 0 so the list is replaced, not extended.
                if (bean.isIschoose()) {
                    category_id = bean.getId();
                } else {
                    category_id = null;
                }
                refresh_layout.autoRefresh();

            }

        });
        recyclerView_type.setAdapter(comprehensiveTypeAdapter);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        // This single listener handles both pull-to-refresh and load-more for this fragment.
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Triggers onRefresh, which requests the first page.
        refresh_layout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        singleAdapter = new SingleAdapter(getContext(), hotSingleList,6);
        recyclerView.setAdapter(singleAdapter);
        // Categories are requested once per initView; the answer arrives in onSucess.
        mPresenter.getCategories("synthesize");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The field may already be null, because ComprehensiveFragment_ViewBinding.unbind clears
        // it.
        if (filter_player_layout != null){
            filter_player_layout.destory();
        }
    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to the first item, for example from 30 to 0, so onSucessList replaces the list.
        offset = 0;
        mPresenter.getMusicCategoriesList(synthesize, category_id, null, order, limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset advances before the request goes out, so the page that returns is the next one: 0
        // becomes 15, then 30.
        offset = offset + limit;
        mPresenter.getMusicCategoriesList(synthesize, category_id, null, order, limit + "", offset + "");
    }

    @Override
    public void onSucess(List<CategoriesBean> data) {
        // A null or empty answer keeps the categories already shown.
        if (data != null && data.size() > 0) {
            topList = data;
            comprehensiveTypeAdapter.setData(topList);
        }
    }

    @Override
    public void onSucessList(List<SheetMusicListBean> data) {
        // Both are finished because one response handler serves both refresh and load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // Offset 0 marks a fresh first page; an empty first page hides the whole refresh layout
        // instead of showing an empty list.
        if (offset == 0) {
            hotSingleList.clear();
            if (data != null && data.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                hotSingleList.addAll(data);
                singleAdapter.setData(hotSingleList);
            } else {
                refresh_layout.setVisibility(View.GONE);
            }
        } else {
            // An empty later page adds nothing, so the list and the count label stay unchanged.
            if (data != null && data.size() > 0) {
                hotSingleList.addAll(data);
                singleAdapter.setData(hotSingleList);
            }

        }
        // The label counts every loaded item, for example 30 after one refresh and one full
        // load-more of 15.
        tv_nums.setText("全部播放(" + hotSingleList.size() + "首)");
    }


    /**
     * If PermissionUtils.isGrantedDrawOverlays() passes, the floating view is built at once. Otherwise the dialog's
     * confirm callback calls PermissionUtils.G, and the view is built only in onGranted; denial
     * does nothing.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            // Permission already granted, so the floating window is built without asking.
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
        // Builds a draggable floating window the width of the screen, holding the MusicPlayMIDView
        // singleton's view.
        XToast mXToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // A tap on the avatar shows the window again.
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Close marks the saved play message as hidden and stores it, which makes
                        // the check at the end of initXFC skip showing the window later; playback
                        // also stops.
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
                        // This control only hides the window and leaves playback and the saved
                        // message as they are.
                        toast.cancel();
                    }
                });
        // The window is shown only when saved music data is non-empty and the saved play message
        // says it is visible; otherwise it is built but not shown.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0){
            if (AppApplication.getContext().getCurrentMusicPlayMessage()!=null&&AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()){
                mXToast.show();
            }

        }
    }

    /**
     * Handles single-item audio events and applies the same overlay-permission gate as play-all.
     */
    @Subscriber(tag = "MUSICPLAYAUDIOCATEGORIES")
    private void playAudio(SheetMusicListBean bean) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        // Items without audio are ignored; a valid one is saved as the current music data and read
        // back for the player.
        if (bean != null && bean.getAudio() != null) {
            MusicPlayMIDView.getInstance().showWindowView();
            AppApplication.getContext().saveCurrentMusicData(bean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * Video needs no overlay permission; title and URL are kept so fullVedio can open the same
     * video full screen.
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


    /**
     * Set by playVideo and read by fullVedio; both are null until the first video event.
     */
    private String playUrl;
    private String playTitle;


    @Override
    public void playstart(int isManual) {

    }

    @Override
    public void playLoading(int isManual) {

    }

    @Override
    public void playLoadingEnd(int isManual) {

    }

    @Override
    public void playingEnd(int isManual) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void fullVedio(int isManual) {
        // Passes isManual through unchanged along with the stored URL and title.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), isManual, playUrl, playTitle);
    }

    @Override
    public void close() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the player controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses, destroys and hides the player, so a later video event has to
        // make it visible and start the URL again.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }
}
