/*
 * Runs the home screen of the app's main tab. On start it builds two banners, a horizontal lesson
 * pager with three tabs, a two-column grid of knowledge items and a floating inline video player.
 * It also wires tool shortcuts and a scroll listener that reshapes the header and tells other
 * screens the scroll direction. The home JSON is cached in shared preferences and shown first,
 * then the presenter fetches fresh home data and the lesson products on a worker thread and hands
 * them back through kownHomeData and onSucessProductList. EventBus subscriptions react to device
 * changes, hint dismissal, tab changes and video requests, and the player is torn down when the
 * fragment pauses.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter.HotKownAdapter;
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.adapter.NewMainPagerAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab.KnowmusicPractiveTabActivity;
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeActivity;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.base.MusicKnowledgeActivity;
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

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;

/**
 * Acts as both the MVP view for NewMainContract and the pull-to-refresh listener. It also listens
 * to the inline sheet player so that the full-screen button can hand the current progress to
 * SheetMusicVideoActivity.
 */
public class NewMainFragment extends TSFragment<NewMainContract.Presenter> implements NewMainContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener {

    @BindView(R.id.banner_top)
    public Banner banner_top;

    @BindView(com.jalsaren.mp.R.id.banner_course)
    public LiveBanner banner_course;

    @BindView(com.jalsaren.mp.R.id.scooll_view)
    public NestedScrollView scooll_view;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_top)
    public ImageView iv_top;

    @BindView(R.id.iv_Right)
    public ImageView iv_Right;

    @BindView(R.id.iv_bg_type)
    public ImageView iv_bg_type;

    @BindView(R.id.tv_one)
    public TextView tv_one;

    @BindView(R.id.tv_two)
    public TextView tv_two;

    @BindView(R.id.tv_three)
    public TextView tv_three;

    @BindView(com.jalsaren.mp.R.id.hot_kown_more_tv)
    public TextView hot_kown_more_tv;

    @BindView(com.jalsaren.mp.R.id.hot_kown_rv)
    public RecyclerView hot_kown_rv;

    @BindView(com.jalsaren.mp.R.id.back_top_iv)
    public ImageView back_top_iv;

    @BindView(R.id.ll_sylx)
    public LinearLayout ll_sylx;

    @BindView(R.id.ll_jpq)
    public LinearLayout ll_jpq;

    @BindView(R.id.ll_ylzs)
    public LinearLayout ll_ylzs;

    @BindView(com.jalsaren.mp.R.id.aids_home_rv)
    public RecyclerView aids_home_rv;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    @BindView(R.id.ll_leason)
    public LinearLayout ll_leason;

    @Inject
    public NewMainPresenter musicScorePresenter;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.recycleview_leason)
    public RecyclerView recycleview_leason;

    @BindView(R.id.ll_chord)
    public LinearLayout ll_chord;

    /**
     * Feeds hot_kown_rv from drarolioBeanList; kownHomeData refills that list and notifies this
     * adapter.
     */
    private HotKownAdapter hotKownAdapter;

    /**
     * Title and URL of the video last started by playVideo, kept so that fullVedio can reopen the
     * same video full screen.
     */
    private String playUrl, playTitle;

    /**
     * Lesson tab text view that is currently blue. setLeasonState greys it out before moving the
     * highlight, so it must always point at one of tv_one, tv_two or tv_three.
     */
    private TextView currentTv;

    private NewMainPagerAdapter mainPagerAdapter;

    /**
     * Holds at most six knowledge items for the grid. The adapter is built over this same list.
     */
    public List<DrarolioBean> drarolioBeanList = new ArrayList<>();

    /**
     * Device type read from the saved device choice. Value 3 selects the midi background and
     * header icons. openMoreCourses maps 2, 3 and 4 to category ids.
     */
    private int deviceType;

    /**
     * True while the scroll offset is not past bannerBottom. scrollToTop also sets it back to
     * true.
     */
    public boolean ischageBg = true;

    /**
     * screenHeight is half the screen height, so a 1920 px screen gives 960. The back-to-top
     * button appears once a downward scroll passes this offset.
     */
    public int bannerBottom = 0, screenHeight = ScreenUtils.getScreenHeight() / 2;

    /**
     * Lesson query type; nothing in this class changes it, so getProductLeason always receives 0
     * from here.
     */
    private int type = 0;
    /**
     * Device name sent with the lesson request; sureChangeDevice replaces it with the name posted
     * on the event bus.
     */
    private String device_name = "tuijian";

    /**
     * Pages of the lesson pager: one knowledge bean per lesson group that has data, in the order
     * the groups arrive.
     */
    private List<DrarolioBean> productLeasonBeanList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Last direction posted on "NEWWINDSCROLL": -1 means none yet, 1 means scrolling down, 2 means
     * back at the top. It keeps 1 from being posted on every scroll frame.
     */
    private int scrollType = -1;

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_new_main;
    }

    public static final NewMainFragment newInstance() {
        return new NewMainFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must run before anything uses mPresenter or musicScorePresenter. The presenter
        // module receives this fragment as its view.
        DaggerNewMainComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .newMainPresenterModule(new NewMainPresenterModule(this))
                .build().inject(this);
        // Registration is paired with the unregister in onDestroy; the @Subscriber methods below
        // receive nothing until this line has run.
        EventBus.getDefault().register(this);
        // Picks the background from the saved device type. Type 3 gets the midi image and every
        // other value, including the default 4, gets the piano image.
        deviceType = getDeviceType();
        if (deviceType == 3) {
            iv_bg_type.setImageResource(R.mipmap.ic_bg_main_midi_type);
        } else {
            iv_bg_type.setImageResource(R.mipmap.ic_bg_main_piano_type);
        }
        currentTv = new TextView(getActivity());
        // The highlight starts on the first tab, matching page 0 of the lesson pager.
        currentTv = tv_one;
        showLoadingView();
        // The home page has a single page of content, so only pull-to-refresh is enabled and
        // onLoadMore stays empty.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        filter_player_layout.setOnSheetPlayerLisener(this);
        // The snap helper makes the horizontal pager settle on one lesson card at a time, so the
        // first fully visible position maps to exactly one tab.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recycleview_leason);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleview_leason.setLayoutManager(linearLayoutManager);
        mainPagerAdapter = new NewMainPagerAdapter(getActivity(), productLeasonBeanList);
        recycleview_leason.setAdapter(mainPagerAdapter);
        recycleview_leason.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The tab is synced only when scrolling stops. If no item is fully visible, the
                // position is -1 and the highlight stays where it was.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//获取第一个完全可见view的位置
                    int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstItemPosition == 0) {
                        setLeasonState(tv_one);
                    } else if (firstItemPosition == 1) {
                        setLeasonState(tv_two);
                    } else if (firstItemPosition == 2) {
                        setLeasonState(tv_three);
                    }
                }
            }
        });
        initListner();
        // Read once, here; ischageBg compares later scroll offsets against this value.
        bannerBottom = banner_course.getBottom();
        hot_kown_rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hot_kown_rv.setHasFixedSize(true);

        hotKownAdapter = new HotKownAdapter(getActivity(), drarolioBeanList);
        hotKownAdapter.setKownClick(bean -> openCauseDetail(bean));
        hot_kown_rv.setAdapter(hotKownAdapter);
        // Both banners index into the shared banners list by click position, so their pages must
        // stay in the same order as that list. kownHomeData builds both from it.
        banner_course.setOnBannerClickListener(new AccordionTransformer.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                Map<String, String> map = new HashMap<>();
                // The analytics name uses a one-based index: a click on position 0 is reported as
                // banner1. The same event also goes to the log upload queue together with the
                // logged-in user's id and name.
                map.put("buttonName", "首页-banner-banner" + (position + 1));
                MobclickAgent.onEvent(getActivity(), "click_button", map);
                LogUploadManager logUploadManager = LogUploadManager.getInstance();
                logUploadManager.addTask(LogUploadManager.convertToLogEntry("click", "首页-banner-banner" + (position + 1),
                        "info", "点击了按钮", null, null, null,
                        null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                        "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                        getCurrentTime(), null, getActivity()));

                // The banner type decides the target. "webview" opens an H5 page with the login
                // token appended, "invite" opens the invite code screen, and any other type opens
                // the knowledge detail page for the banner's id.
                if (banners.get(position).getType().equals("webview")) {
                    if (TextUtils.isEmpty(banners.get(position).getUrl())) {
                        return;
                    }
                    // The token is joined with '&' when the URL already has a query and with '?'
                    // otherwise. For example, "/a?b=1" becomes "/a?b=1&token=T" and "/a" becomes
                    // "/a?token=T".
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), banners.get(position).getUrl() + (banners.get(position).getUrl().contains("?") ? "&" : "?") +
                            "token=" + AppApplication.getmCurrentLoginAuth().getToken(), banners.get(position).getTitle());
                } else if (banners.get(position).getType().equals("invite")) {
                    MyCodeActivity.startMyCode(getActivity());
                } else {
                    DrarolioBean drarolioBean = new DrarolioBean();
                    drarolioBean.setId(banners.get(position).getId());
                    startDrarolioDetailActivity(getActivity(), drarolioBean);
                }

            }
        });

        // The top banner starts with an empty image list and is filled by banner_top.update once
        // home data arrives.
        List<Object> list = new ArrayList<>();
        banner_top.setBannerStyle(0);
        banner_top.setImageLoader(new NewMainLoader());
        banner_top.setImages(list);
        banner_top.isAutoPlay(true);
        banner_top.setBannerStyle(1);
        banner_top.setIndicatorGravity(6);
        banner_top.setScanType(6);
        // This click handler follows the same routing and analytics as the course banner handler
        // above.
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerClick(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("buttonName", "首页-banner-banner" + (position + 1));
                MobclickAgent.onEvent(getActivity(), "click_button", map);
                LogUploadManager logUploadManager = LogUploadManager.getInstance();
                logUploadManager.addTask(LogUploadManager.convertToLogEntry("click", "首页-banner-banner" + (position + 1),
                        "info", "点击了按钮", null, null, null,
                        null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                        "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                        getCurrentTime(), null, getActivity()));

                if (banners.get(position).getType().equals("webview")) {
                    if (TextUtils.isEmpty(banners.get(position).getUrl())) {
                        return;
                    }
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().getToken(), banners.get(position).getUrl() + (banners.get(position).getUrl().contains("?") ? "&" : "?") +
                            "token=" + AppApplication.getmCurrentLoginAuth().getToken(), banners.get(position).getTitle());
                } else if (banners.get(position).getType().equals("invite")) {
                    MyCodeActivity.startMyCode(getActivity());
                } else {
                    DrarolioBean drarolioBean = new DrarolioBean();
                    drarolioBean.setId(banners.get(position).getId());
                    startDrarolioDetailActivity(getActivity(), drarolioBean);
                }
            }
        });

        // The height is set inside post so that the banner already has layout params from its
        // LinearLayout parent. The width minus 90 px is scaled by 190/345. For example, a 1080 px
        // wide screen gives 990 * 190 / 345 = 545 px, since integer division truncates.
        banner_top.post(new Runnable() {
            @Override
            public void run() {
                int wHeight = (ScreenUtils.getScreenWidth() - 90) * 190 / 345;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner_top.getLayoutParams();
                layoutParams.height = wHeight;
                banner_top.setLayoutParams(layoutParams);
            }
        });

        // Cached home JSON from the last successful load is shown at once, before the network
        // result. It is passed as non-cache data so that the banners and the grid are actually
        // filled.
        if (!TextUtils.isEmpty(loadData("kownHomeData"))) {
            KownHomeBean kownHomeBean = gson.fromJson(loadData("kownHomeData"), KownHomeBean.class);
            kownHomeData(kownHomeBean, false);
        }
    }

    /**
     * Falls back to 4 when nothing has been saved: Gson returns null for the empty default string,
     * so getSaveMessage yields null.
     */
    private int getDeviceType() {
        int deviceType = 4;
        if (getSaveMessage() != null) {
            deviceType = getSaveMessage().getChooseDeviceType();
        }
        return deviceType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Returns here from the full-screen video. A positive progress is passed back to the
        // inline player so that it continues from the point the user reached full screen.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests are started from a background thread; the results come back through
        // kownHomeData, onSucessProductList or onError.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getKownHomeData(false);
                mPresenter.getProductLeason(device_name, type);
            }
        });
        thread.start();
    }

    private void initListner() {
        scooll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll event updates the background flag, the back-to-top button and the
                // header.
                ischageBg = scrollY > bannerBottom ? false : true;
                // Downward scrolling shows back-to-top past half the screen height and posts 1
                // only on the first frame of a downward run.
                if (scrollY > oldScrollY) {
                    if (scrollY > screenHeight) {
                        back_top_iv.setVisibility(View.VISIBLE);
                    }
                    if (scrollType != 1) {
                        EventBus.getDefault().post(1, "NEWWINDSCROLL");
                        scrollType = 1;
                    }
                }
                // Upward scrolling hides back-to-top only once the offset is under 20 dp, so the
                // button stays visible for most of the climb.
                if (scrollY < oldScrollY) {
                    if (scrollY < ConvertUtils.dp2px(20)) {
                        back_top_iv.setVisibility(View.GONE);
                    }
                }
                // At the very top the header shows the default icon and the background picture,
                // and 2 is posted. Past 100 px it switches to the compact header with the device
                // icon. Between 1 and 100 px it keeps whatever state it last had.
                if (scrollY == 0) {
                    tv_title.setEnabled(false);
                    iv_Right.setVisibility(View.INVISIBLE);
                    iv_bg_type.setVisibility(View.VISIBLE);
                    iv_top.setImageResource(R.mipmap.ic_main_icon);
                    EventBus.getDefault().post(2, "NEWWINDSCROLL");
                    scrollType = 2;
                } else if (scrollY > 100) {
                    tv_title.setEnabled(true);
                    iv_Right.setVisibility(View.VISIBLE);
                    iv_bg_type.setVisibility(View.INVISIBLE);
                    if (deviceType == 3) {
                        iv_top.setImageResource(R.mipmap.ic_main_midi);
                    } else {
                        iv_top.setImageResource(R.mipmap.ic_main_piano);
                    }

                }
            }
        });
        // Each click stream uses throttleFirst, so only the first tap in any one-second window
        // gets through; this blocks double launches of the same screen.
        Observable<Void> voidObservable = RxView.clicks(tv_title);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openChooseDevice(click));
        voidObservable = RxView.clicks(tv_one);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> selectLessonOne(click));
        voidObservable = RxView.clicks(tv_two);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> selectLessonTwo(click));
        voidObservable = RxView.clicks(tv_three);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> selectLessonThree(click));
        voidObservable = RxView.clicks(hot_kown_more_tv);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openMoreCourses(click));
        voidObservable = RxView.clicks(ll_jpq);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openMetronome(click));
        voidObservable = RxView.clicks(ll_sylx);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openPractice(click));
        voidObservable = RxView.clicks(ll_ylzs);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openMusicKnowledge(click));
        voidObservable = RxView.clicks(ll_chord);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openCommonChords(click));
        voidObservable = RxView.clicks(back_top_iv);
        voidObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> scrollToTop(click));
    }


    private void openChooseDevice(Void click) {
        ChooseDeviceActivity.startActivitys(getActivity());
    }

    /**
     * Posted after a device is chosen; the page jumps back to the top so that the header returns
     * to its top-of-page state.
     */
    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void chooseDevice(int type) {
        if (scooll_view != null) {
            scooll_view.scrollTo(0, 0);
        }
    }

    private void openCommonChords(Void click) {
        CommonChordsActivity.startCommonChords(getContext());
    }

    private void scrollToTop(Void click) {
        // The flag is reset right away because fullScroll animates, and the scroll listener would
        // only clear it frame by frame.
        ischageBg = true;
        scooll_view.fullScroll(NestedScrollView.FOCUS_UP);
    }

    private void openMusicKnowledge(Void click) {
        MusicKnowledgeActivity.startMusicKnowledge(getContext());
    }

    private void openPractice(Void click) {
        KnowmusicPractiveTabActivity.startKnowmusicPractiveTab(getContext());
    }

    private void openMetronome(Void click) {
        MetronomeActivity.startMetronome(getContext());
    }

    /**
     * Returns null in place of Unit so that this method fits the Kotlin click callback that
     * HotKownAdapter takes.
     */
    private Unit openCauseDetail(DrarolioBean bean) {
        CauseDetailActivity.startActivitys(getActivity(), bean);

        return null;
    }

    /**
     * Only starts when the bean carries a preview video. The shared MIDI player is stopped first
     * so that the two players do not play sound together. The title and URL are stored for the
     * full-screen button.
     */
    @Subscriber(tag = "home_play_video")
    private void playVideo(DrarolioBean bean) {
        if (bean.getPreview_video() != null && bean.getPreview_video().getVideo() != null) {
            MusicPlayMIDView.getInstance().stopPlyay();
            playTitle = bean.getTitle();
            playUrl = bean.getPreview_video().getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(bean.getPreview_video().getVideo().getUrl());
        }
    }

    /**
     * Called by the inline player with its current progress; the full-screen screen receives that
     * progress along with the stored URL and title.
     */
    @Override
    public void fullVedio(int process) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, playTitle);
    }

    private void openMoreCourses(Void click) {
        Map<String, String> map = new HashMap<>();
        map.put("buttonName", "首页-课程-更多课程");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        LogUploadManager logUploadManager = LogUploadManager.getInstance();
        logUploadManager.addTask(LogUploadManager.convertToLogEntry("click", "首页-课程-更多课程"
                , "info", "点击了按钮", null, null, null,
                null, AppApplication.getmCurrentLoginAuth().getUser_id() + ""
                , "" + AppApplication.getmCurrentLoginAuth().getUser().getName(), getCurrentTime(), null, getActivity()));
        // Device types 2, 3 and 4 map to category ids "1", "6" and "2". Any other type sends an
        // empty id.
        String product_category_ids = "";
        if (deviceType == 2) {
            product_category_ids = "1";
        } else if (deviceType == 3) {
            product_category_ids = "6";
        } else if (deviceType == 4) {
            product_category_ids = "2";
        }
        DrarolioFilterActivity.Companion.startDrarolioFilter(getActivity(), "全部课程", "", "", product_category_ids);
    }

    /**
     * The three tab handlers share one pattern: highlight the tab, then jump the pager to the
     * tab's fixed position 0, 1 or 2.
     */
    private void selectLessonOne(Void click) {
        setLeasonState(tv_one);
        // This repeats the assignment already done inside setLeasonState; the highlighted tab
        // stays the same either way.
        currentTv = tv_one;
        recycleview_leason.scrollToPosition(0);
    }

    private void selectLessonTwo(Void click) {
        setLeasonState(tv_two);
        currentTv = tv_two;
        recycleview_leason.scrollToPosition(1);
    }

    private void selectLessonThree(Void click) {
        setLeasonState(tv_three);
        currentTv = tv_three;
        recycleview_leason.scrollToPosition(2);
    }

    /**
     * The order matters: the old tab is greyed before currentTv is replaced. If the same tab is
     * passed again, it is greyed and then immediately turned blue.
     */
    private void setLeasonState(TextView setTv) {
        currentTv.setTextColor(Color.parseColor("#ff888888"));
        setTv.setTextColor(Color.parseColor("#ff5874f8"));
        currentTv = setTv;
    }

    @Subscriber(tag = "COLSEHINT")
    private void closeHint(String state) {
        saveHintState();
    }

    /**
     * The message is both the new device name for the lesson request and the trigger to re-read
     * the saved device type, which openMoreCourses and the scroll header then use.
     */
    @Subscriber(tag = "SURECHANGEDEVICE")
    private void sureChangeDevice(String msg) {
        device_name = msg;
        deviceType = getDeviceType();
        if (mPresenter != null) {
            mPresenter.getProductLeason(msg, type);
        }
    }

    /**
     * Packs the bean as a Parcelable under "bundle_data_drarolio" for DrarolioDetailActivity. The
     * banners only set its id.
     */
    private void startDrarolioDetailActivity(Context context, DrarolioBean bean) {
        Intent intent = new Intent(context, DrarolioDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_data_drarolio", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Returns null when the fragment has no activity, or when nothing is stored, because Gson maps
     * the empty default string to null.
     */
    private SaveBean getSaveBean() {
        if (getActivity() == null) {
            return null;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String message = sp.getString("midiplusdata", "");
        SaveBean saveBean = gson.fromJson(message, SaveBean.class);
        return saveBean;
    }

    /**
     * Marks the hint as closed for the current user. The existing saved bean is kept so that its
     * other fields, such as the device choice, survive. commit writes synchronously before
     * returning.
     */
    private void saveHintState() {
        if (getActivity() == null) {
            return;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        SaveBean saveBean;
        // getSaveBean is called twice, so the preferences are parsed twice; the second result is
        // the one that gets changed.
        if (getSaveBean() != null) {
            saveBean = getSaveBean();
            saveBean.setHintState(1);
            saveBean.setHintUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        } else {
            saveBean = new SaveBean();
            saveBean.setHintState(1);
            saveBean.setHintUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        }
        editor.putString("midiplusdata", gson.toJson(saveBean));
        editor.commit();
    }

    /**
     * Any non-zero value pauses the inline player; 0 leaves it playing.
     */
    @Subscriber(tag = "TANGOHOME")
    private void musicUpdata(int type) {
        if (type != 0) {
            filter_player_layout.pause();
        }
    }

    @Override
    public void onError() {
        // A null refresh_layout means the views are gone, so nothing is touched.
        if (refresh_layout == null) {
            return;
        }
        closeLoadingView();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull-to-refresh reloads only the home data; the lesson pager keeps its current pages.
        mPresenter.getKownHomeData(false);
    }

    /**
     * Banner data shared by both banners and both click handlers; click positions index into this
     * list.
     */
    private List<com.evratix.thinksnsplus.data.beans.knowledge.home.Banner> banners = new ArrayList<>();

    @Override
    public void kownHomeData(KownHomeBean kownHomeBean, boolean isCache) {
        // The loading view and the refresh spinner are closed before the null check, so an empty
        // result still ends the refresh.
        if (refresh_layout == null) {
            return;
        }

        closeLoadingView();
        refresh_layout.finishRefresh();
        if (null == kownHomeBean) {
            return;
        }
        // Cached results only close the loading state and are saved again. Fresh results rebuild
        // the banners and the grid, and only when the bean has content.
        if (!isCache) {
            if (kownHomeBean.getContent() != null) {
                banners.clear();
                banners.addAll(kownHomeBean.getContent().getBanners());
                List<String> imgUrls = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    imgUrls.add(banners.get(i).getImage());
                }
                // Both banners receive the same image list in the same order as banners, which
                // keeps click positions valid.
                banner_top.update(imgUrls);
                banner_top.start();
                banner_course.setAutoPlay(true)
                        .setPages(imgUrls, new HomeBannerViewHolder())
                        .setBannerStyle(7)
                        .setBannerAnimation(LiveTransformer.Scale2)
                        .setDelayTime(5000)
                        .start();

                drarolioBeanList.clear();
                // Lists longer than four are cut to their first six items, and shorter lists are
                // copied whole. For example, 10 items give 6, 5 give 5 and 3 give 3.
                if (kownHomeBean.getContent().getKnowledge_list() != null && kownHomeBean.getContent().getKnowledge_list().size() > 4) {
                    for (int i = 0; i < 6 && i < kownHomeBean.getContent().getKnowledge_list().size(); i++) {
                        drarolioBeanList.add(kownHomeBean.getContent().getKnowledge_list().get(i));
                    }
                } else if (kownHomeBean.getContent().getKnowledge_list() != null) {
                    drarolioBeanList.addAll(kownHomeBean.getContent().getKnowledge_list());
                }
                hotKownAdapter.setHotKowns(drarolioBeanList);
                hotKownAdapter.notifyDataSetChanged();
            }
        }
        // The raw bean is stored for the next cold start, where initView reads it back under the
        // same key.
        saveData(gson.toJson(kownHomeBean), "kownHomeData");
    }

    @Override
    public void playLoading(int process) {
    }

    @Override
    public void playstart(int process) {
    }

    @Override
    public void playingEnd(int process) {
    }

    @Override
    public void playLoadingEnd(int process) {
    }

    @Override
    public void close() {
    }

    @Override
    public void onSucessProductList(List<ProductLeasonBean> hotKownBeans) {
        // A null or empty response returns early, leaving the previous lesson pages and tab
        // visibility unchanged.
        if (hotKownBeans == null || hotKownBeans.size() <= 0) {
            return;
        }
        // Each group named "入门", "进阶" or "拓展" adds only its first item's knowledge bean and shows
        // its own tab. Groups with no data hide their tab. Pager order follows the response order.
        productLeasonBeanList.clear();
        for (int i = 0; i < hotKownBeans.size(); i++) {
            ProductLeasonBean bean = hotKownBeans.get(i);
            if (bean != null && bean.getName().equals("入门")) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    tv_one.setVisibility(View.VISIBLE);
                    ll_leason.setVisibility(View.VISIBLE);
                    recycleview_leason.setVisibility(View.VISIBLE);
                    productLeasonBeanList.add(bean.getData().get(0).getKnowledge());
                } else {
                    tv_one.setVisibility(View.GONE);
                }
            } else if (bean != null && bean.getName().equals("进阶")) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    tv_two.setVisibility(View.VISIBLE);
                    ll_leason.setVisibility(View.VISIBLE);
                    recycleview_leason.setVisibility(View.VISIBLE);
                    productLeasonBeanList.add(bean.getData().get(0).getKnowledge());
                } else {
                    tv_two.setVisibility(View.GONE);
                }
            } else if (bean != null && bean.getName().equals("拓展")) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    tv_three.setVisibility(View.VISIBLE);
                    ll_leason.setVisibility(View.VISIBLE);
                    recycleview_leason.setVisibility(View.VISIBLE);
                    productLeasonBeanList.add(bean.getData().get(0).getKnowledge());
                } else {
                    tv_three.setVisibility(View.GONE);
                }
            }
        }

        // When no group contributed a page, the whole lesson section is hidden.
        if (productLeasonBeanList == null || productLeasonBeanList.size() == 0) {
            ll_leason.setVisibility(View.GONE);
            recycleview_leason.setVisibility(View.GONE);
        }

        mainPagerAdapter.setData(productLeasonBeanList);
        // The pager goes back to the first page after new data arrives. The tab highlight is not
        // moved here.
        recycleview_leason.scrollToPosition(0);
    }

    /**
     * Image loader for the top banner: images get fit-center scaling, 20 px rounded corners, a
     * default error shape and full disk caching.
     */
    public class NewMainLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, FilterImageView imageView, final ImageLoaderInterface.OnImageSourceReady onImageSourceReady) {
            // The path is cast to String, so the banner images must be URL or path strings, as
            // kownHomeData supplies.
            String fileObj = (String) path;
            //如果控件传过来的时候 是一个 string 类型。则进行加载
            RequestOptions options = new RequestOptions();
            options.transforms(new FitCenter(), new RoundedCorners(20));
            Glide.with(context).load(fileObj)
                    .apply(options)
                    .error(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (onImageSourceReady != null) {
                                onImageSourceReady.onImageSourceRead(false);
                            }
                            // Returning false lets Glide go on to show the error drawable or the
                            // loaded image. The listener only reports success or failure to the
                            // banner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (onImageSourceReady != null) {
                                onImageSourceReady.onImageSourceRead(true);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }


        @Override
        public void displayImage(Context context, String path, FilterImageView imageView) {
            // This variant reads the local file into bytes first and does nothing when the read
            // gives null.
            byte[] fileObj = com.evratix.common.utils.ConvertUtils.file2Bytes(path);
            if (fileObj == null) {
                return;
            }
            RequestOptions options = new RequestOptions();
            options.transforms(new FitCenter(), new RoundedCorners(20));
            Glide.with(context).load(fileObj)
                    .apply(options)
                    .error(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses, destroys and hides the inline player; a later home_play_video
        // event starts it again from scratch.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the main preferences file that saveData writes; a missing key gives the empty string.
     */
    public String loadData(String key) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    @Override
    public void playerEvt() {
        // Player callback: resumes playback and shows the controls again.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from delivering events to a destroyed fragment; the
        // player is released only if the view field is still bound.
        EventBus.getDefault().unregister(this);
        if (null != filter_player_layout) {
            filter_player_layout.destory();
        }
    }

    public void saveData(String msg, String key) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, msg);
        // apply writes in the background, which is enough for the cached home JSON; it is read
        // only on the next start.
        editor.apply();
    }

    /**
     * Parses the saved device choice from the same preferences file and key that saveHintState
     * writes. Unlike getSaveBean, it does not check whether the fragment is attached.
     */
    public SaveBean getSaveMessage() {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String message = sp.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(message, SaveBean.class);
        return saveBean;
    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }
}
