/*
 * Shows the hot sheet-music screen as six star-filtered lists (all stars, then one to five stars),
 * each a RecyclerView inside one nested scroll view, and pages whichever list is visible. initView
 * injects the presenter, registers on the event bus and restores the cached all-stars page. A
 * later TANGOHOME event with value 1 restores the other five caches, builds their adapters and
 * attaches the scroll and click listeners. Star-tab clicks, pull-to-refresh and near-bottom
 * scrolling call the presenter with the shared offset. The matching onSuccessHotSingle callback
 * then replaces or appends the list, caches first pages in shared preferences and hands MIDI URLs
 * to the downloader, while scrolling is broadcast as YUEPUSCROLL events and the other buttons log
 * analytics and open other screens.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BannerBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity;
import com.evratix.thinksnsplus.modules.zennelin.ZenneLinActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.ComprehensiveActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.HotGroupsAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MyNestedScrollView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.MusicianStarActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.MusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AudioDownloader;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves both as the presenter's view and as the refresh layout's listener, so pull-to-refresh and
 * load-more gestures from SmartRefreshLayout arrive in onRefresh and onLoadMore below.
 */
public class MusicScoreHotFragment extends TSFragment<MusicScoreHotContract.Presenter> implements MusicScoreHotContract.View, OnRefreshLoadMoreListener {
    /**
     * Opens the ZenneLin screen through openZenneLin; it is made visible and given its throttled
     * click listener only in initStart.
     */
    @BindView(R.id.iv_qpq)
    public ImageView iv_qpq;


    /**
     * Turns each tab's first page into JSON for the preferences cache and parses that JSON back
     * when the tabs are built.
     */
    private Gson gson = new Gson();
    private List<BannerBean> topList = new ArrayList<>();
    private List<BannerBean> middleList = new ArrayList<>();
    private List<String> topUrlList = new ArrayList<>();
    private List<String> middleUrlList = new ArrayList<>();

    /**
     * Filled by the Dagger component built in initView, so nothing may use it before initView has
     * run.
     */
    @Inject
    public MusicScorHotPresenter musicScorePresenter;
    //乐器id
    private String instrument_id = "1";
    /**
     * Both this and order are overwritten from the fragment arguments in initView; newInstance
     * sets no arguments, so fragments made there keep the defaults.
     */
    private String position = "hot";

    public TSViewPagerAdapter tsViewPagerAdapter;

    private HotGroupsAdapter hotGroupsAdapter;
    //热门组合分类数据
    private List<SheetMusicListBean> hotGroupsList = new ArrayList<>();
    //列表排序 hot热门
    private String order = "hot";
    //单乐谱列表
    private SingleAdapter singleAdapter,singleAdapter1,singleAdapter2,singleAdapter3,singleAdapter4,singleAdapter5;
    /**
     * Backing lists for the six tabs, indexed like currentStar: hotSingleList is the all-stars tab
     * and hotSingleListN the N-star tab. Each adapter is built over its list and told about
     * changes with setdata, so these list objects are only cleared or appended, never replaced.
     */
    private List<SheetMusicListBean> hotSingleList = new ArrayList<>(),hotSingleList1 = new ArrayList<>(),hotSingleList2 = new ArrayList<>(),hotSingleList3 = new ArrayList<>(),hotSingleList4 = new ArrayList<>(),hotSingleList5 = new ArrayList<>(),singleListAllData;
    /**
     * Paging start sent with every request. onRefresh sets it to 0 and onLoadMore to the visible
     * list's size, and the success callbacks read it to tell a first page from a later one.
     */
    private int offset = 0;
    /**
     * Page size; a load-more asks for this many items after the ones already shown.
     */
    private int limit = 10;

    /**
     * The star tab currently highlighted. starBtState restyles it before highlighting the new one,
     * so it must never be null; initView starts it at tv_all_star.
     */
    private TextView currentTvStar;
    //0全部,1一星，2二星，3三星，4四星，5五星
    private int currentStar = 0;
    private boolean isLastPage = false;
    /**
     * Only the scroll-triggered load path checks this flag; the refresh layout's own load-more
     * gesture and onRefresh send requests regardless of it.
     */
    private boolean isLoading = false;
    private long lastLoadTime = 0;
    private static final int LOAD_THRESHOLD_ITEMS = 5;
    private static final int LOAD_THRESHOLD_PX = 100;
    private static final long LOAD_INTERVAL_MS = 1500;
    private int lastScrollYList = 0;
    private static final int SCROLL_THRESHOLD = 50; // 滚动阈值（像素）

    /**
     * Star filter sent to the presenter: null for the all-stars tab and "1" to "5" for the others,
     * always set together with currentStar by the select methods.
     */
    private String star;
    private List<Fragment> mFragmentList;
    private List<String> mTitles;
    @BindView(R.id.tv_all_star)
    public TextView tv_all_star;
    @BindView(R.id.tv_one_star)
    public TextView tv_one_star;
    @BindView(R.id.tv_two_star)
    public TextView tv_two_star;
    @BindView(R.id.tv_three_star)
    public TextView tv_three_star;
    @BindView(R.id.tv_four_star)
    public TextView tv_four_star;
    @BindView(R.id.tv_five_star)
    public TextView tv_five_star;
    @BindView(R.id.ll_comprehensive)
    public LinearLayout ll_comprehensive;
    @BindView(R.id.ll_lxq)
    public LinearLayout ll_lxq;
    @BindView(R.id.ll_video)
    public LinearLayout ll_video;
    @BindView(R.id.ll_star)
    public LinearLayout ll_star;
    @BindView(R.id.ll_kl)
    public LinearLayout ll_kl;
    @BindView(com.jalsaren.mp.R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R.id.tv_no_more1)
    public TextView tv_no_more1;
    @BindView(R.id.tv_no_more2)
    public TextView tv_no_more2;
    @BindView(R.id.tv_no_more3)
    public TextView tv_no_more3;
    @BindView(R.id.tv_no_more4)
    public TextView tv_no_more4;
    @BindView(R.id.tv_no_more5)
    public TextView tv_no_more5;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.ll_all_star)
    public LinearLayout ll_all_star;
    @BindView(R.id.ll_list)
    public LinearLayout ll_list;
    @BindView(R.id.ll_list1)
    public LinearLayout ll_list1;
    @BindView(R.id.ll_list2)
    public LinearLayout ll_list2;
    @BindView(R.id.ll_list3)
    public LinearLayout ll_list3;
    @BindView(R.id.ll_list4)
    public LinearLayout ll_list4;
    @BindView(R.id.ll_list5)
    public LinearLayout ll_list5;
    private AudioDownloader downloader;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerview_hot_single)
    public RecyclerView recyclerview_hot_single;
    @BindView(R.id.recyclerview_hot_single1)
    public RecyclerView recyclerview_hot_single1;
    @BindView(R.id.recyclerview_hot_single2)
    public RecyclerView recyclerview_hot_single2;
    @BindView(R.id.recyclerview_hot_single3)
    public RecyclerView recyclerview_hot_single3;
    @BindView(R.id.recyclerview_hot_single4)
    public RecyclerView recyclerview_hot_single4;
    @BindView(R.id.recyclerview_hot_single5)
    public RecyclerView recyclerview_hot_single5;
    @BindView(R.id.nestedscroll)
    public MyNestedScrollView nestedscroll;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.ll_hint1)
    public LinearLayout ll_hint1;
    @BindView(R.id.ll_hint2)
    public LinearLayout ll_hint2;
    @BindView(R.id.ll_hint3)
    public LinearLayout ll_hint3;
    @BindView(R.id.ll_hint4)
    public LinearLayout ll_hint4;
    @BindView(R.id.ll_hint5)
    public LinearLayout ll_hint5;
    /**
     * Display height in pixels, read in initListiner and used so loading starts about one screen
     * before the end of the scroll content.
     */
    private int screenHeight;
    /**
     * Scroll Y seen by the previous scroll event, used only for the YUEPUSCROLL direction checks.
     */
    private int lastScrollY = 0;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager2;
    private LinearLayoutManager layoutManager3;
    private LinearLayoutManager layoutManager4;
    private LinearLayoutManager layoutManager5;
    /**
     * Whether load-more is still allowed, one entry per star index. A success callback sets its
     * entry to false when a later page comes back empty, and the select methods apply the entry to
     * the refresh layout whenever that tab is shown.
     */
    private boolean[] starStateMore = {true, true, true, true, true,true}; // 对应0-5星的状态
    /**
     * Keeps the value 1 from being posted on every downward scroll step; it is posted again only
     * after scrollType has changed, which happens on reaching the top.
     */
    private int scrollType = -1; // -1=初始值，1=向上滚动，2=回到顶部

    private boolean isScrollingDown = false;

    /**
     * Chooses which of two analytics label variants the button handlers log; it starts at 1 and
     * this class does not reassign it.
     */
    private int type = 1;
    /**
     * Set to false after the first TANGOHOME event with value 1, so initStart and its listener
     * setup run only once.
     */
    public boolean isFirst = true;
    /**
     * Creates the fragment without arguments, so initView keeps position and order at their
     * default "hot".
     */
    public static final MusicScoreHotFragment newInstance() {
        MusicScoreHotFragment fragment = new MusicScoreHotFragment();
        return fragment;
    }
    /**
     * These four overrides answer layout options to the base fragment: no centered loading view,
     * status bar used, no toolbar and no toolbar divider.
     */
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Gate for the YUEPUSCROLL posts: while false, the next scroll event only resets lastScrollY
     * and scrollType and sets it to true; the CLICKMAINBUTTON handler also sets it to true.
     */
    public boolean isScroll = false;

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
    public void initData() {
        super.initData();
    }

    /**
     * Does the setup that must come first: injection so the presenter exists, bus registration so
     * the subscriber methods get events, the refresh listener, the downloader, and the cached
     * all-stars page so the first list can show before the network answers. The other five tabs
     * and every click and scroll listener are set up later in initStart.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component with a module holding this view and fills the @Inject fields of
        // this fragment.
        DaggerMusicScoreHotComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .musicScoreHotPresenterModule(new MusicScoreHotPresenterModule(this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
        // From here on, pull and load-more gestures on the refresh layout call onRefresh and
        // onLoadMore of this fragment.
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setEnableLoadMore(true);
        // Must exist before any success callback, since each non-empty reply calls startDwonload.
        downloader = new AudioDownloader(getActivity());

        // getString returns null for a missing key, so arguments without "order" leave order null
        // for every later request.
        if (getArguments() != null) {
            position = getArguments().getString("position");
            order = getArguments().getString("order");
        }

        // loadData returns an empty string when nothing is cached, so a first run skips parsing
        // and keeps the loading view until a request answers.
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle"))) {
            closeLoadingView();
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle"), list);
            hotSingleList.addAll(musicScoreTopBeanList);
        }
        //单乐谱
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview_hot_single.setLayoutManager(layoutManager);
        // The adapter is created after the cached items were added, so the all-stars list shows
        // them as soon as it is laid out.
        singleAdapter = new SingleAdapter(getActivity(), hotSingleList, 1);
        recyclerview_hot_single.setAdapter(singleAdapter);
        //设置Recyclerview不可滑动
        recyclerview_hot_single.setNestedScrollingEnabled(false);


        currentTvStar = tv_all_star;

    }

    /**
     * Logs the click to MobclickAgent and to LogUploadManager with the current user's id and name,
     * then opens the ZenneLin screen. The log entry reads getmCurrentLoginAuth() and its user
     * without a null check, so it expects a logged-in user.
     */
    private void openZenneLin(Void unused) {
        if (type == 1) {
            //友盟
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（钢琴）-求普墙");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（钢琴）-求普墙", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        } else if (type == 2) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（电吹管）-求普墙");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（电吹管）-求普墙", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        }

        ZenneLinActivity.startActivitys(getActivity());
    }

    /**
     * Lets other code select a star tab by posting its index 0 to 5 under STARCLICK. performClick
     * goes through the same throttled RxView handlers as a tap, so it has no effect before
     * initListiner has run, and any other value does nothing.
     */
    @Subscriber(tag = "STARCLICK")
    private void STARCLICK(int info) {
        if (info == 0) {
            if (null != tv_all_star) tv_all_star.performClick();
        } else if (info == 1) {
            if (null != tv_one_star) tv_one_star.performClick();
        } else if (info == 2) {
            if (null != tv_two_star) tv_two_star.performClick();
        } else if (info == 3) {
            if (null != tv_three_star) tv_three_star.performClick();
        } else if (info == 4) {
            if (null != tv_four_star) {
                tv_four_star.performClick();
                tv_four_star.performClick();
            }
        } else if (info == 5) {
            if (null != tv_five_star) tv_five_star.performClick();
        }
    }

    /**
     * Marks scrolling as enabled for the YUEPUSCROLL posts and, only for value 1, scrolls the page
     * back to the top.
     */
    @Subscriber(tag = "CLICKMAINBUTTON")
    private void clickmainbutton(int info) {
        isScroll = true;
        if (info == 1) {
            if (null != nestedscroll) nestedscroll.scrollTo(0, 0);
        }
    }

    /**
     * Shows the all-stars tab: clears the star filter, highlights the tab, posts STARTCHANGE with
     * 0, swaps in its list and refreshes only if that list is still empty. onRefresh leaves the
     * presenter's invoke state true, and the call after it sets it back to false. The saved
     * load-more flag is applied last because onRefresh always turns load-more on.
     */
    private void selectAllStar(Void unused) {
        star = null;
        starBtState(tv_all_star);
        currentStar = 0;
        EventBus.getDefault().post(0, "STARTCHANGE");
        setRecycleViewShow(0);
        if (hotSingleList.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[0]);
    }

    /**
     * The offset is reset and the "all" tab method is requested without a star filter. When a
     * star tab is showing, that tab is refreshed as well.
     */
    @Subscriber(tag = "DELETECOLLECTMUSIC")
    private void deletecollectmusic(String info) {
        if (null != mPresenter) {
            offset = 0;
            mPresenter.getHotSingleMusic(order, instrument_id, limit + "", offset + "", null, null);
            // onRefresh resets offset to 0 again and requests the visible star tab with its own
            // star filter, after the all-stars request above.
            if (currentStar != 0 && refresh_layout != null) onRefresh(refresh_layout);
        }
    }

    /**
     * Logs the click in the same two places as openZenneLin, then opens the musician star screen
     * with the current order and instrument id.
     */
    private void openMusicianStar(Void unused) {
        if (type == 1) {
            //友盟
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（钢琴）-星级");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（钢琴）-星级", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        } else if (type == 2) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（电吹管）-星级");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（电吹管）-星级", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        }

        MusicianStarActivity.startActivitys(getActivity(), order, instrument_id);

    }

    /**
     * Logs the click like openZenneLin, hides the floating MIDI play window and opens the filter
     * screen with fixed arguments.
     */
    private void openCourse(Void unused) {
        if (type == 1) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（钢琴）-课程");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（钢琴）-课程", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        } else if (type == 2) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（电吹管）-课程");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（电吹管）-课程", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        }
        MusicPlayMIDView.getInstance().hideWindowView();
        DrarolioFilterActivity.Companion.startDrarolioFilter(getContext(), "热门课程", "", "", "", "1");
    }


    /**
     * Attaches the scroll listener and every throttled click listener. It runs only from
     * initStart, so none of these react before the first TANGOHOME event with value 1.
     */
    private void initListiner() {
        // 获取真实屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display height through the activity's window manager, so the fragment must be
        // attached when this runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        // The first half of this listener starts paging near the bottom; the second half posts
        // YUEPUSCROLL events about scroll direction and position.
        nestedscroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scr_x, scr_y, oldScr_x, oldScr_y) -> {
            if (scr_y > oldScr_y) {  // 向上滑动
                // 计算滚动到底的阈值（总高度-可视高度-屏幕高度）
                int threshold = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - screenHeight;

                isScrollingDown = true;

                // Sitting exactly at the maximum scroll Y (3200 in that example) never loads from
                // this listener.
                if (scr_y == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // 已滑到底部，不触发加载
                } else if (scr_y > threshold) { // 滚动到底阈值
                    // Loading fires only inside a 50 px band above the threshold, 1200 < y < 1250
                    // in the example, so a fling that jumps past the band triggers nothing here.
                    threshold += 50;
                    if (scr_y < threshold && !isLoading) {
                        // This flag blocks a second request until an onSuccessHotSingle* callback
                        // or onError clears it.
                        isLoading = true; // 标记正在加载中
                        onLoadMore(refresh_layout); // 触发加载更多
                    }
                }
            } else if (scr_y < oldScr_y) { // 判断是否向下滚动
                isScrollingDown = false;

            }
            // 更新最后滚动位置
            lastScrollYList = scr_y;

            // The first event after isScroll went false is used only to reset the direction state,
            // so that event posts nothing.
            if(!isScroll) {
                lastScrollY = 0;
                scrollType = -1;
                isScroll = true;
                return;
            }
            // Moving down the content posts true once the offset passes the top of the star bar
            // (ll_all_star's Y), and posts 1 only when scrollType is not already 1.
            if (scr_y > lastScrollY) {
                if(scr_y > ll_all_star.getY()) EventBus.getDefault().post(true, "YUEPUSCROLL");
                // 向上滚动（手势方向为向上拖动）
                if (scrollType != 1) {
                    EventBus.getDefault().post(1, "YUEPUSCROLL"); // 只在首次向上滚动时发射
                    scrollType = 1;
                }
            } else if (scr_y < lastScrollY) {
                // Moving back up posts false on each event while the offset is at or above the
                // star bar's top.
                if(!(scr_y > ll_all_star.getY())) {
                    EventBus.getDefault().post(false, "YUEPUSCROLL");
                }
            }
            lastScrollY = scr_y;
            // At the very top, 2 is posted and scrollType leaves 1, so the next downward scroll
            // posts 1 again.
            if (scr_y == 0) {
                EventBus.getDefault().post(2, "YUEPUSCROLL");
                scrollType = 2;
            }



        });

        // throttleFirst lets only the first click in each one-second window through, here and for
        // every button below, so a quick double tap opens one screen.
        RxView.clicks(iv_qpq).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openZenneLin(aVoid);
        });


        // Each star button maps to one select method, whose index must match the list, the
        // container and the starStateMore entry for that tab.
        RxView.clicks(tv_all_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectAllStar(aVoid);
        });
        RxView.clicks(tv_one_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectOneStar(aVoid);
        });
        RxView.clicks(tv_two_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectTwoStar(aVoid);

        });
        RxView.clicks(tv_three_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectThreeStar(aVoid);
        });
        RxView.clicks(tv_four_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectFourStar(aVoid);
        });
        RxView.clicks(tv_five_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            selectFiveStar(aVoid);
        });
        RxView.clicks(ll_comprehensive).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openComprehensive(aVoid);
        });
        RxView.clicks(ll_lxq).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openTeachingMaterial(aVoid);
        });
        RxView.clicks(ll_video).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openMusicVideo(aVoid);
        });
        RxView.clicks(ll_star).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openMusicianStar(aVoid);
        });
        RxView.clicks(ll_kl).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openCourse(aVoid);
        });
        RxView.clicks(iv_top).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            scrollToTop(aVoid);
        });

    }

    /**
     * Hides the floating MIDI play window before opening the video screen, as openCourse and
     * openTeachingMaterial also do.
     */
    private void openMusicVideo(Void unused) {
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicVideoActivity.startActivitys(getActivity());
    }

    /**
     * Restores the five star tabs from their preference caches, builds their adapters and finally
     * attaches the listeners. Each list is filled before its adapter is created, so every adapter
     * starts out with its cached items.
     */
    private void initStart() {
        iv_qpq.setVisibility(View.VISIBLE);
        // Each key holds the JSON of that tab's last first page, written by the matching
        // onSuccessHotSingle callback.
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle1"))) {
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle1"), list);
            hotSingleList1.addAll(musicScoreTopBeanList);
        }
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle2"))) {
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle2"), list);
            hotSingleList2.addAll(musicScoreTopBeanList);
        }
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle3"))) {
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle3"), list);
            hotSingleList3.addAll(musicScoreTopBeanList);
        }
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle4"))) {
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle4"), list);
            hotSingleList4.addAll(musicScoreTopBeanList);
        }
        if (!TextUtils.isEmpty(loadData("onSuccessHotSingle5"))) {
            Type list = new TypeToken<List<SheetMusicListBean>>() {
            }.getType();
            List<SheetMusicListBean> musicScoreTopBeanList =  gson.fromJson(loadData("onSuccessHotSingle5"), list);
            hotSingleList5.addAll(musicScoreTopBeanList);
        }

        //单乐谱 1
        layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerview_hot_single1.setLayoutManager(layoutManager1);
        singleAdapter1 = new SingleAdapter(getActivity(), hotSingleList1, 1);
        recyclerview_hot_single1.setAdapter(singleAdapter1);
        //设置Recyclerview不可滑动
        recyclerview_hot_single1.setNestedScrollingEnabled(false);
        //单乐谱 2
        layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerview_hot_single2.setLayoutManager(layoutManager2);
        singleAdapter2 = new SingleAdapter(getActivity(), hotSingleList2, 1);
        recyclerview_hot_single2.setAdapter(singleAdapter2);
        //设置Recyclerview不可滑动
        recyclerview_hot_single2.setNestedScrollingEnabled(false);
        //单乐谱 3
        layoutManager3 = new LinearLayoutManager(getActivity());
        recyclerview_hot_single3.setLayoutManager(layoutManager3);
        singleAdapter3 = new SingleAdapter(getActivity(), hotSingleList3, 1);
        recyclerview_hot_single3.setAdapter(singleAdapter3);
        //设置Recyclerview不可滑动
        recyclerview_hot_single3.setNestedScrollingEnabled(false);
        //单乐谱 4
        layoutManager4 = new LinearLayoutManager(getActivity());
        recyclerview_hot_single4.setLayoutManager(layoutManager4);
        singleAdapter4 = new SingleAdapter(getActivity(), hotSingleList4, 1);
        recyclerview_hot_single4.setAdapter(singleAdapter4);
        //设置Recyclerview不可滑动
        recyclerview_hot_single4.setNestedScrollingEnabled(false);
        //单乐谱 5
        layoutManager5 = new LinearLayoutManager(getActivity());
        recyclerview_hot_single5.setLayoutManager(layoutManager5);
        singleAdapter5 = new SingleAdapter(getActivity(), hotSingleList5, 1);
        recyclerview_hot_single5.setAdapter(singleAdapter5);
        //设置Recyclerview不可滑动
        recyclerview_hot_single5.setNestedScrollingEnabled(false);

        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("一星");
        mTitles.add("二星");
        mTitles.add("三星");
        mTitles.add("四星");
        mTitles.add("五星");
        mFragmentList = new ArrayList<>();
        initListiner();
    }

    /**
     * Jumps to the top; if the position changed and isScroll is true, the scroll listener then
     * posts 2 under YUEPUSCROLL.
     */
    private void scrollToTop(Void unused) {
        nestedscroll.scrollTo(0 ,0);
    }

    /**
     * Same steps as selectAllStar for the one-star tab: filter "1", index 1, its own list,
     * container and load-more flag.
     */
    private void selectOneStar(Void unused) {
        star = "1";
        starBtState(tv_one_star);
        currentStar = 1;
        EventBus.getDefault().post(1, "STARTCHANGE");
        setRecycleViewShow(1);
        if (hotSingleList1.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[1]);

    }

    //进入界面时加载数据
    @Subscriber(tag = "TANGOHOME")
    private void musicUpdata(int info) {
        // Only value 1 does anything, and only on the first such event: the five star tabs and
        // listeners are set up, then the cached all-stars page is kept or, when none exists, a
        // full refresh is started.
        if (info == 1) {
            if(isFirst) {
                initStart();
                if (hotSingleList != null && hotSingleList.size() != 0) {
                    // A cached all-stars page restored in initView counts as loaded, so no request
                    // is sent here; a pull-to-refresh replaces it later.
                    closeLoadingView();
                } else {
                    onRefresh(refresh_layout);
                    // onRefresh sets the invoke state to true; it is set back to false once the
                    // request is issued, as in the select methods.
                    mPresenter.setInvokeState(false);
                }
                isFirst = false;
            }
        }
    }

    /**
     * Same steps as selectAllStar for the two-star tab, with filter "2" and index 2.
     */
    private void selectTwoStar(Void unused) {
        star = "2";
        starBtState(tv_two_star);
        currentStar = 2;
        EventBus.getDefault().post(2, "STARTCHANGE");
        setRecycleViewShow(2);
        if (hotSingleList2.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[2]);
    }

    /**
     * Same steps as selectAllStar for the three-star tab, with filter "3" and index 3.
     */
    private void selectThreeStar(Void unused) {
        star = "3";
        starBtState(tv_three_star);
        currentStar = 3;
        EventBus.getDefault().post(3, "STARTCHANGE");
        setRecycleViewShow(3);
        if (hotSingleList3.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[3]);
    }

    /**
     * Same steps as selectAllStar for the four-star tab, with filter "4" and index 4.
     */
    private void selectFourStar(Void unused) {
        star = "4";
        starBtState(tv_four_star);
        currentStar = 4;
        EventBus.getDefault().post(4, "STARTCHANGE");
        setRecycleViewShow(4);
        if (hotSingleList4.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[4]);
    }

    /**
     * Hides all six list containers, then shows the one for the given star index; an index outside
     * 0 to 5 leaves all of them hidden. The parameter shadows the field, so callers pass the index
     * explicitly.
     */
    private void setRecycleViewShow(int currentStar) {
        ll_list.setVisibility(View.GONE);
        ll_list1.setVisibility(View.GONE);
        ll_list2.setVisibility(View.GONE);
        ll_list3.setVisibility(View.GONE);
        ll_list4.setVisibility(View.GONE);
        ll_list5.setVisibility(View.GONE);
        switch (currentStar) {
            case 0:
                ll_list.setVisibility(View.VISIBLE);
                break;
            case 1:
                ll_list1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_list2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ll_list3.setVisibility(View.VISIBLE);
                break;
            case 4:
                ll_list4.setVisibility(View.VISIBLE);
                break;
            case 5:
                ll_list5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same steps as selectAllStar for the five-star tab, with filter "5" and index 5.
     */
    private void selectFiveStar(Void unused) {
        star = "5";
        starBtState(tv_five_star);
        currentStar = 5;
        EventBus.getDefault().post(5, "STARTCHANGE");
        setRecycleViewShow(5);
        if (hotSingleList5.size() == 0) {
            // 直接触发完整刷新（等同于下拉刷新）
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
        refresh_layout.setEnableLoadMore(starStateMore[5]);
    }

    /**
     * Any UPDATAMUSICLIST event reloads the first page of the visible tab; the boolean payload is
     * ignored.
     */
    @Subscriber(tag = "UPDATAMUSICLIST")
    private void updata(boolean info) {
        if (refresh_layout != null) {
            onRefresh(refresh_layout);
        }
    }

    /**
     * Moves the highlight: the previous tab gets the unselected text color and background, the
     * given one the selected ones, and it becomes currentTvStar. Passing the tab that is already
     * selected simply re-applies the selected look.
     */
    private void starBtState(TextView type) {
        currentTvStar.setTextColor(Color.parseColor("#838E93"));
        currentTvStar.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx14));
        type.setTextColor(Color.parseColor("#F0FCF4"));
        type.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx13));
        currentTvStar = type;
    }

    /**
     * 综合
     */
    private void openComprehensive(Void unused) {
        // Logs the click like openZenneLin, then opens the comprehensive screen for instrument_id.
        if (type == 1) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（钢琴）-综合");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（钢琴）-综合", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        } else if (type == 2) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（电吹管）-综合");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（电吹管）-综合", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        }
        ComprehensiveActivity.startActivitys(getActivity(),instrument_id);
    }

    /**
     * 教材
     *
     */
    private void openTeachingMaterial(Void unused) {
        // Logs the click like openZenneLin, hides the floating MIDI window and opens the practice
        // song list.
        if (type == 1) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（钢琴）-教材");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（钢琴）-教材", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        } else if (type == 2) {
            HashMap<String, String> mapCb = new HashMap<>();
            mapCb.put("buttonName", "乐谱-热门（电吹管）-教材");
            MobclickAgent.onEvent(getActivity(), "click_button", mapCb);
            LogUploadManager.getInstance().addTask(LogUploadManager.
                    convertToLogEntry("click",
                            "乐谱-热门（电吹管）-教材", "info",
                            "点击了按钮", null, null, null, null,
                            AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                            AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                            getCurrentTime(),
                            null, getActivity()));
        }
        MusicPlayMIDView.getInstance().hideWindowView();
        PracticeSongListActivity.startPracticeSongList(getContext());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_hot;
    }

    /**
     * 发请求获取热门单乐谱数据
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

        // One offset is shared by all six star tabs and is set from the current tab's list size
        // before the request. The first load-more after a full first page asks for offset 10 with
        // limit 10. The callbacks treat offset 0 as "replace and cache" and any other value as
        // "append".
        offset = getCurrentSingleList().size();
        // Picks the presenter method for the visible tab by currentStar; an index outside 0 to 5
        // sends nothing, although offset has already been changed.
        if (currentStar == 0) {
            mPresenter.getHotSingleMusic(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 1) {
            mPresenter.getHotSingleMusic1(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 2) {
            mPresenter.getHotSingleMusic2(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 3) {
            mPresenter.getHotSingleMusic3(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 4) {
            mPresenter.getHotSingleMusic4(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 5) {
            mPresenter.getHotSingleMusic5(order, instrument_id, limit + "", offset + "", null, star);
        }


    }

    /**
     * Returns the backing list for currentStar, falling back to the all-stars list for 0 or any
     * unknown index.
     */
    private List<SheetMusicListBean> getCurrentSingleList() {
        switch (currentStar) {
            case 1: return hotSingleList1;
            case 2: return hotSingleList2;
            case 3: return hotSingleList3;
            case 4: return hotSingleList4;
            case 5: return hotSingleList5;
            default: return hotSingleList;
        }
    }

    /**
     * Starts a first-page reload of the visible tab: shows the loading view, sets the presenter's
     * invoke state to true, re-enables load-more and resets offset to 0 so the callback replaces
     * the list instead of appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        showLoadingView();
        mPresenter.setInvokeState(true);
        refreshlayout.setEnableLoadMore(true);
        offset = 0;
        if (currentStar == 0) {
            mPresenter.getHotSingleMusic(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 1) {
            mPresenter.getHotSingleMusic1(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 2) {
            mPresenter.getHotSingleMusic2(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 3) {
            mPresenter.getHotSingleMusic3(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 4) {
            mPresenter.getHotSingleMusic4(order, instrument_id, limit + "", offset + "", null, star);
        } else if (currentStar == 5) {
            mPresenter.getHotSingleMusic5(order, instrument_id, limit + "", offset + "", null, star);
        }
    }

    /**
     * Reads a string from the app-wide private preferences file that saveData writes, returning an
     * empty string when the key is missing.
     */
    public String loadData(String keyString) {
        SharedPreferences shared;
        shared = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        return shared.getString(keyString, "");
    }

    /**
     * Clears isLoading before the null check so the scroll listener can try again, and ends both
     * the refresh and the load-more animations. The list stays as it was and the message is not
     * shown.
     */
    @Override
    public void onError(String msg) {
        isLoading = false;
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccessBanner(MusicScoreBannerBean bean) {


    }

    /**
     * Opens the detail screen that matches the item type: 1 goes to SheetMusicActivity and 2 to
     * SheetDiziActivity; any other type or a null bean does nothing.
     */
    @Override
    public void onSuccessDetail(SheetMusicListBean bean) {
        if (bean != null) {
            if (bean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), bean);
            } else if (bean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(getContext(), bean);
            }
        }

    }

    @Override
    public void onSuccessHotCollections(List<SheetMusicListBean> data) {
        // Only non-empty data replaces the groups; an empty or null reply keeps what is shown.
        if (data != null && data.size() > 0) {
            hotGroupsList.clear();
            hotGroupsList = data;
            hotGroupsAdapter.setData(hotGroupsList);
        }

    }

    /**
     * 获取列表数据
     */
    @Override
    public void onSuccessHotSingle(List<SheetMusicListBean> data) {
        // Handles the all-stars reply. The loading view is closed before the null check; a null
        // refresh_layout means the views are gone, so nothing else is touched.
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        // offset 0 means the reply answers a refresh or the first load, so the list is replaced,
        // cached as JSON under onSuccessHotSingle and its MIDI files are prefetched. An empty
        // first page shows the hint view instead of the list.
        if (offset == 0) {
            tv_no_more.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint.setVisibility(View.GONE);
                recyclerview_hot_single.setVisibility(View.VISIBLE);
                hotSingleList.clear();
                hotSingleList.addAll(data);
                singleAdapter.setdata(hotSingleList);
                saveData(gson.toJson(hotSingleList),"onSuccessHotSingle");
                startDwonload(data);
            } else {
                ll_hint.setVisibility(View.VISIBLE);
                recyclerview_hot_single.setVisibility(View.GONE);
            }
        } else {
            // A later page is appended; with 10 items shown, load-more asks for offset 10, and if
            // 4 come back the next request asks for offset 14. An empty later page marks the end:
            // the no-more text shows, load-more is turned off and starStateMore[0] keeps that for
            // when this tab is selected again.
            if (data != null && data.size() > 0) {
                hotSingleList.addAll(data);
                singleAdapter.setdata(hotSingleList);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[0] = false;
            }
        }

    }

    /**
     * Same handling as onSuccessHotSingle for the one-star tab, with its own views, cache key
     * onSuccessHotSingle1 and starStateMore[1].
     */
    @Override
    public void onSuccessHotSingle1(List<SheetMusicListBean> data) {
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            tv_no_more1.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint1.setVisibility(View.GONE);
                recyclerview_hot_single1.setVisibility(View.VISIBLE);
                hotSingleList1.clear();
                hotSingleList1.addAll(data);
                singleAdapter1.setdata(hotSingleList1);
                saveData(gson.toJson(hotSingleList1),"onSuccessHotSingle1");
                startDwonload(data);
            } else {
                ll_hint1.setVisibility(View.VISIBLE);
                recyclerview_hot_single1.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                hotSingleList1.addAll(data);
                singleAdapter1.setdata(hotSingleList1);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more1.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[1] = false;
            }
        }
    }

    /**
     * Same handling as onSuccessHotSingle for the two-star tab, with its own views, cache key
     * onSuccessHotSingle2 and starStateMore[2].
     */
    @Override
    public void onSuccessHotSingle2(List<SheetMusicListBean> data) {
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            tv_no_more2.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint2.setVisibility(View.GONE);
                recyclerview_hot_single2.setVisibility(View.VISIBLE);
                hotSingleList2.clear();
                hotSingleList2.addAll(data);
                singleAdapter2.setdata(hotSingleList2);
                saveData(gson.toJson(hotSingleList2),"onSuccessHotSingle2");
                startDwonload(data);
            } else {
                ll_hint2.setVisibility(View.VISIBLE);
                recyclerview_hot_single2.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                hotSingleList2.addAll(data);
                singleAdapter2.setdata(hotSingleList2);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more2.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[2] = false;
            }
        }
    }

    /**
     * Same handling as onSuccessHotSingle for the three-star tab, with its own views, cache key
     * onSuccessHotSingle3 and starStateMore[3].
     */
    @Override
    public void onSuccessHotSingle3(List<SheetMusicListBean> data) {
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            tv_no_more3.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint3.setVisibility(View.GONE);
                recyclerview_hot_single3.setVisibility(View.VISIBLE);
                hotSingleList3.clear();
                hotSingleList3.addAll(data);
                singleAdapter3.setdata(hotSingleList3);
                saveData(gson.toJson(hotSingleList3),"onSuccessHotSingle3");
                startDwonload(data);
            } else {
                ll_hint3.setVisibility(View.VISIBLE);
                recyclerview_hot_single3.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                hotSingleList3.addAll(data);
                singleAdapter3.setdata(hotSingleList3);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more3.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[3] = false;
            }
        }
    }

    /**
     * Same handling as onSuccessHotSingle for the four-star tab, with its own views, cache key
     * onSuccessHotSingle4 and starStateMore[4].
     */
    @Override
    public void onSuccessHotSingle4(List<SheetMusicListBean> data) {
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            tv_no_more4.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint4.setVisibility(View.GONE);
                recyclerview_hot_single4.setVisibility(View.VISIBLE);
                hotSingleList4.clear();
                hotSingleList4.addAll(data);
                singleAdapter4.setdata(hotSingleList4);
                saveData(gson.toJson(hotSingleList4),"onSuccessHotSingle4");
                startDwonload(data);
            } else {
                ll_hint4.setVisibility(View.VISIBLE);
                recyclerview_hot_single4.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                hotSingleList4.addAll(data);
                singleAdapter4.setdata(hotSingleList4);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more4.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[4] = false;
            }
        }
    }

    /**
     * Same handling as onSuccessHotSingle for the five-star tab, with its own views, cache key
     * onSuccessHotSingle5 and starStateMore[5].
     */
    @Override
    public void onSuccessHotSingle5(List<SheetMusicListBean> data) {
        closeLoadingView();
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            tv_no_more5.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                ll_hint5.setVisibility(View.GONE);
                recyclerview_hot_single5.setVisibility(View.VISIBLE);
                hotSingleList5.clear();
                hotSingleList5.addAll(data);
                singleAdapter5.setdata(hotSingleList5);
                saveData(gson.toJson(hotSingleList5),"onSuccessHotSingle5");
                startDwonload(data);
            } else {
                ll_hint5.setVisibility(View.VISIBLE);
                recyclerview_hot_single5.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                hotSingleList5.addAll(data);
                singleAdapter5.setdata(hotSingleList5);
                startDwonload(data);
            } else {
                isLastPage = true;
                tv_no_more5.setVisibility(View.VISIBLE);
                refresh_layout.setEnableLoadMore(false);
                starStateMore[5] = false;
            }
        }
    }

    /**
     * Writes a string into the same preferences file that loadData reads; apply() updates the
     * in-memory values at once and writes them to disk in the background.
     */
    public void saveData(String value,String keyString) {
        SharedPreferences.Editor editor = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE).edit();
//  存入数据
        editor.putString(keyString, value);
// 提交修改
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 在Fragment销毁时解绑（防止内存泄漏）
    @Override
    public void onDestroy() {
        // Matches the register call in initView; without it the bus would keep a reference to this
        // destroyed fragment and keep calling its subscriber methods.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Collects the MIDI URL of each item that has a mid object with a non-empty URL and passes the
     * list to the downloader, even when it is empty. For example, three items where the second has
     * no mid give a list of two URLs.
     */
    private void startDwonload(List<SheetMusicListBean> hotSingleList1) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < hotSingleList1.size(); i++) {
            if(hotSingleList1.get(i).getMid() != null &&
                    !TextUtils.isEmpty(hotSingleList1.get(i).getMid().getUrl()) ) {
                urls.add(hotSingleList1.get(i).getMid().getUrl());
            }
        }
        downloader.downloadList(urls);
    }


}
