/*
 * Shows a musician page made of a top banner and a vertical list of author groups, where each
 * group holds a three-column grid of authors loaded page by page through the presenter. onRefresh
 * sets offset to 0 and onLoadMore raises it by limit, and onSuccessMusicAuthor then replaces or
 * extends mList depending on offset, so offset must be updated before each request. Tapping a
 * banner or an author opens a detail screen; author taps go out on the event bus with tag
 * MUSICDETAIL and come back to this fragment. Tapping a play icon fetches that author's pieces and
 * hands them to a shared floating player, which first needs the draw-over-other-apps permission.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BannerBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MusicianGroupsAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup.MusicAuthorGroupActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;
import com.evratix.thinksnsplus.widget.banner.LiveTransformer;
import com.evratix.thinksnsplus.widget.banner.trnsform.AccordionTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Serves as both the presenter's view and the pull-to-refresh listener, so every response and
 * refresh gesture ends up in this class.
 */
public class MSMusicianFragment extends TSFragment<MSMusicianContract.Presenter> implements MSMusicianContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.banner_course)
    public LiveBanner banner_course;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.nestedscroll)
    public NestedScrollView nestedscroll;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    /**
     * Filled by the injector in initView; the requests in this class go through the inherited
     * mPresenter, not through this field.
     */
    @Inject
    public MSMusicianPresenter musicScorePresenter;
    private int currentId;
    /**
     * Holds the author whose pieces are playing, so its play flag can be cleared when another
     * author starts.
     */
    private SheetMusicListBean currentPlayBean;
    /**
     * Holds the icon of the playing item, so it can be reset to the start image when playback
     * moves or stops.
     */
    private ImageView currentPlayIv;
    private MyAdapter myAdapter;
    /**
     * Sent with every banner and author-list request and passed on to the author detail screen.
     */
    private String instrument_id = "1";
    private String position = "author";
    /**
     * topList and topUrlList share one order, so a banner click at index i maps to topList.get(i).
     */
    private List<BannerBean> topList = new ArrayList<>();
    private List<String> topUrlList = new ArrayList<>();
    private String with = "authors";//参数
    private int limit = 15;
    /**
     * Paging cursor: refresh sets it to 0 and each load-more adds limit, so after two load-mores
     * it is 30.
     */
    private int offset = 0;
    private List<SheetMusicListBean> mList = new ArrayList<>();
    /**
     * Selects which analytics label the more button records; this class only assigns it here, so
     * the first branch is the one that runs.
     */
    private int type = 1;

    public static final MSMusicianFragment newInstance() {
        return new MSMusicianFragment();
    }

    @Override
    public void initData() {
        super.initData();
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_musician;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must run before any presenter call; the module receives this fragment as the
        // view.
        DaggerMSMusicianComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mSMusicianPresenterModule(new MSMusicianPresenterModule(this))
                .build()
                .inject(this);
        // Registers the MUSICDETAIL and MUSICUPDATA subscribers; onDestroy unregisters them.
        org.simple.eventbus.EventBus.getDefault().register(this);
        // Placeholder icon, so the first play tap has something to reset without a null check.
        currentPlayIv = new ImageView(getContext());
        banner_course.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // position indexes topList, whose order matches the URL list that the banner
                // shows.
                BannerBean bannerBean = topList.get(position);
                if (bannerBean.getType().equals("music_score")) {
                    // Only fetches the detail; onSuccessDetail then picks the screen from the
                    // bean's type.
                    mPresenter.getMusicDetail(bannerBean.getRelated_id());
                } else if (bannerBean.getType().equals("music_score_list")) {

                } else if (bannerBean.getType().equals("music_score_collection")) {
                    HotGroupsDetailActivity.startActivitys(getActivity(), bannerBean.getRelated_id());
                } else if (bannerBean.getType().equals("author_music_score")) {
                    MusicAuthorsDetailActivity.startActivitys(getActivity(), bannerBean.getRelated_id(), instrument_id);
                } else if (bannerBean.getType().equals("webview")) {
                    // A webview banner without a URL does nothing.
                    if (TextUtils.isEmpty(bannerBean.getUrl())) {
                        return;
                    }
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), bannerBean.getUrl(), "");
                }
            }
        });
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the same list object as mList, so later setdata(mList) calls
        // only need to redraw.
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);

        // throttleFirst drops taps for one second after an accepted tap, so three taps within half
        // a second scroll once.
        RxView.clicks(iv_top)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::scrollToTop);
    }

    /**
     * The Void parameter only matches the click stream's element type.
     */
    private void scrollToTop(Void aVoid) {
        nestedscroll.scrollTo(0, 0);
    }


    /**
     * Receives the author posted by a grid tap in the adapter and opens that author's detail
     * screen with the current instrument id.
     */
    @Subscriber(tag = "MUSICDETAIL")
    private void chooseMusicalInstruments(SheetMusicListBean bean) {
        MusicAuthorsDetailActivity.startActivitys(getActivity(), bean.getId() + "", instrument_id);
    }

    private void initWindowView() {
        // When PermissionUtils.isGrantedDrawOverlays() is false, a dialog is shown instead. initXFC then runs only
        // from the grant callback, and a denial does nothing.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            // The dialog's deleteSong callback is the action that starts the system permission
            // request.
            XFCPessionDialog dialog = new XFCPessionDialog(getActivity());
            dialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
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
            dialog.show();
        }
    }

    /**
     * Wraps the shared player view in a draggable floating window as wide as the screen, 900 px
     * down, with handlers for avatar, close and left area.
     */
    private void initXFC() {
        XToast mToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Tapping the avatar shows the window again.
                        toast.show();

                    }
                })
                //关闭声音弹窗
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Saves the hidden flag so later initXFC calls do not reopen the window,
                        // then stops playback before closing.
                        MusicPlayMessageBean musicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (musicPlayMessage != null) {
                            musicPlayMessage.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessage);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();

                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Hides the window but leaves playback and the saved flag alone, so
                        // initXFC can show it again.
                        toast.cancel();

                    }
                });

        // Shows the window only when a saved music list is non-empty and the saved play message
        // marks the view as shown; after the close button this flag is false.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0
                && AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            mToast.show();
        }
    }

    @Subscriber(tag = "MUSICUPDATA")
    private void musicUpdata(int i) {
        // Acts only on value 2, and only while this fragment is visible and resumed, so hidden
        // tabs do not reload.
        if (i == 2) {
            if (getUserVisibleHint() && isResumed()) {
                mPresenter.getHotBanners(position, instrument_id);
                // autoRefresh goes through onRefresh, which resets offset to 0 before fetching.
                refresh_layout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.simple.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String message) {
        // Stops both animations whichever request failed; mList and offset stay as they were.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // From offset 0 this asks for 15 items starting at offset 15.
        offset += this.limit;
        mPresenter.getAuthorCategories(with, instrument_id, limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getAuthorCategories(with, instrument_id, limit + "", offset + "");
    }

    @Override
    public void onSuccess() {
    }

    // Stores the author's pieces and plays them in the floating player
    @Override
    public void onSuccesMusicAuthor(List<SheetMusicListBean> list) {
        // A null or empty list leaves the earlier saved list and playback untouched; otherwise the
        // new list is saved and played.
        if (list != null && list.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(list);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void onSuccessBanner(MusicScoreBannerBean bean) {
        if (bean != null) {
            setTopBanner(bean);
        } else {
            banner_course.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessDetail(SheetMusicListBean bean) {
        if (bean != null) {
            // Type 1 and type 2 open different sheet screens; other types do nothing.
            if (bean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), bean);
            } else if (bean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(getContext(), bean);
            }
        }
    }

    @Override
    public void onSuccessMusicAuthor(List<SheetMusicListBean> list) {
        // Loading indicators stop before the list is checked, so an empty page still ends the
        // spinner.
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A null or empty page leaves mList and the load-more setting unchanged.
        if (list != null && list.size() > 0) {
            // Offset 0 means the page came from a refresh, so the list is cleared and refilled;
            // otherwise the page is appended.
            if (offset == 0) {
                refresh_layout.setEnableLoadMore(true);
                mList.clear();
                if (list != null && list.size() > 0) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    mList.addAll(list);
                    // Passes the same mList back, which redraws every row.
                    myAdapter.setdata(mList);
                } else {
                    refresh_layout.setVisibility(View.GONE);
                }
            } else {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    myAdapter.setdata(mList);
                } else {
                    refresh_layout.setEnableLoadMore(false);
                }
            }
        }
    }

    private void setTopBanner(MusicScoreBannerBean bean) {
        // Rebuilds the URL list from scratch in topList's order, so banner indexes and click
        // indexes match.
        if (bean.getTop() != null && bean.getTop().size() > 0) {
            topList = bean.getTop();
            topUrlList.clear();
            for (int i = 0; i < topList.size(); i++) {
                topUrlList.add(topList.get(i).getImage().getUrl());
            }
            // Autoplays with a five-second delay per page, style 7 and a scale animation.
            banner_course
                    .setAutoPlay(true)
                    .setPages(topUrlList, new HomeBannerViewHolder())
                    .setBannerStyle(7)
                    .setBannerAnimation(LiveTransformer.Scale2)
                    .setDelayTime(5000)
                    .start();
            banner_course.setVisibility(View.VISIBLE);
        } else {
            banner_course.setVisibility(View.GONE);
        }
    }

    /**
     * Each row shows one author group: its name, a more button, and a grid of its authors.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<SheetMusicListBean> mList;

        public MyAdapter(List<SheetMusicListBean> mList) {
            this.mList = mList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private RecyclerView recyclerView_hot_groups;
            private TextView tv_name, tv_more;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView_hot_groups = itemView.findViewById(R.id.recyclerView_hot_groups);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_more = itemView.findViewById(R.id.tv_more);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Replaces the list reference and redraws all rows.
         */
        public void setdata(List<SheetMusicListBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final SheetMusicListBean bean = mList.get(position);
            // A null entry returns early, so a recycled row keeps whatever it showed before.
            if (bean == null) {
                return;
            }
            holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());

            // A new three-column layout manager and grid adapter are created on every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            holder.recyclerView_hot_groups.setLayoutManager(gridLayoutManager);
            MusicianGroupsAdapter musicianGroupsAdapter = new MusicianGroupsAdapter(getContext(), bean.getAuthors(), 1);
            musicianGroupsAdapter.setOnItemclicklistiner(new MusicianGroupsAdapter.onItemclicklistiner() {
                @Override
                public void onClickItem(SheetMusicListBean bean) {
                    // Goes through the event bus so chooseMusicalInstruments opens the author
                    // detail.
                    org.simple.eventbus.EventBus.getDefault().post(bean, "MUSICDETAIL");
                }

                @Override
                public void playMusic(SheetMusicListBean bean, ImageView playMusicIv) {
                    // Without the overlay permission the tap only starts the permission flow; the
                    // user must tap again once it is granted.
                    if (!PermissionUtils.isGrantedDrawOverlays()) {
                        initWindowView();
                        return;
                    }

                    // Tapping the playing author stops playback and shows the start image again.
                    if (bean.isPlsy()) {
                        currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                        playMusicIv.setImageResource(R.mipmap.ic_misinian_start);
                        MusicPlayMIDView.getInstance().stopPlyay();
                        bean.setPlsy(false);
                    } else {
                        // Starting author B while A plays sets A's icon to the start image and A's
                        // flag to false, marks B, then requests B's pieces; onSuccesMusicAuthor
                        // starts playback.
                        currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                        playMusicIv.setImageResource(R.mipmap.ic_msian_puse);
                        currentPlayIv = playMusicIv;
                        if (currentPlayBean != null) {
                            currentPlayBean.setPlsy(false);
                        }
                        currentPlayBean = bean;
                        mPresenter.getMusicAuthorList(bean.getId() + "", null, null, null);
                        bean.setPlsy(true);
                    }
                }
            });
            holder.recyclerView_hot_groups.setAdapter(musicianGroupsAdapter);
            holder.tv_more.setOnClickListener(new View.OnClickListener() {//查看更多
                @Override
                public void onClick(View v) {
                    // Both branches send the same kind of click event to two analytics sinks,
                    // using labels that include the group name.
                    if (type == 1) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("buttonName", "乐谱-音乐人（钢琴）" + bean.getName() + "-更多");
                        MobclickAgent.onEvent(getActivity(), "click_button", stringMap);
                        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click","乐谱-音乐人（钢琴）" + bean.getName() + "-更多",
                                "info", "点击了按钮",null, null,
                                null, null,
                                AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                                getCurrentTime(), null,getActivity()));
                    } else if (type == 2) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("buttonName", "乐谱-音乐人（电吹管）" + bean.getName() + "-更多");
                        MobclickAgent.onEvent(getActivity(), "click_button", stringMap);
                        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click","乐谱-音乐人（电吹管）" + bean.getName() + "-更多",
                                "info", "点击了按钮",null, null,
                                null, null,
                                AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                                getCurrentTime(), null,getActivity()));
                    }
                    // Opens the group screen whether or not an analytics branch ran.
                    MusicAuthorGroupActivity.startActivitys(getActivity(), bean);
                }
            });

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_musician, parent, false);
            return new MyViewHolder(view);
        }

    }
}
