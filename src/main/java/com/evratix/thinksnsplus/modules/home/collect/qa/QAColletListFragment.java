/*
 * Shows a paged list of collected question-and-answer entries in a NestedScrollView, with
 * pull-to-refresh and scroll-triggered loading. onRefresh resets offset to 0 and onLoadMore
 * advances it by limit before calling the presenter, which answers through onSucessList or
 * onErrors; both close the refresh states and clear isLoading, then replace or append the list or
 * roll offset back. Adapter clicks send like and favorite toggles to the presenter, open a
 * tap-to-close image overlay, play video in the embedded player, or stream audio through one
 * MediaPlayer. EventBus carries scroll state out under "COLLECTSCROLL" and brings in reload and
 * scroll-to-top requests.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QuestionsAnswersAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QAColletListFragment extends TSFragment<QAColletListContract.Presenter>
        implements QAColletListContract.View, OnRefreshLoadMoreListener
    ,SheetPlayerContainer.OnSheetPlayerLisener{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_title)
    public LinearLayout ll_title;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(R.id.iv_big)
    public ImageView iv_big;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @Inject
    public QAColletListPresenter comprehensivePresenter;
    private QuestionsAnswersAdapter questionsAnswersAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Page size, sent with every request; it is also the step onLoadMore adds to offset and
     * onErrors takes back off.
     */
    private int limit = 15;
    /**
     * Offset of the latest request; while it is 0, onSucessList replaces the list instead of
     * appending to it.
     */
    private int offset = 0;
    public static QAColletListFragment getInstance() {

        return new QAColletListFragment();
    }
    /**
     * The adapter is built on this same list and setData is always handed this instance, so the
     * two stay in step.
     */
    public List<QuestionsAnswersBean> questionsBeanList = new ArrayList<>();

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void hideBigImage(Void aVoid) {
        iv_big.setVisibility(View.GONE);
    }
    public void initListener() {
        // Tapping the overlay closes it; throttleFirst lets the first tap in each 400 ms window
        // through and drops the rest.
        RxView.clicks(iv_big)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideBigImage(aVoid));
        // Set through View's listener type, separate from the NestedScrollView listener set in
        // initView; this one only reports scroll state on the event bus.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > lastScrollY) {
                    // scrollType stops a long downward scroll from posting 1 on every event; only
                    // one post happens until the top is reached again.
                    if (scrollType != 1) {
                        EventBus.getDefault().post(1, "COLLECTSCROLL");
                        scrollType = 1;
                    }
                } else if (scrollY < lastScrollY) {
                }
                lastScrollY = scrollY;
                // 如果滚动到顶部，可以发射回顶部事件
                if (scrollY == 0 ) {
                    EventBus.getDefault().post(2, "COLLECTSCROLL");
                    // Setting scrollType to 2 here lets the next downward scroll post 1 again.
                    scrollType = 2;
                }
            }
        });
    }




    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered before anything else so the @Subscriber methods below receive events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Dagger injection; the module hands this fragment to the presenter as its view.
        DaggerQAColletListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .qAColletListPresenterModule(new QAColletListPresenterModule(this))
                .build().inject(this);

        // The shared layout's top bar, title row and search box are not used in this list.
        ll_top.setVisibility(View.GONE);
        ll_title.setVisibility(View.GONE);
        et_search.setVisibility(View.GONE);
        filter_player_layout.setOnSheetPlayerLisener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        questionsAnswersAdapter = new QuestionsAnswersAdapter(getActivity(), questionsBeanList, 1);
        questionsAnswersAdapter.setOnClickListiner(new QuestionsAnswersAdapter.OnClickListiner() {
            @Override
            public void clickZan(QuestionsAnswersBean questionsAnswersBean, int position) {
                // Toggles by the bean's current isLiked flag; the bean itself is not changed here.
                if (questionsAnswersBean.isLiked()){
                    mPresenter.answersLikeDelete(questionsAnswersBean.getId());
                }else{
                    mPresenter.answersLike(questionsAnswersBean.getId());

                }
            }
            @Override
            public void lookBigImage(ImagesVideoAudioBean imagesVideoAudioBean) {
                iv_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(imagesVideoAudioBean.getUrl()).into(iv_big);
            }

            @Override
            public void collectQA(QuestionsAnswersBean questionsAnswersBean, int position) {
                if (questionsAnswersBean!=null){
                    // Same toggle for favorites, keyed by isFavorited; a null bean is ignored.
                    if (questionsAnswersBean.isFavorited()){
                        mPresenter.deleteFavoritedQA(questionsAnswersBean.getId());
                    }else{
                        mPresenter.favoritedQA(questionsAnswersBean.getId());
                    }
                }
            }
            @Override
            public void playVideo(ImagesVideoAudioBean imagesVideoAudioBean) {
                if (imagesVideoAudioBean!=null){
                    if (imagesVideoAudioBean.getResource()!=null){
                        // playUrl and playTitle are kept for fullVedio, which passes them to the
                        // full-screen activity; from this path the title is always empty.
                        playTitle = "";
                        playUrl = imagesVideoAudioBean.getResource().getUrl();
                        filter_player_layout.setVisibility(View.VISIBLE);
                        filter_player_layout.startPlayUrl(imagesVideoAudioBean.getResource().getUrl());
                    }else{
                        return;
                    }
                }else{
                    return;
                }

            }

            @Override
            public void playAudio(ImagesVideoAudioBean imagesVideoAudioBean) {
                // A tap while audio plays is ignored rather than restarting it; a player still
                // preparing reports not playing, so a second tap then replaces it.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    return;
                }
                if (imagesVideoAudioBean!=null){
                    playRecording(imagesVideoAudioBean.getResource().getUrl());
                }
            }
        });
        recyclerView.setAdapter(questionsAnswersAdapter);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen height sets how far above the bottom the load-more band sits.
        screenHeight = dm.heightPixels;
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断滚动方向
                if (scrollY > oldScrollY) {
                    // Example: content 5000 px, viewport 1800 px, screen 2000 px gives a maximum
                    // scroll of 3200 and targetScrollY of 1200.
                    int targetScrollY = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - screenHeight;
                    isScrollingDown = true;
                    if (scrollY != v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // With the numbers above, loading starts only while scrollY is strictly
                        // between 1200 and 1250; a scroll that jumps across that 50 px band in one
                        // event does not start it, and the exact bottom position is excluded.
                        if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - screenHeight && scrollY < targetScrollY + SCROLL_THRESHOLD) {
                            // isLoading is cleared in onSucessList and onErrors, so only one
                            // scroll-triggered request is in flight at a time.
                            if (!isLoading) {
                                isLoading = true;
                                // Calls onLoadMore directly, so offset moves on exactly as for a
                                // footer load.
                                onLoadMore(refresh_layout);
                            }
                        }
                    }
                } else if (scrollY < oldScrollY) {
                    isScrollingDown = false;
                }
                lastScrollYList = scrollY;
            }
        });


        initListener();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
    }




    private MediaPlayer mediaPlayer;
    /**
     * Streams one audio URL; an empty URL is ignored, and any existing player is released first so
     * only one MediaPlayer is held at a time.
     */
    private void playRecording(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // 初始化 MediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // 设置音频源
            mediaPlayer.setDataSource(audioUrl);
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad source the new player is released and the field cleared, so later isPlaying
            // checks see no player.
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // 准备音频播放
        mediaPlayer.prepareAsync();
        // 设置 MediaPlayer 的监听器
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 准备完成后开始播放
                mp.start();
            }
        });

        // 设置 MediaPlayer 的播放完成监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播放完成后释放 MediaPlayer
                mp.release();
                // Clear the field only if it still points at this player, so a newer player
                // created by playRecording is not lost.
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
            }
        });
    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        // Resumes the embedded video and shows its controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playingEnd(int position) {
    }
    private String playUrl;
    private String playTitle;
    @Override
    public void fullVedio(int process) {
        // process is the current playback position, handed over so full-screen playback can
        // continue from it.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, playTitle);

    }

    @Override
    public void close() {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qusetionsanswers_collet;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen tears down and hides the video player; audio is released only if it
        // is playing, so a player still preparing survives until onDestroy.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // 如果需要，停止当前播放
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSucessFavor(Object object) {

    }

    @Override
    public void onSucessFavorDelete(Object object) {

    }
    @Override
    public void onSuccessLickOrHateAnswers(Object data) {
        // The view fields are cleared when views are unbound, so every callback checks
        // refresh_layout first.
        if (refresh_layout == null) {
            return;
        }
    }
    /**
     * Reloads from the first page.
     */
    @Subscriber(tag = "QACOLLETSUCCESS")
    private void qaColletSuccess(String result) {
        if (refresh_layout == null) {
            return;
        }
        onRefresh(refresh_layout);
    }
    @Subscriber(tag = "CLICKMAINBUTTON")
    private void clickmainbutton(int userid) {
        if (scrollview != null) {
            // Jumps back to the top; the int argument is not used.
            scrollview.scrollTo(0, 0);
        }
    }
    /**
     * Width in pixels of the scroll band that triggers loading.
     */
    private static final int SCROLL_THRESHOLD = 50;
    private static final int LOAD_THRESHOLD_PX = 100;  // 滑动的像素阈值
    private static final int LOAD_THRESHOLD_ITEMS = 5; // 剩余条目阈值
    private static final long LOAD_INTERVAL_MS = 1500; // 防抖间隔时间（毫秒）
    private int screenHeight;
    private int lastScrollY = 0; // 上一次滚动的Y坐标
    private boolean isLastPage = false;  // 是否是最后一页
    private boolean isLoading = false;   // 是否正在加载数据
    private long lastLoadTime = 0;       // 上一次加载数据的时间
    private int lastScrollYList = 0;       // 列表上一次滚动的Y坐标
    // 上一次滑动的方向
    private boolean isScrollingDown = false;

    /**
     * -1 at start, 1 after posting a downward scroll, 2 after reaching the top.
     */
    private int scrollType = -1;// 上一次发送的滚动状态
    @Override
    public void onErrors(String message) {
        if (refresh_layout == null) {
            return;
        }
        // Rolls back a failed page load: at offset 30 with a load running, offset goes back to 15,
        // so the next load asks for 30 again. Like and favorite failures also arrive here; with no
        // load running offset stays as it is.
        if (offset > 0 && (isLoading || refresh_layout.getState() == RefreshState.Loading)) {
            offset = offset - limit;
        }
        // Both states are finished whatever was running, so neither indicator is left spinning.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
    }
    @Override
    public void onSucessList(List<QuestionsAnswersBean> datas) {
        if (refresh_layout == null) {
            return;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        isLoading = false;
        // First page: a non-empty result replaces the list, an empty one shows the empty view
        // instead.
        if (offset == 0) {
            if (datas != null && datas.size() > 0) {
                questionsBeanList.clear();
                questionsBeanList.addAll(datas);
                questionsAnswersAdapter.setData(questionsBeanList);
                recyclerView.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);

            }
        } else {
            if (datas != null && datas.size() > 0) {
                questionsBeanList.addAll(datas);
                questionsAnswersAdapter.setData(questionsBeanList);
            } else {
                // An empty later page ends footer loading; onRefresh switches it back on.
                isLastPage = true;
                refresh_layout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh_layout.setEnableLoadMore(true);
        offset = 0;
        // limit and offset go to getWendaFavor as strings, in that order.
        mPresenter.getWendaFavor(limit + "", offset + "");
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // offset is advanced before the request; onErrors undoes this step if the request fails.
        offset = offset + limit;
        mPresenter.getWendaFavor(limit + "", offset + "");
    }
    @Subscriber(tag = "UPDATA")
    private void updata(int action) {
        // Only action 2 causes a reload; other values are ignored.
        if (action == 2) {
            if (refresh_layout == null) {
                return;
            }
            onRefresh(refresh_layout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();

        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with request code 0x53 is handled; a positive "process" extra
            // seeks the embedded player, while 0 or a missing extra leaves it alone.
            if (requestCode == 0x53) {
                int process = data.getIntExtra("process", 0);
                if (process > 0) {
                    filter_player_layout.setProcess(process);
                }
            }
        }
    }
}
