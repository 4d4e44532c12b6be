/*
 * Drives the community question-and-answer screen: a paged horizontal carousel of recommended
 * questions with a dot indicator, above a vertical list of all questions that grows page by page.
 * onRefresh sets offset to 0 and asks the presenter for both lists, and the presenter answers
 * through onSucessList, onSucessListRecommend or onErrors. onLoadMore moves offset forward by
 * limit; it runs from a pull-up or from the scroll listener when the reader nears the bottom. The
 * first list page and the recommended list are stored as JSON in shared preferences, and initView
 * shows the stored copies before any network answer. Search boxes, click throttling and the scroll
 * listener are wired only when the first TANGOHOME event with page type 2 arrives, and several
 * event-bus tags trigger a full refresh.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.home.bigphoto.BigPhotoActivity;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.LikeAndVideoActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.IndextAdapter;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.OuterAdapter;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QuestionsAnswersAdapter;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.search.SearchQuestionActivity;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract's View and as the listener for refresh/load-more, the inline sheet player
 * and soft-keyboard changes; initView registers this fragment with each of those sources and with
 * the EventBus.
 */
public class QuestionsAnswersListFragment extends TSFragment<QuestionsAnswersListContract.Presenter> implements QuestionsAnswersListContract.View, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener, KeyboardUtils.OnSoftInputChangedListener {
    /**
     * et_search and et_search2 share the title field, and tapping either clear icon empties both
     * boxes.
     */
    @BindView(com.evratix.thinksnsplus.R.id.et_search) public EditText et_search;
    @BindView(com.evratix.thinksnsplus.R.id.et_search2) public EditText et_search2;
    @BindView(com.jalsaren.mp.R.id.tv_bt_search) public TextView tv_bt_search;
    @BindView(com.evratix.thinksnsplus.R.id.iv_newdynamic_message) public ImageView iv_newdynamic_message; // 点赞按钮
    @BindView(com.evratix.thinksnsplus.R.id.tv_bt_search2) public TextView tv_bt_search2;
    @BindView(com.evratix.thinksnsplus.R.id.iv_newdynamic_message2) public ImageView iv_newdynamic_message2; // 点赞按钮2
    @BindView(com.jalsaren.mp.R.id.filter_player_layout) public SheetPlayerContainer filter_player_layout; // 播放器
    @BindView(com.jalsaren.mp.R.id.refresh_layout) public SmartRefreshLayout refresh_layout; // 刷新
    @BindView(com.evratix.thinksnsplus.R.id.recycle_qw) public RecyclerView recycle_qw; // 推荐问答分页列表
    @BindView(com.evratix.thinksnsplus.R.id.ll_top) public LinearLayout ll_top; // 推荐问答布局
    @BindView(com.evratix.thinksnsplus.R.id.ll_title) public LinearLayout ll_title; // 顶部布局
    @BindView(com.evratix.thinksnsplus.R.id.recycle_index) public RecyclerView recycle_index; // 推荐问答分页索引圆点
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView) public RecyclerView recyclerView; // 全部问答列表
    @BindView(com.jalsaren.mp.R.id.tv_no_more) public TextView tv_no_more;
    @BindView(com.evratix.thinksnsplus.R.id.ll) public LinearLayout ll;
    @BindView(com.jalsaren.mp.R.id.iv_clear) public ImageView iv_clear;
    @BindView(com.evratix.thinksnsplus.R.id.iv_clear2) public ImageView iv_clear2;
    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine) public NoNetworkLinearLayout ll_no_network_mine;
    @BindView(com.evratix.thinksnsplus.R.id.ll_title2) public LinearLayout ll_title2; // 顶部布局
    @BindView(com.evratix.thinksnsplus.R.id.iv_big) public PhotoView iv_big; //  图片
    @BindView(com.evratix.thinksnsplus.R.id.ll_big) public LinearLayout ll_big;
    @BindView(com.jalsaren.mp.R.id.iv_back) public ImageView iv_back; // 关闭大图
    @BindView(com.evratix.thinksnsplus.R.id.scrollview) public NestedScrollView scrollview;


    /**
     * Filled by the Dagger component's inject(this) call in initView.
     */
    @Inject public QuestionsAnswersListPresenter comprehensivePresenter;
    private OuterAdapter outerAdapter;// 推荐问答分页适配器
    private IndextAdapter indextAdapter;
    private QuestionsAnswersAdapter questionsAnswersAdapter;
    /**
     * Page size sent with every list request; onLoadMore and onErrors also step offset by this
     * amount.
     */
    private int limit = 5;
    /**
     * Start index of the latest list request: 0 after onRefresh, then 5, 10, … after each
     * load-more, and one step back when that load-more fails.
     */
    private int offset = 0;
    /**
     * Current search text, or null when the box is empty; it is set by the text watchers and
     * search actions, and the scroll listener copies it into whichever search box becomes active.
     */
    private String title; // 搜索的文本
    /**
     * The URL and title of the inline video, kept so fullVedio can pass them to the full-screen
     * player.
     */
    private String playUrl;
    private String playTitle;
    /**
     * Backing list for the all-questions adapter: replaced when a response arrives with offset 0,
     * appended to otherwise.
     */
    private List<QuestionsAnswersBean> questionsBeanList = new ArrayList<>();
    /**
     * Each element wraps up to four recommended questions in its data list and forms one carousel
     * page.
     */
    private List<QuestionsAnswersBean> jpQAList = new ArrayList<>(); // 推荐问答分页数据
    /**
     * Holds at most one audio player, released when playback completes, in onPause, or before a
     * new recording starts.
     */
    private MediaPlayer mediaPlayer;// 声音播放器
    private Gson gson = new Gson();
    private LinearLayoutManager layoutManager;
    /**
     * Set when a load-more returns no items.
     */
    private boolean isLastPage = false;  // 是否是最后一页
    /**
     * Keeps the scroll listener from starting a second load-more before the first answers;
     * onSucessList and onErrors clear it. A pull-up load does not set it.
     */
    private boolean isLoading = false;
    private static final long LOAD_INTERVAL_MS = 1500;
    private static final int LOAD_THRESHOLD_ITEMS = 5;
    private static final int LOAD_THRESHOLD_PX = 100;
    private long lastLoadTime = 0;
    /**
     * Scroll offset from the previous title-bar update, used to tell upward from downward
     * movement; reset to 0 when isScroll is false.
     */
    private int lastScrollY = 0; // 记录上次的滚动位置，初始为0
    private int lastScrollYList = 0; // 记录上次的滚动位置
    /**
     * Stops QUESTIONSCROLL 1 from being posted on every downward scroll event; set to 2 at the top
     * and to -1 on reset.
     */
    private int scrollType = -1; // 1 为向下滚动 2 为回到顶部
    private boolean isScrollingDown = false;
    /**
     * While false, the next scroll event only resets the direction tracking and sets this to true;
     * CLICKMAINBUTTON sets it false before scrolling to the top.
     */
    private boolean isScroll = false;
    /**
     * Screen height in pixels, used for the three-screen preload distance.
     */
    private int screenHeight;

    /**
     * 搜索
     */
    private void searchFromFirstInput(Void click) {
        // A blank or all-space entry only shows a toast. Otherwise the keyboard is hidden and the
        // trimmed text opens the search activity; this list is not filtered here.
        String search_content = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(search_content)) {
            ToastUtil.showToast("请输入要搜索的内容");
        } else {
            if (!TextUtils.isEmpty(search_content)) {
                KeyboardUtils.hideSoftInput(getActivity());
                title = search_content;
                SearchQuestionActivity.startActivitys(getActivity(), title);
            } else {
                title = null;
                mPresenter.setInvokeState(true);
                onRefresh(refresh_layout);
            }
        }
    }

    /**
     * 新增问答之后刷新列表
     */
    @Subscriber(tag = "ADDQUESTIONSUCESS")
    private void addQustionSuccess(String data) {
        // onRefresh sets the invoke state to true, so this call leaves it false after the requests
        // are sent, unlike a plain pull-down refresh.
        onRefresh(refresh_layout);
        mPresenter.setInvokeState(false);
    }

    @Subscriber(tag = "CLICKMAINBUTTON")
    private void clickmainbutton(int data) {
        // Clearing isScroll makes the first event of the smooth scroll only reset direction
        // tracking, so stale values are not compared against the new motion.
        isScroll = false;
        if (scrollview != null) {
            scrollview.smoothScrollTo(0, 0); // 滚动到顶部
        }
    }

    /**
     * 搜索
     */
    private void searchFromSecondInput(Void click) {
        // Same flow as searchFromFirstInput, but it reads the second search box.
        String search_content = et_search2.getText().toString().trim();
        if (TextUtils.isEmpty(search_content)) {
            ToastUtil.showToast("请输入要搜索的内容");
        } else {
            if (!TextUtils.isEmpty(search_content)) {
                KeyboardUtils.hideSoftInput(getActivity());
                title = search_content;
                SearchQuestionActivity.startActivitys(getActivity(), title);
            } else {
                title = null;
                mPresenter.setInvokeState(true);
                onRefresh(refresh_layout);
            }
        }
    }

    /**
     * 删除问答之后刷新列表
     */
    @Subscriber(tag = "DELETEQASUCCESS")
    private void deleteqasuccess(String data) {
        // Skips the refresh when the views are not bound, because onRefresh itself does nothing
        // without refresh_layout.
        if (refresh_layout != null) {
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
    }

    /**
     * 点赞和新关注
     */
    private void openLikeAndVideoPage(Void click) {
        // 友盟自定义事件统计
        HashMap<String, String> params = new HashMap<>();
        // Records the tap both as an analytics event and as a queued log entry carrying the
        // current user's id and name, so it expects a logged-in user, and then opens the
        // likes-and-follows page.
        params.put("buttonName", "社区-互动");
        MobclickAgent.onEvent(getActivity(), "click_button", params);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-互动", "info", "点击了按钮", null, null, null, null,  AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null,getActivity()));
        LikeAndVideoActivity.startActivitys(getActivity());
    }

    /**
     * Returns a new fragment with no arguments; all setup happens in initView and in the first
     * TANGOHOME event.
     */
    public static QuestionsAnswersListFragment getInstance() {
        return new QuestionsAnswersListFragment();
    }

    /**
     * Same as openLikeAndVideoPage, but bound to the icon in the second title bar.
     */
    private void openLikeAndVideoPageFromSecond(Void click) {
        // 友盟自定义事件统计
        HashMap<String, String> params = new HashMap<>();
        params.put("buttonName", "社区-互动");
        MobclickAgent.onEvent(getActivity(), "click_button", params);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-互动", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        LikeAndVideoActivity.startActivitys(getActivity());
    }

    /**
     * 首次切换到社区页时初始化并请求数据，离开时暂停播放
     */
    @Subscriber(tag = "TANGOHOME")
    private void homePage(int page_type) {
        // Page type 2 selects this tab. Only on the first such event are listeners wired, data
        // refreshed and the no-network view set; any other page type pauses a playing video and
        // jumps to the top.
        if (page_type == 2) {
            if (isFirst) {
                initStart();
                if (refresh_layout != null) {
                    onRefresh(refresh_layout);
                    mPresenter.setInvokeState(false);
                }
                // The app-wide network flag decides whether the offline placeholder or the list is
                // shown.
                if (!AppApplication.isNetWorkState) {
                    ll_no_network_mine.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ll_no_network_mine.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A retry tap does nothing while the app still reports no network; once it does,
                // the list comes back and refreshes.
                ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
                    @Override
                    public void onRefreshNetWork() {
                        if (!AppApplication.isNetWorkState) { // 点击无网络页面的刷新无效
                            return;
                        }
                        ll_no_network_mine.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        onRefresh(refresh_layout);
                    }
                });
                // Cleared after setup so that later page-2 events do not add a second set of
                // listeners and click subscriptions.
                isFirst = false;
            }
        }
        if (page_type != 2) {
            // The player is paused only while it plays; scrollTo jumps at once, with no animation,
            // so the tab reopens at the top.
            if (null != filter_player_layout &&  filter_player_layout.isPlay()) {
                filter_player_layout.pause();
            }
            if (scrollview != null) {
                scrollview.scrollTo(0, 0);
            }
        }
    }

    /**
     * Read and cleared by homePage, so the first-time setup runs once per fragment instance.
     */
    public boolean isFirst = true;

    /**
     * Runs the listener setup that homePage triggers once.
     */
    private void initStart() {
        initListener();
    }

    /**
     * 关闭图片
     */
    private void hideBigPhotoFromContainer(Void click) {
        // Tapping the overlay container hides the enlarged-image overlay.
        ll_big.setVisibility(View.GONE);
    }

    /**
     * Tapping the enlarged image itself also hides the overlay.
     */
    private void hideBigPhotoFromImage(Void click) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * The back button in the overlay hides it as well.
     */
    private void hideBigPhotoFromBack(Void click) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * An empty URL is ignored. Any earlier player is released before a new one is made, so only
     * one recording plays at a time; if setDataSource fails, the new player is released and set to
     * null.
     */
    private void playRecording(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 初始化 MediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Preparation runs in the background, and start happens only in onPrepared, so a network
        // URL does not block the UI thread while it buffers.
        mediaPlayer.prepareAsync();
        // 设置准备监听器
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing and setting the field to null on completion lets playAudio start the
                // next recording, because its isPlaying check then finds no player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });
    }

    @Subscriber(tag = "QUESTIONCLEAR")
    private void questionclear(String data) {
        // Emptying the box fires its text watcher, which sets title to null and hides the clear
        // icon.
        et_search.setText("");
    }

    /**
     * 更新
     */
    @Subscriber(tag = "QUESTIONSEARCH")
    private void questionsearch(boolean flag) {
        // The boolean payload is ignored; any QUESTIONSEARCH event reloads both lists from offset
        // 0.
        if (refresh_layout != null) {
            onRefresh(refresh_layout);
            mPresenter.setInvokeState(false);
        }
    }

    /**
     * 使用反射强制停止 NestedScrollView 的滚动
     */
    public static void stopScrollViewFling(NestedScrollView scrollView) {
        // Reads NestedScrollView's private mScroller through reflection and aborts its fling at
        // once. If the field lookup or cast fails, the exception is printed and scrolling carries
        // on.
        try {
            Field field = NestedScrollView.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            OverScroller mScroller = (OverScroller) field.get(scrollView);
            if (mScroller != null) {
                mScroller.abortAnimation(); // 立即停止惯性滚动
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initListener() {
        // Each search button is visible only while its box has focus; onSoftInputChanged removes
        // that focus from the first box when the keyboard closes.
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_bt_search.setVisibility(View.VISIBLE);
                } else {
                    tv_bt_search.setVisibility(View.GONE);
                }
            }
        });
        et_search2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_bt_search2.setVisibility(View.VISIBLE);
                } else {
                    tv_bt_search2.setVisibility(View.GONE);
                }
            }
        });
        // throttleFirst passes the first tap and drops any more within the window: 400 ms for
        // search and overlay taps, one second for the message icons.
        RxView.clicks(tv_bt_search).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click -> searchFromFirstInput(click));
        RxView.clicks(tv_bt_search2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click -> searchFromSecondInput(click));
        RxView.clicks(iv_newdynamic_message).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openLikeAndVideoPage(click));
        RxView.clicks(iv_newdynamic_message2).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openLikeAndVideoPageFromSecond(click));
        // 关闭图片
        RxView.clicks(ll_big).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click -> hideBigPhotoFromContainer(click));
        RxView.clicks(iv_big).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click -> hideBigPhotoFromImage(click));
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click -> hideBigPhotoFromBack(click));
        // The keyboard's search key follows the same path as the search button. It returns true to
        // consume that action and false for any other action, so default handling goes on.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search_content = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(search_content)) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        title = search_content;
                        SearchQuestionActivity.startActivitys(getActivity(), title);
                    } else {
                        title = null;
                        ToastUtil.showToast("请输入要搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // 添加文本变化监听器
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // title takes the untrimmed text; INVISIBLE, not GONE, keeps the clear icon's
                // space so the box does not change width.
                if (!TextUtils.isEmpty(s)) {
                    // 输入框有内容时的逻辑
                    title = s.toString();
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    // 输入框为空时的逻辑
                    title = null;
                    iv_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Keyboard search handling for the second box, built the same way as for the first.
        et_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search_content = et_search2.getText().toString().trim();
                    if (!TextUtils.isEmpty(search_content)) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        title = search_content;
                        SearchQuestionActivity.startActivitys(getActivity(), title);
                    } else {
                        title = null;
                        ToastUtil.showToast("请输入要搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // 添加文本变化监听器
        et_search2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps title and the second clear icon in step with the second box.
                if (!TextUtils.isEmpty(s)) {
                    // 输入框有内容时的逻辑
                    title = s.toString();
                    iv_clear2.setVisibility(View.VISIBLE);
                } else {
                    // 输入框为空时的逻辑
                    title = null;
                    iv_clear2.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 获取屏幕高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen height comes from the activity's display metrics, so initListener needs an
        // attached activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        // One listener handles two jobs: it preloads the next page while the reader scrolls down,
        // and it shows or hides the second title bar with QUESTIONSCROLL events.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 仅当向下滚动时触发加载
                if (scrollY > oldScrollY) {
                    // isScrollingDown records the direction of the last movement and is not read
                    // elsewhere in this class.
                    isScrollingDown = true; // 标记正在向下滚动
                    // 距内容底部不足三屏（且未到最底部）时预加载
                    if (scrollY != v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                            && scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 3 * screenHeight && !isLoading) {
                        // Example: content 10000 px, viewport 2000 px, screen 2000 px gives a
                        // maximum scroll of 8000, so a load starts once scrollY passes 8000 − 6000
                        // = 2000 and is not exactly 8000. isLoading is set first so that the next
                        // scroll events do not repeat the request.
                        isLoading = true;
                        onLoadMore(refresh_layout);  // 触发加载
                    }
                } else if (scrollY < oldScrollY) {
                    isScrollingDown = false; // 标记向上滚动
                }
                // Recorded on every event, but nothing else reads it here.
                lastScrollYList = scrollY; // 更新上一次滚动位置
                // The reset path returns before the title-bar logic, so the first event after a
                // reset never toggles a bar.
                if (!isScroll) {
                    lastScrollY = 0; // 初始化
                    scrollType = -1;
                    isScroll = true;
                    return;
                }
                // 当滚动到顶部 (Y = 0)
                if (scrollY == 0) {
                    // At the very top, the first search box takes back the current text and
                    // QUESTIONSCROLL 2 is posted; this branch returns before lastScrollY is
                    // updated.
                    ll_title2.setVisibility(View.GONE); // 隐藏第二个标题栏
                    if (title != null) {
                        et_search.setText(title);
                    }
                    EventBus.getDefault().post(2, "QUESTIONSCROLL");
                    scrollType = 2;
                    return;
                } else {
                    // 判断滚动方向
                    if (scrollY > lastScrollY) {
                        // 向下滚动
                        ll_title2.setVisibility(View.GONE); // 隐藏第二个标题栏
                        // Moving up does not change scrollType, so a downward run after an upward
                        // one posts 1 again only if the top or a reset has happened in between.
                        if (scrollType != 1) {
                            EventBus.getDefault().post(1, "QUESTIONSCROLL");
                            scrollType = 1;
                        }
                    } else if (scrollY < lastScrollY) {
                        // 向上滚动
                        ll_title2.setVisibility(View.VISIBLE); // 显示第二个标题栏
                        // setText fires the second box's text watcher, which writes the same text
                        // back into title.
                        if (title != null) {
                            et_search2.setText(title);
                        }
                    }
                }
                // The reset and top branches return before this line, so lastScrollY keeps its
                // earlier value in those cases.
                lastScrollY = scrollY; // 更新上一次滚动位置
            }
        });
        // Either clear icon empties both boxes, and their text watchers then set title to null.
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                et_search2.setText("");
            }
        });
        iv_clear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                et_search2.setText("");
            }
        });
    }

    @Override
    public View getContentView() {
        return super.getContentView();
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
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerQuestionsAnswersListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .questionsAnswersListPresenterModule(new QuestionsAnswersListPresenterModule(this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        filter_player_layout.setOnSheetPlayerLisener(this);
        recycle_qw.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();  // 分页吸附
        pagerSnapHelper.attachToRecyclerView(recycle_qw);
        outerAdapter = new OuterAdapter(jpQAList, getActivity());
        outerAdapter.setOnClickListiner(new OuterAdapter.OnClickListiner() {

            @Override
            public void click(QuestionsAnswersBean data) {
                QADetailActivity.startActivitys(getActivity(), data.getId());
            }
        });
        recycle_qw.setAdapter(outerAdapter);
        recycle_qw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止时获取当前页码
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With snapping, the first visible position when scrolling stops is the page
                    // index passed to the dots. indextAdapter is assigned later in initView, and
                    // this callback reads it only when a scroll settles.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int currentPosition = layoutManager.findFirstVisibleItemPosition();
                        Log.d(TAG, "Current page: " + currentPosition);
                        indextAdapter.setCurrentPage(currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        questionsAnswersAdapter = new QuestionsAnswersAdapter(getActivity(), questionsBeanList);
        // Item callbacks: a like tap unlikes or likes according to isLiked; video plays in the
        // inline player; audio goes to playRecording; an image opens the big-photo activity.
        questionsAnswersAdapter.setOnClickListiner(new QuestionsAnswersAdapter.OnClickListiner() {

            @Override
            public void clickZan(QuestionsAnswersBean data, int result) {
                if (data.isLiked()) {
                    mPresenter.answersLikeDelete(data.getId());
                } else {
                    mPresenter.answersLike(data.getId());
                }
            }

            @Override
            public void collectQA(QuestionsAnswersBean data, int result) {
            }

            @Override
            public void playVideo(ImagesVideoAudioBean data) {
                if (data != null && data.getResource() != null) {
                    // Stops the shared MIDI view's playback first so that two sounds do not
                    // overlap.
                    MusicPlayMIDView.getInstance().stopPlyay();
                    playTitle = "";
                    playUrl = data.getResource().getUrl();
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(data.getResource().getUrl());
                }
            }

            @Override
            public void playAudio(ImagesVideoAudioBean data) {
                // A tap while a recording is playing is ignored rather than switching tracks.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    return;
                }
                if (data != null) {
                    playRecording(data.getResource().getUrl());
                }
            }

            @Override
            public void lookBigImage(ImagesVideoAudioBean data) {
                BigPhotoActivity.startActivitys(getActivity(), data.getUrl());
            }
        });
        recyclerView.setAdapter(questionsAnswersAdapter);
        // The cached first page is shown at once; offset is still 0 here, so onSucessList treats
        // it as page one and saves it again. The TypeToken supplies the generic List type that
        // Gson needs.
        if (!TextUtils.isEmpty(loadData("questionslist"))) {
            onSucessList((gson.fromJson(loadData("questionslist"), new TypeToken<List<QuestionsAnswersBean>>() {
            }.getType())));
        } else {
            // With no cache, the network flag decides between the placeholder and the empty list.
            if (!AppApplication.isNetWorkState) {
                ll_no_network_mine.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                ll_no_network_mine.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
                @Override
                public void onRefreshNetWork() {
                    if (!AppApplication.isNetWorkState) { // 点击无网络页面的刷新无效
                        return;
                    }
                    ll_no_network_mine.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    onRefresh(refresh_layout);
                }
            });
        }
        recycle_index.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        indextAdapter = new IndextAdapter(getActivity());
        recycle_index.setAdapter(indextAdapter);
        // This replay must follow the creation of indextAdapter, because onSucessListRecommend
        // calls its setPageCount.
        if (!TextUtils.isEmpty(loadData("onSucessListRecommend"))) {
            onSucessListRecommend((gson.fromJson(loadData("onSucessListRecommend"), new TypeToken<List<QuestionsAnswersBean>>() {
            }.getType())));
        }

    }

    /**
     * A missing key returns an empty string, which the TextUtils.isEmpty checks in initView treat
     * as no cache.
     */
    public String loadData(String key) {
        return AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE).getString(key, "");
    }

    @Override
    public void onSuccessLickOrHateAnswers(Object data) {
        if (refresh_layout == null) return;
        onRefresh(refresh_layout);
        mPresenter.setInvokeState(false);
    }

    /**
     * 开始下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more that an earlier empty page switched off and sends offset 0. The
        // search argument is null, so this list is never filtered by title.
        if (mPresenter != null && refresh_layout != null) {
            ((QuestionsAnswersListContract.Presenter) mPresenter).setInvokeState(true);
            tv_no_more.setVisibility(View.GONE);
            refresh_layout.setEnableLoadMore(true);
            offset = 0;
            mPresenter.getWenDaList(null, String.valueOf(limit), String.valueOf(offset));
            mPresenter.getWenDaRecommendList();
        }
    }

    @Override
    public void onSucessListRecommend(List<QuestionsAnswersBean> data) {
        if (ll_top == null) { // 视图未绑定时直接返回
            return;
        }
        if (data != null && data.size() > 0) {
            ll_top.setVisibility(View.VISIBLE);
            jpQAList.clear();
            int totalItems = data.size();
            int pageSize = 4; // 每页大小
            int totalPages = totalItems / pageSize;
            if (totalItems % pageSize != 0) {
                totalPages++;
            }
            for (int i = 0; i < totalPages; i++) {
                QuestionsAnswersBean qwfxBean = new QuestionsAnswersBean();
                int startIndex = i * pageSize;
                int endIndex = Math.min(startIndex + pageSize, totalItems);
                List<QuestionsAnswersBean> pageData = new ArrayList<>();
                pageData.addAll(data.subList(startIndex, endIndex));
                qwfxBean.setData(pageData);
                jpQAList.add(qwfxBean);
            }
            outerAdapter.setData(jpQAList);
            indextAdapter.setPageCount(totalPages);
            saveData(gson.toJson(data), "onSucessListRecommend");
        } else {
            // A null or empty result hides the carousel and leaves the stored copy unchanged.
            ll_top.setVisibility(View.GONE);
        }

    }

    /**
     * Takes the value first and the key second, the reverse of loadData; apply() writes in the
     * background.
     */
    public void saveData(String data, String name) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, data);
        editor.apply();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves offset forward before the request: starting from 0, the first load asks for offset
        // 5 and the next for offset 10.
        if (mPresenter == null) return;
        offset += limit;
        mPresenter.getWenDaList(null, String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a positive playback position returned by the full-screen video activity is applied
        // to the inline player.
        if (Activity.RESULT_OK == resultCode && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void fullVedio(int process) {// 全屏播放
        // Passes the inline player's current position with the URL saved in playVideo, so
        // full-screen playback picks up where the inline one was.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, playTitle);
    }

    @Override
    public void close() {
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_qusetionsanswers;
    }

    @Override
    public void onDestroy() {
        // Unregistering matches the registration in initView, so EventBus stops delivering to a
        // destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    @Override
    public void onErrors(String message) {
        // Example: a scroll-triggered load at offset 10 fails and offset goes back to 5; at offset
        // 0 the offset >= limit check keeps it from going negative. Both refresh and load-more
        // animations stop whichever request failed.
        closeLoadingView();
        // Only a failed load-more, from a scroll or a pull-up, moves offset back; a failed like
        // or recommend request leaves it.
        if ((isLoading || refresh_layout != null && refresh_layout.getState() == RefreshState.Loading) && offset >= limit) {
            offset -= limit;
        }
        isLoading = false;
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onSucessList(List<QuestionsAnswersBean> data) {
        // The replace-or-append choice depends on offset when the response arrives; each page
        // clears isLoading so the scroll listener can load again.
        if (refresh_layout == null) return;
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        if (offset == 0) {
            if (data != null && data.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                questionsBeanList.clear();
                questionsBeanList.addAll(data);
                questionsAnswersAdapter.setData(questionsBeanList);
                saveData(gson.toJson(data), "questionslist");
            } else {
                // An empty first page hides the list, and the no-more label stays hidden.
                recyclerView.setVisibility(View.GONE);
                tv_no_more.setVisibility(View.GONE);
            }
        } else {
            if (data != null && data.size() > 0) {
                questionsBeanList.addAll(data);
                questionsAnswersAdapter.setData(questionsBeanList);
            } else {
                // An empty later page ends paging: load-more is switched off until the next
                // onRefresh turns it back on.
                isLastPage = true;
                refresh_layout.setEnableLoadMore(false);
                tv_no_more.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The player's state callbacks need no action on this screen.
     */
    @Override
    public void playstart(int process) {

    }

    @Override
    public void playingEnd(int process) {

    }

    @Override
    public void playLoading(int process) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playLoadingEnd(int process) {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (filter_player_layout != null) {
            filter_player_layout.pause();
            filter_player_layout.destory();
            filter_player_layout.setVisibility(View.INVISIBLE);
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 正在播放的声音直接释放
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onSoftInputChanged(int height) {
        if (height <= 200) {
            et_search.clearFocus();
        }
    }
}
