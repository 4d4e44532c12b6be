package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CommentListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.CourseRecordBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter;
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup.ChapterPayPopup;
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup.ScoreExchangePopup;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment.DrarolioComentAdapter;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.adapter.ChapterListAdapter;
import com.evratix.thinksnsplus.modules.drarolio.view.FlashView;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.ImageMusicActivity;
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareCauseDialog;
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.PrefsUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CauseDetailFragment extends TSFragment<CauseDetailContract.Presenter> implements CauseDetailContract.View
        , OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * The views below are bound by ButterKnife. Several presenter callbacks test one of them
     * (tv_title, et_content, time_text) for null and return, so a late network result does nothing
     * once the views are gone.
     */
    @BindView(R.id.flashview)
    public FlashView flashview;
    @BindView(R.id.contraint_comments)
    public ConstraintLayout contraint_comments;
    @BindView(com.jalsaren.mp.R.id.join_kown)
    public TextView join_kown;
    @BindView(R.id.nestedscroll)
    public NestedScrollView nestedscroll;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_video_content)
    public TextView tv_video_content;
    @BindView(com.jalsaren.mp.R.id.tv_tab_particulars)
    public TextView tv_tab_particulars;
    @BindView(com.jalsaren.mp.R.id.tv_tab_detail)
    public TextView tv_tab_detail;
    @BindView(com.jalsaren.mp.R.id.tv_tab_comment)
    public TextView tv_tab_comment;
    @BindView(R.id.image_view)
    public ImageView image_view;
    @BindView(R.id.tv_beisu)
    public TextView tv_beisu;
    @BindView(R.id.iv_beisu_paly)
    public ImageView iv_beisu_paly;
    @BindView(R.id.tv_updatavideo)
    public TextView tv_updatavideo;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.iv4)
    public ImageView iv4;
    @BindView(com.jalsaren.mp.R.id.bt_learn_num)
    public TextView bt_learn_num;
    @BindView(R.id.tv_learn_hint)
    public TextView tv_learn_hint;
    @BindView(R.id.tv_play_num)
    public TextView tv_play_num;
    @BindView(R.id.tv_comment_num)
    public TextView tv_comment_num;
    @BindView(com.jalsaren.mp.R.id.iv_head_icon1)
    public UserAvatarView iv_head_icon1;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.refresh_layot_comment)
    public SmartRefreshLayout refresh_layot_comment;
    @BindView(com.jalsaren.mp.R.id.iv_collect)
    public ImageView iv_collect;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(com.jalsaren.mp.R.id.tv_send_comment)
    public TextView tv_send_comment;
    @BindView(com.jalsaren.mp.R.id.comment_ll1)
    public LinearLayout comment_ll1;
    @BindView(com.jalsaren.mp.R.id.iv_emoji)
    public ImageView iv_emoji;
    @BindView(com.jalsaren.mp.R.id.ll_emoji)
    public LinearLayout ll_emoji;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.tv_join_num)
    public TextView tv_join_num;
    @BindView(R.id.time_text)
    public TextView time_text;
    @BindView(R.id.tv_bottom)
    public TextView tv_bottom;
    @BindView(com.jalsaren.mp.R.id.fragment_goods_search_edittext1)
    public DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(com.jalsaren.mp.R.id.llhint)
    public LinearLayout llhint;

    @BindView(R.id.iv_back_no)
    public ImageView iv_back_no;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.recycle_comment_list)
    public RecyclerView recycle_comment_list;

    @BindView(R.id.tv_user_follow)
    public TextView tv_user_follow;

    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(com.jalsaren.mp.R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.ll_no_network)
    public LinearLayout ll_no_network;
    @BindView(R.id.ll_play_error)
    public LinearLayout ll_play_error;
    @BindView(R.id.ll_video)
    public LinearLayout ll_video;
    @BindView(R.id.ll_video_type)
    public LinearLayout ll_video_type;
    @BindView(R.id.ll_web)
    public LinearLayout ll_web;
    @BindView(R.id.recycleview_comments)
    public RecyclerView recycleview_comments;
    @BindView(R.id.recycleview_contents)
    public RecyclerView recycleview_contents;
    @BindView(R.id.tv_jf_go)
    public TextView tv_jf_go;
    @BindView(com.jalsaren.mp.R.id.tv_jf_true)
    public TextView tv_jf_true;
    @BindView(R.id.tv_pay_go)
    public TextView tv_pay_go;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_updata)
    public TextView tv_updata;
    @BindView(R.id.tv_vip_go)
    public TextView tv_vip_go;
    @BindView(com.jalsaren.mp.R.id.tv_vip_true)
    public TextView tv_vip_true;

    /**
     * Sheet opened from iv_more. Its beisu callback sets the player's beisu number and speed, and
     * its other callbacks share the cover image or open the report screen.
     */
    public ShareCauseDialog shareDialog;
    /**
     * Opened only by payOrExchangeOrMember for the only_score method. Its listener goes to
     * onScoreExchange, which either orders the chapter for score or joins the whole course.
     */
    public ScoreExchangePopup scoreExchangePopup;
    /**
     * Created by initVideo during initView and null before that, which is why the lifecycle, lock
     * and fullscreen code checks it for null.
     */
    public OrientationUtils orientationUtils;

    /**
     * Raw, non-proxied URL and title from the last successful initSuperPlayer call.
     * startVideoPlayback replays them after a play error.
     */
    private String videoUrl;
    private String videoTitle;
    /**
     * Comment row that was last passed through the comment adapter's share callback. Every
     * shareDialogComment target draws this view into a bitmap, so it must be set before that
     * dialog opens.
     */
    private View currentCommentView;
    private ShareDialog shareDialogComment;

    private ChapterListAdapter chapterListAdapter;
    private DrarolioComentAdapter drarolioComentAdapter;

    /**
     * Handed to ChapterListAdapter at construction and refilled in place with clear and addAll, so
     * the adapter and this fragment keep working on the same list object.
     */
    public List<ChapterListBean> chapterListBeanList = new ArrayList<>();
    /**
     * Top-level course comments; onSuccessComments replaces the whole list after each fetch.
     */
    public List<DynamicDetailBean> commentList = new ArrayList<>();
    /**
     * Replies to the comment held in commentId. They are paged by offset and either replaced or
     * appended in onSuccessComment.
     */
    public List<CommentListBean> commentViewList = new ArrayList<>();

    public CommentAdapter qaCommentAdapter;
    public DrarolioBean drarolioBean;
    private UserInfoBean userInfoBean;

    /**
     * One order request object reused for every order. joinDrarolio and onScoreExchange each set
     * the pay score, knowledge id and chapter id before calling createKownOrder.
     */
    public CreateKownRequestBean quest = new CreateKownRequestBean();

    /**
     * Course comments are always requested as page 1 with limit 50; no code here changes these two
     * values.
     */
    private int limit = 50;
    private int page = 1;
    /**
     * Page size for the reply list. commentPagte holds an offset, not a page number: refresh sets
     * it to 0 and each load-more adds 15, giving requests at 0, 15, 30 and so on.
     */
    private int commetnLimit = 15;
    private int commentPagte = 0;

    /**
     * Set to 1, 2 or 3 by the catalog, detail and comment tab handlers.
     */
    private int currentType = 1;
    /**
     * 存放处理完成的章节和视频数据
     */
    private Map<Long, ChapterListBean> chapterDataMap;
    /**
     * The only message the background handler reacts to. recordTask posts it again INTERVAL (20
     * 000 ms) later, so while the loop runs, positions are saved about every 20 seconds.
     */
    private static final int MSG_RECORD_DATA = 1;
    private static final long INTERVAL = 20000;
    /**
     * Last progress value from the CURRENTpROGRESS event. onClickStop relabels the toolbar title
     * only when it is above zero.
     */
    private int currentProgress;
    /**
     * 章节播放记录
     */
    private Map<String, CourseRecordBean> playMap;
    /**
     * Record of the course, chapter and video being played, with positions. videoplayOne creates
     * and fills it, onSuccessChapter may load it from CAUSEPLAYDATA, and the back handlers add the
     * player time and save it.
     */
    public CourseRecordBean courseRecordBean;
    /**
     * The handler runs on the DataRecorderThread looper. Both are created in initView, the loop is
     * started by onResume, and both are stopped in onDestroy.
     */
    private Handler backgroundHandler;
    private HandlerThread handlerThread;
    private Drawable drawablesAdd;
    /**
     * Maps a numeric video id to the player time in milliseconds. recordTask and onClickStop write
     * it, onAutoComplete resets the finished video to 0, and it is reloaded from CAUSEONECHAPTER
     * before each lookup so that a saved time can resume.
     */
    private Map<Long, Long> chapterMap;
    private Gson gson = new Gson();
    private ChapterPayPopup chapterPopup;
    private WebView webView;
    /**
     * Id sent as chapter_id when onScoreExchange places a score order for a chapter. videoplayOne
     * and the two chapter-result callbacks set it.
     */
    private String chapter_id;
    /**
     * Indexes into chapterListBeanList and into that chapter's video list. They are updated by
     * videoplayOne, by auto-advance, by the cover and toolbar fallbacks and by the restore in
     * onSuccessChapter.
     */
    private int currentChapterPosition = 0;
    private int currentVideoPosition = 0;
    private ChapterListBean.Video videoBean;
    private ChapterListBean chapterListBean;
    /**
     * Chapter list for this course read from the CAUSECHAPTERALLDATA cache in initView. It is
     * shown before the network result arrives.
     */
    private ChapterListBean localChapterBean;
    /**
     * Frame animation taken from iv_beisu_paly's background in initView. Blank taps on the player
     * stop it.
     */
    private AnimationDrawable frameAnimation;
    /**
     * Local caching proxy created by proxyCache. Played URLs go through getProxyUrl so video bytes
     * are cached on disk, and onDestroy shuts it down.
     */
    public HttpProxyCacheServer proxy;
    /*
     * 当前播放时间
     */
    private long currenPlayTime = 0L;
    /**
     * 当前播放的视频id
     */
    private String video_id;
    /**
     * URL the player options are first built with, because the builder needs a non-empty URL.
     * initSuperPlayer replaces it with the chapter's URL through setUp.
     */
    public String url = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";

    /**
     * True while the emoji panel replaces the keyboard; toggleEmojiPanel and sendCommentClick set
     * it.
     */
    private boolean isEmojiClick = false;

    /**
     * Builds the fragment with no arguments. The course itself comes from the host activity's
     * drarolioBean intent extra, which initView reads.
     */
    public static CauseDetailFragment getInstance() {
        CauseDetailFragment fragment = new CauseDetailFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_cause_detail;
    }

    @Override
    public String getWithExtras() {
        return "related,author,author.verification";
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
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Returns an unbuilt option set; initVideoBuilderMode adds callbacks and builds it onto
     * standardvideo. The thumb is a blank ImageView, touch gestures stay on and auto-rotation
     * stays off, and setNeedLockFull(true) gives the lock button that setLockClickListener reacts
     * to. The fixed title never shows because initVideoBuilderMode hides the title view.
     */
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder(
            Activity activity, String url
    ) {
        ImageView fullscreenButton = new ImageView(activity);
        GSYVideoOptionBuilder gsyVideoOptionBuilder =
                new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setThumbImageView(fullscreenButton)
                .setUrl(url)
                .setVideoTitle("这里是一个竖直方向的视频")
                .setIsTouchWiget(true)//滑动调整是否打开
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true).setSeekRatio(1);
        return gsyVideoOptionBuilder;
    }

    // 定时记录当前视频的播放进度
    private final Runnable recordTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the recorder thread and reads the player's current time there. It records
            // the time for the current video and writes the whole map only when the time is
            // positive, so a video that has not started never overwrites a saved time with 0.
            // Long.valueOf parses the string id, so an id that is not numeric throws here.
            if (chapterListBean != null && videoBean != null && standardvideo != null) {
                if (chapterMap == null) {
                    chapterMap = new HashMap<>();
                }
                chapterMap.put(Long.valueOf(videoBean.getId()), standardvideo.getCurrentTime());
                Log.d("DataRecorder", videoBean.getId() + "=====记录当前数据==" + standardvideo.getCurrentTime());
                if (standardvideo.getCurrentTime() > 0) {
                    PrefsUtils.saveData(getActivity(), gson.toJson(chapterMap), "CAUSEONECHAPTER");
                }

            }
            // Reschedules itself every time, even when nothing was recorded. The loop ends only
            // when onDestroy removes the pending messages.
            backgroundHandler.sendEmptyMessageDelayed(MSG_RECORD_DATA, INTERVAL);
        }
    };


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Connects every click, editor and scroll handler. initView calls it once, after the dialogs
     * and popups exist, because handlers such as showShareDialog and onScoreGoClick use them.
     */
    public void initListener() {

        // setBounds is needed because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws a drawable with its existing bounds, which would be empty. The same bounded
        // drawable is then passed to every tab handler as the underline.
        Drawable onwbuttonStrinDrawable = getActivity().getResources().getDrawable(R.mipmap.kew_tw);
        if (onwbuttonStrinDrawable != null) onwbuttonStrinDrawable.setBounds(0, 0, onwbuttonStrinDrawable.getMinimumWidth(), onwbuttonStrinDrawable.getMinimumHeight());


        // The collapsed toolbar title acts as a play control. When it reads 继续播放 (set by the
        // CURRENTpROGRESS event or by onClickStop) it only expands the header to show the paused
        // player. Otherwise it replays the current selection, or it starts chapter 0 video 0 when
        // nothing has been picked yet.
        toolbar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbar_title.getText().toString().contains("继续播放")) {
                    appBarLayout.setExpanded(true);
                    toolbar_title.setVisibility(View.GONE);
                } else {
                    if (chapterListBean != null && videoBean != null) {
                        videoplayOne(chapterListBean, videoBean, currentVideoPosition, currentChapterPosition);
                        appBarLayout.setExpanded(true);
                        toolbar_title.setVisibility(View.GONE);
                    } else {
                        if (chapterListBeanList != null && chapterListBeanList.size() > 0) {
                            chapterListBean = chapterListBeanList.get(0);
                            if (chapterListBean.getVideos() != null && chapterListBean.getVideos().size() > 0) {
                                currentVideoPosition = 0;
                                currentChapterPosition = 0;
                                // Highlights chapter 0, video 0 in the adapter before playing. The
                                // third argument here is 0, while auto-advance passes
                                // topBaseposition.
                                chapterListAdapter.updapteItem(currentChapterPosition, currentVideoPosition, 0, chapterListBeanList.get(currentChapterPosition).getVideos().get(currentVideoPosition).getId());
                                videoBean = chapterListBean.getVideos().get(0);
                                videoplayOne(chapterListBean, videoBean, currentVideoPosition, currentChapterPosition);
                                appBarLayout.setExpanded(true);
                                toolbar_title.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });


        // throttleFirst with 1 ms drops only clicks that arrive within the same millisecond. The
        // three tab handlers below use a one-second window instead.
        RxView.clicks(image_view).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onCoverClick(v));
        // editorActionEvents emits every IME action; onCommentEditorAction acts only on the send
        // action.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext).subscribe(event -> onCommentEditorAction(event));
        RxView.clicks(tv_send_comment).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> sendCommentClick(v));
        RxView.clicks(ll_comment).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> showCommentPanel(v));
        RxView.clicks(iv_collect).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onCollectClick(v));
        RxView.clicks(iv_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> toggleEmojiPanel(v));
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(iv_back_no).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> finishWithoutSaving(v));


        // The title appears only when the bar is fully collapsed (ratio 1) and hides when it is
        // fully expanded (ratio 0); offsets in between leave it as it was. Example: a scroll range
        // of 300 and an offset of -150 give 0.5, so nothing changes. A range of 0 makes 0/0 NaN in
        // float math, and then neither branch runs.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int isShow = appBarLayout.getTotalScrollRange();
                float alpha = (float) Math.abs(verticalOffset) /
                        (float) isShow;
                if (alpha == 0.0f) {
                    toolbar_title.setVisibility(View.GONE);
                } else if (alpha == 1.0f) {
                    toolbar_title.setVisibility(View.VISIBLE);
                }

            }
        });

        // Tab clicks are limited to one per second. Each handler switches the visible content
        // area, the colours and the underline drawable.
        RxView.clicks(tv_tab_particulars).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onCatalogTabClick(onwbuttonStrinDrawable, v));
        //点击详情
        RxView.clicks(tv_tab_detail).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onDetailTabClick(onwbuttonStrinDrawable, v));
        //点击点评
        RxView.clicks(tv_tab_comment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onCommentTabClick(onwbuttonStrinDrawable, v));

        RxView.clicks(tv_music).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onMusicClick(v));
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> showShareDialog(v));
        RxView.clicks(tv_user_follow).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onFollowClick(v));
        RxView.clicks(tv_name).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onNameClick(v));
        RxView.clicks(iv_head).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onHeadClick(v));

        //vip
        RxView.clicks(tv_vip_go).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onVipGoClick(v));
        //积分
        RxView.clicks(tv_jf_go).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onScoreGoClick(v));
        //付费
        RxView.clicks(tv_pay_go).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onPayGoClick(v));

        // Retry control for the play-error panel.
        RxView.clicks(tv_updatavideo).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> startVideoPlayback(v));

        RxView.clicks(ll_no_network).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> {
            // 拦截底层的view
        });
        RxView.clicks(tv_updata).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onRetryClick(v));

        // The join button's action depends on its current label; see onJoinButtonClick and
        // joinKownSubmit.
        RxView.clicks(join_kown).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onJoinButtonClick(v));
    }

    /**
     * An author id of 0 counts as no author, so such a course is never treated as the user's own.
     * The check reads drarolioBean, so the bean must be set.
     */
    private boolean isAuthor() {
        return drarolioBean.getAuthor_id() != 0 && drarolioBean.getAuthor_id() == AppApplication.getMyUserIdWithdefault();
    }

    private boolean isKownAdmin() {
        return TSUerPerMissonUtil.getInstance().hasKownMAdmin();
    }

    /**
     * Must run after standardvideo is constructed in initView. It hides the player's back button
     * and title, creates orientationUtils, builds the options and callbacks onto the player, and
     * adds the player to ll_video, so the player view is in the layout before any chapter plays.
     */
    private void initVideoBuilderMode() {
        standardvideo.getBackButton().setVisibility(View.GONE);
        standardvideo.getTitleTextView().setVisibility(View.GONE);
        initVideo();

        GSYVideoOptionBuilder gsyVideoOption = getGSYVideoOptionBuilder(getActivity(), url);//url不能为空
        gsyVideoOption.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {

            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

            }
        }).setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {
                // Header scrolling is frozen while a video prepares and plays. Stop, completion
                // and error turn it back on through enableScroll(true).
                Log.d("standardvideo", "onStartPrepared");
                enableScroll(false);
            }

            // Sensor rotation is switched off once the video is ready, so fullscreen comes only
            // from the fullscreen button or lock changes. isPlay stays true from the first prepare
            // onward. time_text is hidden 2 seconds later, with a null check because the view may
            // be unbound by then.
            @Override
            public void onPrepared(String s, Object... objects) {
                Log.d("standardvideo", "onPrepared");
                Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
                orientationUtils.setEnable(false);
                isPlay = true;
                time_text.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (time_text != null) {
                            time_text.setVisibility(View.GONE);
                        }

                    }
                }, 2000);
                enableScroll(false);
                tv_bottom.setVisibility(View.GONE);
            }

            @Override
            public void onClickStartIcon(String s, Object... objects) {
                Log.d("standardvideo", "onClickStartIcon");
            }

            @Override
            public void onClickStartError(String s, Object... objects) {
                Log.d("standardvideo", "onClickStartError");
            }

            // A pause stores the current time for this video in chapterMap and persists it when
            // positive, the same rule recordTask uses, so leaving right after a pause keeps the
            // spot without waiting for the 20-second timer. The title switches to 继续播放 only if a
            // positive progress event has been seen.
            @Override
            public void onClickStop(String s, Object... objects) {
                Log.d("standardvideo", "onClickStop");
                if (currentProgress > 0) {
                    toolbar_title.setText("继续播放");
                }
                tv_bottom.setVisibility(View.VISIBLE);
                chapterListAdapter.setPaly(false);
                isPause = true;
                enableScroll(true);
                if (chapterListBean != null && videoBean != null && standardvideo != null) {
                    if (chapterMap == null) {
                        chapterMap = new HashMap<>();
                    }
                    chapterMap.put(Long.valueOf(videoBean.getId()), standardvideo.getCurrentTime());
                    if (standardvideo.getCurrentTime() > 0) {
                        PrefsUtils.saveData(getActivity(), gson.toJson(chapterMap), "CAUSEONECHAPTER");
                    }
                }
            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {
                Log.d("standardvideo", "onClickStopFullscreen");
            }

            @Override
            public void onClickResume(String s, Object... objects) {
                Log.d("standardvideo", "onClickResume");
                chapterListAdapter.setPaly(true);
                isPause = false;
                enableScroll(false);

                tv_bottom.setVisibility(View.GONE);
            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {
                Log.d("standardvideo", "onClickResumeFullscreen");
            }

            @Override
            public void onClickSeekbar(String s, Object... objects) {
                Log.d("standardvideo", "onClickSeekbar");
            }

            @Override
            public void onClickSeekbarFullscreen(String s, Object... objects) {
                Log.d("standardvideo", "onClickSeekbarFullscreen");
            }

            // Picks and starts the next video. First the finished video's saved time is reset to 0
            // so a replay starts at the beginning. Then the order is: next video in the same
            // chapter, else the first video of the next chapter that has videos, else chapter 0
            // video 0. Example: with chapters of 2, 0 and 1 videos, finishing chapter 0 video 1
            // skips the empty chapter 1 and plays chapter 2 video 0.
            @Override
            public void onAutoComplete(String s, Object... objects) {
                Log.d("standardvideo", "onAutoComplete");
                if (chapterListBean != null && videoBean != null && standardvideo != null) {
                    if (chapterMap == null) {
                        chapterMap = new HashMap<>();
                    }
                    chapterMap.put(Long.valueOf(videoBean.getId()), 0L);
                    PrefsUtils.saveData(getActivity(), gson.toJson(chapterMap), "CAUSEONECHAPTER");
                }
                chapterListAdapter.setPaly(false);
                isPause = true;
                enableScroll(true);
                // hasNextChapterWithVideos runs only when this first check fails. When it finds a
                // chapter it has already moved currentChapterPosition there, so the else-if branch
                // only needs to reset the video index.
                if (hasNextVideoInCurrentChapter()) {
                    // 播放本章节的下一视频
                    currentVideoPosition++;
                    Log.d("nextvideo", "===========11111==========" + currentVideoPosition);
                } else if (hasNextChapterWithVideos()) {
                    // 自动播放下一章节的视频
                    currentVideoPosition = 0;
                    Log.d("nextvideo", topBaseposition + "===========2222==========" + currentChapterPosition + "=====videoid=======" + video_id);
                } else {
                    // 没有更多章节或视频可播放，回到第一个视频
                    if (chapterListBeanList == null || chapterListBeanList.size() == 0) {
                        return;
                    }
                    currentChapterPosition = 0; // 直接置零
                    currentVideoPosition = 0;
                    List<ChapterListBean.Video> firstVideos = chapterListBeanList.get(0).getVideos();
                    // After wrapping to chapter 0, if that chapter has no videos,
                    // hasNextChapterWithVideos searches from chapter 1 and moves
                    // currentChapterPosition when it finds one. If no chapter has any video, the
                    // method returns without playing.
                    if ((firstVideos == null || firstVideos.isEmpty()) && !hasNextChapterWithVideos()) {
                        return;
                    }
                }
                // topBaseposition is still the chapter index from the last videoplayOne call, i.e.
                // the chapter of the video that just finished.
                chapterListAdapter.updapteItem(currentChapterPosition, currentVideoPosition, topBaseposition, chapterListBeanList.get(currentChapterPosition).getVideos().get(currentVideoPosition).getId());
                Log.d("nextvideo", "===========333333==========" + currentChapterPosition + "=========" + currentVideoPosition);
                chapterListBean = chapterListBeanList.get(currentChapterPosition);
                videoBean = chapterListBeanList.get(currentChapterPosition).getVideos().get(currentVideoPosition);

                // Publishes the proxied URL and id of the coming video on AppApplication static
                // fields, as videoCtrl also does.
                AppApplication.nextVideo = proxy.getProxyUrl(videoBean.getVideo().getUrl());
                AppApplication.videoNextId = videoBean.getId();
                // The stored map is reloaded so a time saved earlier for the next video is
                // resumed. initSuperPlayer uses currenPlayTime once as the seek target. Example: a
                // stored 95000 ms shows 已为您定位至01:35, while a stored 0 formats as 00:00 and hides
                // the hint.
                chapterMap = PrefsUtils.fromJsonMap(PrefsUtils.getData(getActivity(), "CAUSEONECHAPTER"), Long.class, Long.class);
                Log.d("DataRecorder", "current======111111111111111================");
                if (chapterMap != null && chapterMap.get(Long.valueOf(videoBean.getId())) != null) {
                    Log.d("DataRecorder", "current======================" + chapterMap.get(Long.valueOf(videoBean.getId())));
                    currenPlayTime = chapterMap.get(Long.valueOf(videoBean.getId()));
                    time_text.setText("已为您定位至" + TimeUtils.millis2String(currenPlayTime, "mm:ss"));
                    if (time_text.getText().toString().contains("00:00")) {
                        time_text.setVisibility(View.GONE);
                    } else {
                        time_text.setVisibility(View.VISIBLE);
                    }

                }
                videoplayOne(chapterListBean, videoBean, currentVideoPosition, currentChapterPosition);

            }

            // The player's beisu view is shown only while in fullscreen and hidden again on exit.
            @Override
            public void onEnterFullscreen(String s, Object... objects) {
                Log.d("standardvideo", "onEnterFullscreen");
                standardvideo.setBeisuView(true);
            }

            // Leaving fullscreen also returns orientationUtils to portrait, when it exists.
            @Override
            public void onQuitFullscreen(String s, Object... objects) {
                Log.d("standardvideo", "onQuitFullscreen");
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                standardvideo.setBeisuView(false);
            }

            @Override
            public void onEnterSmallWidget(String s, Object... objects) {
                Log.d("standardvideo", "onEnterSmallWidget");
            }

            @Override
            public void onQuitSmallWidget(String s, Object... objects) {
                Log.d("standardvideo", "onQuitSmallWidget");
            }

            @Override
            public void onTouchScreenSeekVolume(String s, Object... objects) {
                Log.d("standardvideo", "onTouchScreenSeekVolume");
            }

            @Override
            public void onTouchScreenSeekPosition(String s, Object... objects) {
                Log.d("standardvideo", "onTouchScreenSeekPosition");
            }

            @Override
            public void onTouchScreenSeekLight(String s, Object... objects) {
                Log.d("standardvideo", "onTouchScreenSeekLight");
            }

            // Replaces the player area with the cover and the error panel, hides the seek hint and
            // frees header scrolling. startVideoPlayback later replays the last URL from there.
            @Override
            public void onPlayError(String s, Object... objects) {

                Log.d("standardvideo", "onPlayError");
                chapterListAdapter.setPaly(false);
                isPause = true;
                enableScroll(true);
                ll_play_error.setVisibility(View.VISIBLE);
                image_view.setVisibility(View.VISIBLE);
                ll_video_type.setVisibility(View.GONE);
                ll_video.setVisibility(View.INVISIBLE);
                time_text.setVisibility(View.GONE);

            }

            @Override
            public void onClickStartThumb(String s, Object... objects) {
                Log.d("standardvideo", "onClickStartThumb");
                chapterListAdapter.setPaly(true);
                isPause = false;
                enableScroll(false);
            }

            // A tap on the video area stops the frame animation and applies currentBeisu as the
            // speed again. Float.parseFloat requires currentBeisu to hold a number such as the
            // default 1.0.
            @Override
            public void onClickBlank(String url, Object... objects) {
                Log.d("standardvideo", "onClickBlank");
                frameAnimation.stop();
                iv_beisu_paly.setVisibility(View.GONE);
                standardvideo.setSpeed(Float.parseFloat(currentBeisu));
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                Log.d("standardvideo", "onClickBlankFullscreen");
                frameAnimation.stop();
                iv_beisu_paly.setVisibility(View.GONE);
                standardvideo.setSpeed(Float.parseFloat(currentBeisu));
            }
        }).build(standardvideo);

        // Locking turns off sensor rotation and auto-rotate of the current player; unlocking turns
        // both on, even after onPrepared had disabled the sensor rotation.
        standardvideo.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
                standardvideo.getCurrentPlayer().setRotateViewAuto(!lock);
            }
        });
        // addView requires the player to have no parent yet. The player is created fresh in
        // initView right before this runs.
        ll_video.addView(standardvideo);
    }


    /**
     * Creates the rotation helper for the current player, starting disabled.
     */
    private void initVideo() {
        //外部辅助的旋转，帮助全屏
        orientationUtils =
                new OrientationUtils(getActivity(), standardvideo);
        orientationUtils.setEnable(false);
        standardvideo.setDrawingCacheEnabled(false);
        standardvideo.getFullscreenButton().setOnClickListener(view -> {
            // getIsLand() of 1 means already landscape, so the rotation click is skipped and only
            // the window fullscreen runs.
            if (orientationUtils.getIsLand() != 1) {
                //直接横屏
                orientationUtils.resolveByClick();
            }

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            standardvideo.startWindowFullscreen(getActivity(), true, true);
        });

    }


    /**
     * Opens the sheet with the current speed string. It passes setJubaoState false for the course
     * author or when hasKownMAdmin is true, and true otherwise. The dialog is built in initView,
     * so the null check matters only before then.
     */
    private void showShareDialog(Void aVoid) {
        long authorId = drarolioBean.getAuthor_id();
        boolean isMine = authorId == AppApplication.getMyUserIdWithdefault();
        boolean hasMKownAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin();
        if (isMine) { //作者
            drarolioBean.getStatus();
        }
        if ((isMine || hasMKownAdmin) && drarolioBean.getLikes_count() == 0 && drarolioBean.getOrders_count() == 0) {
            drarolioBean.getComments_count();
        }
        TextUtils.isEmpty(drarolioBean.getTopped_at());
        TextUtils.isEmpty(drarolioBean.getCategory_topped_at());
        if (shareDialog != null) {
            shareDialog.setbeisu(currentBeisu);
            shareDialog.setJubaoState(isMine || hasMKownAdmin ? false : true);
            shareDialog.show();
        }
    }


    /**
     * Works only when the chapter row is laid out, because findViewByPosition returns null for
     * rows that have not been attached, and then nothing scrolls. The target is the row's screen y
     * minus the app bar height minus 200 px; e.g. a row at 1500 with a 600 px bar scrolls to 700.
     */
    private void scrollToCurrentChapter() {
        View currentChapterView = recycleview_contents.getLayoutManager().findViewByPosition(currentChapterPosition);
        if (currentChapterView != null) {
            int[] chapterLocation = new int[2];
            currentChapterView.getLocationOnScreen(chapterLocation);
            int scrollY = chapterLocation[1] - appBarLayout.getHeight() - 200; // 调整距离
            nestedscroll.smoothScrollTo(0, scrollY);
        }
    }


    /**
     * Shows the player area in place of the cover or purchase panel and starts the video without
     * any payment check; callers decide access first. The proxied URL and id are also published on
     * AppApplication for the next-video fields, and video_id records what is now playing.
     */
    private void videoCtrl(ChapterListBean.Video videoBean) {
        ll_video_type.setVisibility(View.GONE);
        image_view.setVisibility(View.GONE);
        ll_video.setVisibility(View.VISIBLE);
        AppApplication.nextVideo = proxy.getProxyUrl(videoBean.getVideo().getUrl());
        AppApplication.videoNextId = videoBean.getId();
        if (!TextUtils.isEmpty(videoBean.getId()) && !TextUtils.isEmpty(video_id) && videoBean.getId().equals(video_id)) {
            initSuperPlayer(videoBean.getTitle(), videoBean.getVideo().getUrl());
        } else {
            initSuperPlayer(videoBean.getTitle(), videoBean.getVideo().getUrl());
        }
        video_id = videoBean.getId();
    }


    /**
     * Chapter index passed to the last videoplayOne call, -1 before any call. Auto-advance passes
     * it back to the adapter's updapteItem.
     */
    public int topBaseposition = -1;

    // 章节列表item点击
    private void chapterItemClick(ChapterListBean chapterListBean, ChapterListBean.Video videoBean) {
        // Payment check used for anyone who is not the author. An empty or "free" payment method
        // plays at once through videoCtrl. Any other method pauses the player and hands off to
        // filterCondition2, which either plays the video (the user qualifies) or shows the
        // purchase panel.
        Log.d("causedetail", chapterListBean.isHas_order() + "====" + drarolioBean.getPayment_method() + "====" + chapterListBean.getPayment_method() + "=========id======" + drarolioBean.getId());
        if (chapterListBean.getExpense_types() != null && chapterListBean.getExpense_types().size() == 1) {
            ((String) chapterListBean.getExpense_types().get(0)).equals("");
        }
        // 非免费章节先按支付方式判断是否可播放
        if (!TextUtils.isEmpty(chapterListBean.getPayment_method()) && !chapterListBean.getPayment_method().equals("free")) {
            // All three header areas are hidden first, so filterCondition2 only has to reveal the
            // one that fits its outcome.
            ll_video_type.setVisibility(View.GONE);
            image_view.setVisibility(View.GONE);
            ll_video.setVisibility(View.GONE);
            if (standardvideo != null) {
                standardvideo.onVideoPause();
            }
            if (orientationUtils != null) {
                orientationUtils.setIsPause(true);
            }
            isPause = true;
            Log.d("causedetail", "未购买，不免费");
            filterCondition2(chapterListBean, videoBean, true);
        } else {
            videoCtrl(videoBean);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Sends a reply to the comment whose id commentItem stored in commentId. Replies are typed in
     * et_content, while top-level comments use mFragmentInfoSearchEdittext and the IME send
     * action. The emoji panel and keyboard close before sending.
     */
    private void sendCommentClick(Void aVoid) {
        String content = et_content.getText().toString();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
        } else {
            ll_emoji.setVisibility(View.GONE);
            iv_emoji.setImageResource(R.mipmap.ic_emjo);
            isEmojiClick = false;
            KeyboardUtils.hideSoftInput(getActivity());
            mPresenter.sendComment(commentId, content);
        }

    }

    /**
     * Example: 3 videos with currentVideoPosition 1 gives 2 < 3, so true; position 2 gives 3 < 3,
     * so false. A null video list counts as size 0. chapterListBean must be set.
     */
    private boolean hasNextVideoInCurrentChapter() {
        // 检查本章节是否有下一个可播放的视频
        List<ChapterListBean.Video> videos = chapterListBean.getVideos();
        int size = videos != null ? chapterListBean.getVideos().size() : 0;
        Log.d("nextvideo", currentVideoPosition + "===========hhhhhhhhhhhh==========" + size);

        return currentVideoPosition + 1 < size;
    }

    /**
     * Changes state as well as answering: on success it moves currentChapterPosition to the found
     * chapter, so a second call searches further on. Chapters with null or empty video lists are
     * skipped.
     */
    private boolean hasNextChapterWithVideos() {
        Log.d("nextvideo", "===========qqqqqqqqqqqq==========" + currentChapterPosition);
        // 检查是否有下一个章节包含可播放的视频
        for (int i = currentChapterPosition + 1; i < chapterListBeanList.size(); i++) {
            if (chapterListBeanList.get(i).getVideos() != null && chapterListBeanList.get(i).getVideos().size() > 0) {
                // 找到了有视频的下一个章节，更新当前章节位置
                currentChapterPosition = i;
                return true;
            }
        }
        Log.d("nextvideo", "===========wwwwwwwwwwww==========" + currentChapterPosition);

        return false; // 没有找到下一个章节或视频
    }

    /**
     * Builds the WebView and loads the course description into it. It runs once in initView with
     * the bean from the intent, so the description is not redrawn when fresher detail arrives.
     */
    private void iniWebview() {
        configureWebView();
        loadRichText(drarolioBean.getdescription());
    }

    /**
     * The WebView is created in code with full width and wrap-content height, and loadRichText
     * later attaches it to ll_web.
     */
    private void configureWebView() {
        // 初始化 WebView
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // 获取并配置 WebSettings
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the description HTML, while file and content
        // access are turned off.
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setDomStorageEnabled(true); // 启用 DOM 存储
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存策略
        webSettings.setSupportZoom(false); // 禁用缩放
        webSettings.setBuiltInZoomControls(false); // 隐藏缩放控制
        webSettings.setDisplayZoomControls(false); // 隐藏缩放控件
        webSettings.setUseWideViewPort(true); // 使用宽视窗
        webSettings.setLoadWithOverviewMode(true); // 加载时缩放到屏幕大小
        webSettings.setAllowFileAccess(false); // 禁止文件访问
        webSettings.setAllowContentAccess(false); // 禁止内容访问
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 自适应屏幕

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许混合内容
        }

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            // When any page finishes loading, the llhint placeholder is hidden; the null check
            // covers a callback arriving after the views are unbound.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 隐藏加载提示
                if (llhint != null) {
                    llhint.setVisibility(View.GONE);
                }
            }
        });
    }


    // 点击加入课程
    private void onJoinButtonClick(Void ignored) {
        // The label set by joinKownsubmit picks the action: 去学习 opens the catalog tab, 去评论 opens
        // the comment tab, and any other label starts a course join. A join needs both the course
        // and a logged-in user, and it is refused with a warning when deleted_at is non-empty.
        if (join_kown.getText().toString().equals("去学习")) {
            tv_tab_particulars.performClick();
        } else if (join_kown.getText().toString().equals("去评论")) {
            tv_tab_comment.performClick();
        } else {
            // 加入课程
            if (drarolioBean != null && userInfoBean != null) {
                if (TextUtils.isEmpty(drarolioBean.getDeleted_at())) {
                    // isSelect false marks a course join, not a chapter play, so a user who
                    // qualifies reaches joinDrarolio instead of videoCtrl.
                    joinKownClick(drarolioBean.getPayment_method(), (int) drarolioBean.getScore(), false);
                } else {
                    showSnackWarningMessage(getString(R.string.kown_had_deleted));
                }
            }
        }
    }

    // 处理评论编辑器的操作事件
    private void onCommentEditorAction(TextViewEditorActionEvent event) {
        // Sends a top-level comment only for the IME send action, only with non-empty text, and
        // only when isPurchased() is true; otherwise it shows a toast or a warning.
        if (event.actionId() == EditorInfo.IME_ACTION_SEND) {
            String content = mFragmentInfoSearchEdittext.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("输入内容不能为空");
            } else if (!drarolioBean.isPurchased()) {
                showSnackWarningMessage("请先加入课程!");
            } else {
                mPresenter.sendCommentDrarolio(content, drarolioBean.getId() + "");
            }
        }
    }

    // 显示评论面板
    private void showCommentPanel(Void ignored) {
        // Swaps the collapsed reply bar for the full comment input row.
        ll_comment.setVisibility(View.GONE);
        comment_ll1.setVisibility(View.VISIBLE);
    }

    // 收藏/取消收藏课程
    private void onCollectClick(Void ignored) {
        // Deleted courses (non-empty deleted_at) cannot be collected. Otherwise the presenter gets
        // the bean before the flag flips, and the liked flag plus both icons change at once
        // without waiting for a result.
        if (TextUtils.isEmpty(drarolioBean.getDeleted_at())) {
            mPresenter.doCollect(drarolioBean);
            drarolioBean.setLiked(!drarolioBean.isLiked());
            if (drarolioBean.isLiked()) {
                setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true);
                iv_collect.setImageResource(R.mipmap.ic_singo_sc_true);
            } else {
                setToolBarRightLeftImage(R.mipmap.ic_singo_sc);
                iv_collect.setImageResource(R.mipmap.ic_singo_sc);
            }

        } else {

            showSnackWarningMessage(getString(R.string.goods_had_deleted));
        }
    }

    // 切换表情面板的显示/隐藏
    private void toggleEmojiPanel(Void ignored) {
        // Switches between the emoji panel and the soft keyboard and swaps the icon to match, so
        // only one of the two is open at a time.
        if (ll_emoji.getVisibility() == View.GONE) {
            isEmojiClick = true;
            iv_emoji.setImageResource(R.mipmap.ic_qa_keyboard);
            KeyboardUtils.hideSoftInput(getActivity());
            ll_emoji.setVisibility(View.VISIBLE);
        } else {
            isEmojiClick = false;
            iv_emoji.setImageResource(R.mipmap.ic_emjo);
            KeyboardUtils.showSoftInput(getActivity());
            ll_emoji.setVisibility(View.GONE);
        }
    }

    // 处理返回点击事件
    private void onBackClick(Void ignored) {
        // Saves the resume point before closing. The record built by videoplayOne gets the
        // player's current time and is stored in playMap under the course id, then written as
        // CAUSEPLAYDATA, which onSuccessChapter reads on the next visit when auto-play is on.
        // Without a record, nothing is written.
        if (ll_web != null) {
            ll_web.removeAllViews();
        }
        if (ll_video != null) {
            ll_video.removeAllViews();
        }
        Log.d("cause", "返回courseRecordBean====" + courseRecordBean);
        if (courseRecordBean != null) {
            courseRecordBean.setCurrentPlayProgress(standardvideo.getCurrentTime());
            if (playMap == null) {
                playMap = new HashMap<>();
            }
            playMap.put(drarolioBean.getId() + "", courseRecordBean);
            PrefsUtils.saveData(getActivity(), gson.toJson(playMap), "CAUSEPLAYDATA");
            Log.d("cause", "返回playMapstandardvideo.getPlayPosition()====" + standardvideo.getCurrentTime());
        }

        getActivity().finish();
    }

    // 无需保存直接退出
    private void finishWithoutSaving(Void ignored) {
        // Closes without writing CAUSEPLAYDATA, so the next visit restores whatever was saved
        // earlier.
        if (ll_web != null) {
            ll_web.removeAllViews();
        }
        getActivity().finish();
    }

    // 点击目录
    private void onCatalogTabClick(Drawable onwbuttonStrinDrawable, Void ignored) {
        // Each tab handler does the same steps for its own tab: an analytics event through
        // MobclickAgent, a log-upload task with the logged-in user's id and name, one visible
        // content area, and highlight colour plus underline on its own label.
        currentType = 1;
        Map<String, String> map = new HashMap<>();
        map.put("buttonName", "课程详情页-tab(目录)");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        ll_bottom.setVisibility(View.VISIBLE);
        comment_ll1.setVisibility(View.GONE);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(目录)", "info",
                "点击了按钮", null, null,
                null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                getCurrentTime(), null, getActivity()));
        // The catalog tab shows the chapter list and the bottom bar and hides the comment input.
        recycleview_contents.setVisibility(View.VISIBLE);
        ll_detail.setVisibility(View.GONE);
        contraint_comments.setVisibility(View.GONE);

        tv_tab_particulars.setTextColor(getColor(R.color._xpopup_content_color));
        tv_tab_detail.setTextColor(getColor(R.color.normal_for_disable_button_86_text));
        tv_tab_comment.setTextColor(getColor(R.color.normal_for_disable_button_86_text));

        tv_tab_detail.setCompoundDrawables(null, null, null, null);
        tv_tab_particulars.setCompoundDrawables(null, null, null, onwbuttonStrinDrawable);
        tv_tab_comment.setCompoundDrawables(null, null, null, null);
    }

    // 点击详情
    private void onDetailTabClick(Drawable onwbuttonStrinDrawable, Void ignored) {
        // The detail tab shows the WebView container ll_detail.
        currentType = 2;
        Map<String, String> map = new HashMap<>();
        map.put("buttonName", "课程详情页-tab(详情)");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        ll_bottom.setVisibility(View.VISIBLE);
        comment_ll1.setVisibility(View.GONE);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(详情)", "info",
                "点击了按钮", null, null,
                null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                getCurrentTime(), null, getActivity()));
        recycleview_contents.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        contraint_comments.setVisibility(View.GONE);
        tv_tab_detail.setTextColor(getColor(R.color._xpopup_content_color));
        tv_tab_particulars.setTextColor(getColor(R.color.normal_for_disable_button_86_text));
        tv_tab_comment.setTextColor(getColor(R.color.normal_for_disable_button_86_text));
        tv_tab_detail.setCompoundDrawables(null, null, null, onwbuttonStrinDrawable);
        tv_tab_particulars.setCompoundDrawables(null, null, null, null);
        tv_tab_comment.setCompoundDrawables(null, null, null, null);
    }

    // 点击点评
    private void onCommentTabClick(Drawable onwbuttonStrinDrawable, Void ignored) {
        currentType = 3;
        Map<String, String> map = new HashMap<>();
        map.put("buttonName", "课程详情页-tab(点评)");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        // INVISIBLE, not GONE, keeps the bottom bar's space while the comment input row takes its
        // place.
        ll_bottom.setVisibility(View.INVISIBLE);
        comment_ll1.setVisibility(View.VISIBLE);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(点评)", "info",
                "点击了按钮", null, null,
                null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                getCurrentTime(), null, getActivity()));
        recycleview_contents.setVisibility(View.GONE);
        ll_detail.setVisibility(View.GONE);
        contraint_comments.setVisibility(View.VISIBLE);

        tv_tab_comment.setTextColor(getColor(R.color._xpopup_content_color));
        tv_tab_particulars.setTextColor(getColor(R.color.normal_for_disable_button_86_text));
        tv_tab_detail.setTextColor(getColor(R.color.normal_for_disable_button_86_text));
        tv_tab_detail.setCompoundDrawables(null, null, null, null);
        tv_tab_particulars.setCompoundDrawables(null, null, null, null);
        tv_tab_comment.setCompoundDrawables(null, null, null, onwbuttonStrinDrawable);
    }

    // 打开关联乐谱
    private void onMusicClick(Void ignored) {
        // Only the value 1 opens MusicianActivity. initCover shows tv_music for any non-zero
        // value, so a value such as 2 shows the entry but opens ImageMusicActivity.
        if (drarolioBean.getHas_music_score() == 1) { // 是否有音乐曲谱
            MusicianActivity.starMusician(getActivity(), drarolioBean.getId() + "", "关联乐谱", 1);
        } else {
            ImageMusicActivity.starMusician(getActivity(), drarolioBean.getId() + "");
        }
    }

    /**
     * The follow toggle acts only when the course has an author user; updateFollowState later
     * receives the changed user.
     */
    private void onFollowClick(Void ignored) {
        if (drarolioBean.getUser() != null) {
            mPresenter.handleUserFollowState(drarolioBean.getUser());
        }
    }

    private void onNameClick(Void ignored) {
        // The author's name and the avatar (next handler) both open the same personal center
        // screen.
        PersonalCenterFragment.startToPersonalCenter(getActivity(), drarolioBean.getUser());
    }

    private void onHeadClick(Void ignored) {
        PersonalCenterFragment.startToPersonalCenter(getActivity(), drarolioBean.getUser());
    }

    // 点击封面从第一个视频开始播放
    private void onCoverClick(Void ignored) {
        // Same fallback as the toolbar title: starts chapter 0 video 0 when chapter 0 has videos,
        // and does nothing for an empty list or an empty first chapter.
        if (chapterListBeanList != null && chapterListBeanList.size() > 0) {
            chapterListBean = chapterListBeanList.get(0);
            if (chapterListBean.getVideos() != null && chapterListBean.getVideos().size() > 0) {
                currentVideoPosition = 0;
                currentChapterPosition = 0;
                chapterListAdapter.updapteItem(0, 0, 0, chapterListBeanList.get(0).getVideos().get(currentVideoPosition).getId());
                videoBean = chapterListBean.getVideos().get(0);
                videoplayOne(chapterListBean, videoBean, currentVideoPosition, currentChapterPosition);
                appBarLayout.setExpanded(true);
                toolbar_title.setVisibility(View.GONE);
            }
        }
    }

    // 无网络时重新加载
    private void onRetryClick(Void ignored) {
        // Reads the global network flag instead of trying a request. Offline: the FlashView
        // flashes and the retry button is disabled for 300 ms, then re-enabled, and the no-network
        // panel stays. Online: the panel hides and the three startup requests for detail, chapters
        // and comments are sent again.
        if (!AppApplication.isNetWorkState) {
            flashview.setVisibility(View.VISIBLE);
            flashview.startFlash();
            tv_updata.setEnabled(false);
            tv_updata.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (flashview != null) {
                        flashview.setVisibility(View.GONE);
                        tv_updata.setBackgroundResource(R.drawable.bg_bt_no_network);
                        tv_updata.setEnabled(true);
                    }
                }
            }, 300);
            ll_no_network.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            closeLoadingView();
        } else {
            ll_no_network.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            if (mPresenter != null) {
                mPresenter.DrarolioDetail(drarolioBean);
                mPresenter.chapterList(drarolioBean);
                mPresenter.commentsList(drarolioBean.getId() + "", limit, page);
            }
        }
    }

    /**
     * Sets the join button label from order and membership. Without an order it is always 加入课程.
     * With an order: free, only_score and vip_or_score give 去评论; only_vip, vip_or_price, vip+score
     * and vip+score_or_price need VIP membership for 去评论. Example: has_order true, only_vip,
     * non-member gives 加入课程. Unknown methods give 加入课程.
     */
    private void joinKownsubmit() {
        if (!drarolioBean.isHas_order()) {
            join_kown.setText("加入课程");
            return;
        }
        switch (drarolioBean.getPayment_method()) {

            case "vip_or_score_or_price":
            case "vip_or_score":
                if (!VipUtils.checkIsMember(userInfoBean.getVip()) && !drarolioBean.isHas_order()) {
                    join_kown.setText("加入课程");
                } else {
                    join_kown.setText("去评论");
                }
                break;
            case "only_vip":
            case "vip_or_price":
                if (VipUtils.checkIsMember(userInfoBean.getVip())) {
                    join_kown.setText("去评论");
                } else {
                    join_kown.setText("加入课程");
                }
                break;
            case "free":
                join_kown.setText("去评论");
                break;
            case "only_score":
                if (drarolioBean.isHas_order()) {
                    join_kown.setText("去评论");
                } else {
                    join_kown.setText("加入课程");
                }
                break;
            case "vip+score":
            case "vip+score_or_price":
                if (VipUtils.checkIsMember(userInfoBean.getVip()) && drarolioBean.isHas_order()) {
                    join_kown.setText("去评论");
                } else {
                    join_kown.setText("加入课程");
                }
                break;
            default:
                join_kown.setText("加入课程");
                break;
        }
    }

    // 处理积分兑换和付费操作
    private Unit onScoreExchange(Boolean isPay, Integer score) {
        // Called from the Kotlin listener of ScoreExchangePopup. isPay true orders the current
        // chapter (chapter_id attached) for the given score; false joins the whole course through
        // joinDrarolio. It returns null as the listener's Unit result.
        if (isPay) {
            quest.setPay_score(score);
            quest.setKnowledge_id(drarolioBean.getId());
            quest.setChapter_id(chapter_id);

            mPresenter.createKownOrder(quest, isPay);
        } else {
            joinDrarolio(score);
        }

        return null;
    }

    // 处理章节提交和支付逻辑
    private Unit onChapterSubmit(String chatpterMethodType, Integer score, Boolean isPay) {
        // Called from ChapterPayPopup's submit. It forwards the chosen method, score and flag
        // unchanged.
        payOrExchangeOrMember(chatpterMethodType, score, isPay);
        return null;
    }

    // 处理VIP购买逻辑
    private void onVipGoClick(Void ignored) {
        // Members get a toast. Everyone else goes through payOrExchangeOrMember with the selected
        // chapter's method, which opens the member center for the VIP methods. It needs a selected
        // chapter in chapterListBean.
        if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
            ToastUtil.showToast("您已是会员");
            return;
        }
        payOrExchangeOrMember(chapterListBean.getPayment_method(), 0, true);
    }

    // 处理积分购买逻辑
    private void onScoreGoClick(Void ignored) {
        // Forces the only_score route, so the score popup opens with the chapter's score, unless
        // the chapter already has an order.
        if (chapterListBean != null && chapterListBean.isHas_order()) {
            ToastUtil.showToast("您已购买");
            return;
        }
        payOrExchangeOrMember("only_score", chapterListBean.getScore(), true);
    }

    // 处理付费购买逻辑
    private void onPayGoClick(Void ignored) {
        // Members get a toast; otherwise the only_price route shows its toast in
        // payOrExchangeOrMember.
        if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
            ToastUtil.showToast("您已是会员");
            return;
        }
        payOrExchangeOrMember("only_price", chapterListBean.getScore(), true);
    }

    // 启动视频播放
    private void startVideoPlayback(Void ignored) {
        // Retries after a play error with the raw videoUrl and title, bypassing the proxy and
        // without any saved seek time.
        ll_video.setVisibility(View.VISIBLE);
        image_view.setVisibility(View.GONE);
        ll_play_error.setVisibility(View.GONE);
        standardvideo.setUp(videoUrl, false, videoTitle);
        standardvideo.startPlayLogic();
    }

    // 关注状态更新时更新Follow数据
    private void updateFollowData() {
        // isFollower and isFollowing together show the mutual label; isFollower alone shows the
        // followed label; otherwise the button shows 关注 with drawablesAdd, which initView bounds
        // after initListener runs.
        if (drarolioBean.getUser() != null && drarolioBean.getUser().isFollower()) {
            if (drarolioBean.getUser().isFollowing()) {
                // 相互关注
                tv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow);
                tv_user_follow.setText(R.string.followed_eachother);
                tv_user_follow.setTextColor(getActivity().getResources().getColor(R.color.c_2596DF));
                tv_user_follow.setCompoundDrawables(null, null, null, null);
            } else {
                tv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow);
                tv_user_follow.setText(R.string.followed);
                tv_user_follow.setTextColor(getActivity().getResources().getColor(R.color.c_2596DF));
                tv_user_follow.setCompoundDrawables(null, null, null, null);
            }
        } else {
            tv_user_follow.setBackgroundResource(R.drawable.bg_kown_unfollow);
            tv_user_follow.setText("关注");
            tv_user_follow.setTextColor(Color.WHITE);
            tv_user_follow.setCompoundDrawables(drawablesAdd, null, null, null);
        }

    }

    // 当课程详情更新时更新封面等数据
    private void initCover(DrarolioBean drarolioBean) {
        // Fills the header from a course bean. It is called from initView with the intent bean and
        // again from onSuccessDeatail with fresh data, so both branches of each visibility choice
        // are set to overwrite the earlier state.
        if (drarolioBean.getCover() != null && !TextUtils.isEmpty(drarolioBean.getCover().getUrl())) {
            Glide.with(getActivity()).load(drarolioBean.getCover().getUrl()).into(image_view);
        }
        tv_title.setText(drarolioBean.getTitle());
        if (drarolioBean.getHas_music_score() != 0) {
            tv_music.setVisibility(View.VISIBLE);
        } else {
            tv_music.setVisibility(View.GONE);
        }
        // Shows up to four joined-user avatars in iv1 to iv4. A list longer than four matches no
        // branch and leaves the four views as they were; a null or empty list hides all four.
        if (drarolioBean.getAvatar_list() != null && drarolioBean.getAvatar_list().size() > 0) {
            RequestOptions options = new RequestOptions();
            // A 100 dp corner radius is larger than the small avatar views, so each image is cut
            // to a circle.
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100.0f)));
            if (drarolioBean.getAvatar_list().size() == 1) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(0)).apply(options).into(iv1);
            } else if (drarolioBean.getAvatar_list().size() == 2) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(0)).apply(options).into(iv1);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(1)).apply(options).into(iv2);
            } else if (drarolioBean.getAvatar_list().size() == 3) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(0)).apply(options).into(iv1);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(1)).apply(options).into(iv2);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(2)).apply(options).into(iv3);
            } else if (drarolioBean.getAvatar_list().size() == 4) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(0)).apply(options).into(iv1);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(1)).apply(options).into(iv2);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(2)).apply(options).into(iv3);
                Glide.with(getActivity()).load(drarolioBean.getAvatar_list().get(3)).apply(options).into(iv4);
            }
        } else {
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
        }
        bt_learn_num.setText("共" + drarolioBean.getChapters_count() + "讲");

        // Example: 8 of 10 chapters published shows 已更新8讲 | 更新中...; 10 of 10 shows 已完结.
        if (drarolioBean.getChapters_pub_count() == drarolioBean.getChapters_count()) {
            tv_learn_hint.setText("已更新" + drarolioBean.getChapters_pub_count() + "讲  |  " + "已完结");
        } else {
            tv_learn_hint.setText("已更新" + drarolioBean.getChapters_pub_count() + "讲  |  " + "更新中...");
        }


        // Authors do not see a follow button for their own course; everyone else gets the current
        // follow state.
        if (isAuthor()) {
            tv_user_follow.setVisibility(View.GONE);
        } else {
            tv_user_follow.setVisibility(View.VISIBLE);
            updateFollowData();
        }

        if (drarolioBean.getOrders_count() > 0) {
            tv_join_num.setVisibility(View.VISIBLE);
        } else {
            tv_join_num.setVisibility(View.GONE);
        }
        // The text is set even when the count is 0 and the view is hidden, so it is already
        // correct if a later detail shows it.
        tv_join_num.setText(com.evratix.common.utils.ConvertUtils.numberConvert((int) drarolioBean.getOrders_count()) + "人已加入课程");

        tv_play_num.setText("播放量：" + drarolioBean.getViews_count());
        if (drarolioBean.getUser() != null) {
            if (drarolioBean.getUser().getAvatar() != null && !TextUtils.isEmpty(drarolioBean.getUser().getAvatar().getUrl())) {
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(com.evratix.common.utils.ConvertUtils.dp2px(getActivity(), 100)));
                Glide.with(getActivity()).load(drarolioBean.getUser().getAvatar().getUrl()).apply(options).into(iv_head);
            }
            tv_name.setText(drarolioBean.getUser().getName());
        }
        tv_comment_num.setText(drarolioBean.getComments_count() + "");
        iv_collect.setImageResource(drarolioBean.isLiked() ? R.mipmap.ic_singo_sc_true : R.mipmap.ic_singo_sc);
        // Runs last because the label depends on the bean, and on userInfoBean for the VIP
        // methods.
        joinKownsubmit();
    }

    /**
     * The order of setup matters here. The proxy and player must exist before
     * initVideoBuilderMode, the background handler before onResume posts to it, the dialogs and
     * popups before initListener, and drarolioBean before the chapter adapter that receives it.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The screen starts in the no-network state when the global flag says offline, and the
        // loading view is closed because no request will be made.
        if (!AppApplication.isNetWorkState) {
            ll_no_network.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            closeLoadingView();
        } else {
            ll_no_network.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        // The proxy must exist before any play, because videoCtrl and initSuperPlayer call
        // getProxyUrl on it.
        proxyCache();
        standardvideo = new PreViewGSYVideoPlayer(getActivity());
        // 初始化处理线程
        handlerThread = new HandlerThread("DataRecorderThread");
        handlerThread.start();
        // Messages on the worker looper run recordTask on that thread, so player times are saved
        // off the main thread; only MSG_RECORD_DATA is handled.
        backgroundHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_RECORD_DATA) {
                    recordTask.run();
                }
            }
        };

        // userInfoBean stays null when nobody is logged in; the gates treat a null user as a
        // non-member.
        if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null) {
            userInfoBean = AppApplication.getmCurrentLoginAuth().getUser();
            ImageUtils.loadCircleUserHeadPic(userInfoBean, iv_head_icon1);
        }
        // Loads saved per-video times up front. Every play lookup reloads the map again, so later
        // writes from other code are picked up.
        chapterMap = PrefsUtils.fromJsonMap(PrefsUtils.getData(getActivity(), "CAUSEONECHAPTER"), Long.class, Long.class);

        // 键盘监听
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        // Registration lets the @Subscriber methods receive CAUSEPAYSUCCESS, CURRENTpROGRESS,
        // SPEEDTHREE, CAUSEBEISU and onBackPressed events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The cast below requires frame_anim_causebs to be an animation-list drawable, since
        // AnimationDrawable is what such a resource inflates to.
        iv_beisu_paly.setBackgroundResource(R.drawable.frame_anim_causebs);
        // 获取动画对象
        frameAnimation = (AnimationDrawable) iv_beisu_paly.getBackground();
        // Comment share targets draw currentCommentView at its current size into an ARGB_8888
        // bitmap and pass it to the presenter with target codes 1 to 4. A view with zero width or
        // height makes createBitmap throw.
        shareDialogComment = new ShareDialog(getActivity());
        shareDialogComment.setShareclick(new ShareDialog.Shareclick() {
            @Override
            public void qqClick() {
                Bitmap bitmap = Bitmap.createBitmap(currentCommentView.getWidth(), currentCommentView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                currentCommentView.draw(canvas);
                mPresenter.shareComment(drarolioBean, bitmap, 4);
            }

            @Override
            public void qqKjClick() {
                Bitmap bitmap = Bitmap.createBitmap(currentCommentView.getWidth(), currentCommentView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                currentCommentView.draw(canvas);
                mPresenter.shareComment(drarolioBean, bitmap, 3);
            }

            @Override
            public void momentsClick() {
                Bitmap bitmap = Bitmap.createBitmap(currentCommentView.getWidth(), currentCommentView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                currentCommentView.draw(canvas);
                mPresenter.shareComment(drarolioBean, bitmap, 2);
            }

            @Override
            public void shareWechat() {
                Bitmap bitmap = Bitmap.createBitmap(currentCommentView.getWidth(), currentCommentView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                currentCommentView.draw(canvas);
                mPresenter.shareComment(drarolioBean, bitmap, 1);

            }

            @Override
            public void blacklistClick() { // 拉黑

            }

            @Override
            public void reportClick() { // 举报

            }
        });

        // Course share targets turn the cover image_view drawable into a bitmap with
        // drawable2BitmapWithWhiteBg and pass it to the presenter with the same target codes 1 to
        // 4 as comment sharing.
        shareDialog = new ShareCauseDialog(getActivity());
        shareDialog.setShareclick(new ShareCauseDialog.Shareclick() {
            @Override
            public void beisu(String type, int beisu) {
                // Stores the chosen type string on the player and in the static currentBeisu. The
                // speed changes at once only when the player is visible; otherwise the stored
                // value applies on the next blank tap.
                standardvideo.setBeisuNum(type);
                currentBeisu = type;
                if (standardvideo != null) {
                    if (standardvideo.getVisibility() == View.VISIBLE) {
                        standardvideo.setSpeed(Float.parseFloat(type));
                    }
                }
            }

            @Override
            public void qqClick() {
                Bitmap qrCode = com.evratix.common.utils.ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), image_view.getDrawable(), R.mipmap.icon);
                mPresenter.share(drarolioBean, qrCode, 4);
            }

            @Override
            public void qqKjClick() {
                Bitmap qrCode = com.evratix.common.utils.ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), image_view.getDrawable(), R.mipmap.icon);
                mPresenter.share(drarolioBean, qrCode, 3);
            }

            @Override
            public void momentsClick() {
                Bitmap qrCode = com.evratix.common.utils.ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), image_view.getDrawable(), R.mipmap.icon);
                mPresenter.share(drarolioBean, qrCode, 2);
            }

            @Override
            public void shareWechat() {
                Bitmap qrCode = com.evratix.common.utils.ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), image_view.getDrawable(), R.mipmap.icon);
                mPresenter.share(drarolioBean, qrCode, 1);
            }


            @Override
            public void reportClick() { // 举报
                // A missing cover makes getCover() fail inside the try, and the report then goes
                // out with an empty image URL instead of crashing.
                String imageUrl = "";
                try {
                    imageUrl = drarolioBean.getCover().getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReportActivity.startReportActivity(getActivity(), new ReportResourceBean(drarolioBean.getUser(), drarolioBean.getId() + "", drarolioBean.getTitle(), imageUrl, drarolioBean.getSubtitle(), ReportType.KNOWLEDGE));
            }

        });

        // The chapter purchase popup's submit goes through onChapterSubmit to
        // payOrExchangeOrMember.
        chapterPopup = new ChapterPayPopup(getActivity());
        chapterPopup.setSubmitClickListener((string, integer, aBoolean) -> onChapterSubmit(string, integer, aBoolean));
        // 积分
        scoreExchangePopup = new ScoreExchangePopup(getActivity());
        scoreExchangePopup.setScoreExchangePopupListener((pay, exchange) -> onScoreExchange(pay, exchange));

        // Must come after the dialogs and popups above, which the handlers use.
        initListener();

        // Bounded for the same reason as the tab underline: setCompoundDrawables draws with the
        // drawable's existing bounds.
        Drawable drawablonw = getActivity().getResources().getDrawable(R.mipmap.ic_cause_jia);
        drawablesAdd = drawablonw;
        if (drawablesAdd != null) {
            drawablesAdd.setBounds(0, 0, drawablesAdd.getMinimumWidth(), drawablesAdd.getMinimumHeight());
        }

        // The course arrives as a Parcelable extra. When present, the header and description are
        // drawn from it at once while the presenter fetches fresh detail, the chapters and the
        // first 50 comments.
        drarolioBean = getActivity().getIntent().getParcelableExtra("drarolioBean");
        if (drarolioBean != null) {
            initCover(drarolioBean);
            iniWebview();
            ll_bottom.setVisibility(View.VISIBLE);
            if (mPresenter != null) {
                mPresenter.DrarolioDetail(drarolioBean);
                mPresenter.chapterList(drarolioBean);
                mPresenter.commentsList(drarolioBean.getId() + "", limit, page);
            }
        }

        // The screen opens on the catalog tab.
        recycleview_contents.setVisibility(View.VISIBLE);
        ll_detail.setVisibility(View.GONE);
        contraint_comments.setVisibility(View.GONE);

        recycleview_contents.setLayoutManager(new LinearLayoutManager(getActivity()));
        chapterListAdapter = new ChapterListAdapter(getActivity(), chapterListBeanList, drarolioBean);
        // An adapter tap reloads the saved times so the tapped video resumes where recordTask or a
        // pause left it. The seek hint shows unless the time formats as 00:00, then the header
        // expands and videoplayOne applies the payment check. topBaseposition1 is the chapter
        // index.
        chapterListAdapter.setOnclickListener(new ChapterListAdapter.OnclickListener() {
            @Override
            public void videoplay(ChapterListBean chapterListBean, ChapterListBean.Video videoBean, int currentVideoPosition, int topBaseposition1) {
                toolbar_title.setVisibility(View.GONE);
                ll_play_error.setVisibility(View.GONE);

                // 获取当前数据
                chapterMap = PrefsUtils.fromJsonMap(PrefsUtils.getData(getActivity(), "CAUSEONECHAPTER"), Long.class, Long.class);
                Log.d("DataRecorder", "current======111111111111111================");
                if (chapterMap != null && chapterMap.get(Long.valueOf(videoBean.getId())) != null) {
                    Log.d("DataRecorder", "current======================" + chapterMap.get(Long.valueOf(videoBean.getId())));
                    currenPlayTime = chapterMap.get(Long.valueOf(videoBean.getId()));
                    time_text.setText("已为您定位至" + TimeUtils.millis2String(currenPlayTime, "mm:ss"));
                    if (time_text.getText().toString().contains("00:00")) {
                        time_text.setVisibility(View.GONE);
                    } else {
                        time_text.setVisibility(View.VISIBLE);
                    }

                }
                appBarLayout.setExpanded(true);
                videoplayOne(chapterListBean, videoBean, currentVideoPosition, topBaseposition1);

            }
        });
        recycleview_contents.setAdapter(chapterListAdapter);

        recycleview_comments.setLayoutManager(new LinearLayoutManager(getActivity()));
        drarolioComentAdapter = new DrarolioComentAdapter(getActivity(), commentList);
        drarolioComentAdapter.setOnClickListener(new DrarolioComentAdapter.onClickListener() {
            @Override
            public void shareItem(DynamicDetailBean feedInfoBean, int position, View commentView) {
                currentCommentView = commentView;
                shareDialogComment.show();
            }

            // Opens the reply thread of the tapped comment. commentId becomes the target for
            // sendCommentClick and for paging, and replies are fetched from offset 0. The emoji
            // and send buttons stay invisible until onSoftInputChanged sees the keyboard open.
            @Override
            public void commentItem(DynamicDetailBean feedInfoBean, int position) {
                commentId = feedInfoBean.getId() + "";
                ll_comment.setVisibility(View.VISIBLE);
                iv_emoji.setVisibility(View.INVISIBLE);
                tv_send_comment.setVisibility(View.INVISIBLE);
                comment_ll1.setVisibility(View.GONE);

                commentPagte = 0;
                mPresenter.getCommentData(commentId, commentPagte, commetnLimit);
            }

            @Override
            public void zanItem(DynamicDetailBean feedInfoBean, int audition) {
                // Whether to like or unlike follows the item's has_digg flag; onSucessZan then
                // reloads the course comments so the new state appears.
                if (feedInfoBean.isHas_digg()) {
                    // 取消点赞
                    mPresenter.feedsZanCencel(feedInfoBean.getId() + "");
                } else {
                    // 点赞
                    mPresenter.feedsZan(feedInfoBean.getId() + "");
                }


            }
        });
        recycleview_comments.setAdapter(drarolioComentAdapter);

        refresh_layot_comment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at offset 0, which makes onSuccessComment replace the list;
                // load-more advances by commetnLimit, and those results are appended.
                commentPagte = 0;
                mPresenter.getCommentData(commentId, commentPagte, commetnLimit);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPagte = commentPagte + commetnLimit;
                mPresenter.getCommentData(commentId, commentPagte, commetnLimit);
            }
        });


        recycle_comment_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reply list for the open comment thread, backed by commentViewList.
        qaCommentAdapter = new CommentAdapter(commentViewList);
        recycle_comment_list.setAdapter(qaCommentAdapter);


        // 控件创建好了，这时就初始化video
        initVideoBuilderMode();
        // Starts with the beisu view hidden because the player is not in fullscreen yet.
        standardvideo.setBeisuView(false);
        //从本地恢复缓存的章节数据
        if (drarolioBean != null) {
            // Shows this course's cached chapter list right away from CAUSECHAPTERALLDATA.
            // onSuccessChapter later replaces it with network data and rewrites the cache.
            chapterDataMap = PrefsUtils.fromJsonMap(PrefsUtils.getData(getActivity(), "CAUSECHAPTERALLDATA"), Long.class, ChapterListBean.class);
            if (chapterDataMap != null) {
                localChapterBean = chapterDataMap.get(drarolioBean.getId());
                if (localChapterBean != null) {
                    onLocalChapter(localChapterBean);
                }
            }
        }

    }

    /**
     * A free course joins at once with score 0. Any other method goes through filterCondition with
     * a null video, which is why this path passes isSelect false: users who qualify then reach
     * joinDrarolio, not videoCtrl.
     */
    public void joinKownClick(String paymentType, int Score, boolean isSelect) {  // 加入课程
        if (!paymentType.equals("free")) {
            filterCondition(null, paymentType, Score, isSelect);
        } else {
            joinDrarolio(0);
        }
    }

    /**
     * Course-level check behind the join button. For each method it either opens chapterPopup to
     * buy, with the method and score, or, when the user already qualifies, plays the given video
     * (isSelect true) or joins with score 0 (isSelect false). Methods with no case,
     * vip_or_score_or_price among them, show the unsupported toast.
     */
    private void filterCondition(ChapterListBean.Video videoBeanNow, String type, int Score, boolean isSelect) {
        switch (type) {

            case "only_vip":
                if (userInfoBean == null || !VipUtils.checkIsMember(userInfoBean.getVip())) {
                    chapterPopup.show(type, 0, isSelect);
                } else {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                }
                break;
            case "vip_or_price":
                if (userInfoBean == null || !VipUtils.checkIsMember(userInfoBean.getVip())) {
                    // Non-members are offered the price option, so the popup opens as only_price
                    // with the score value.
                    chapterPopup.show("only_price", Score, isSelect);
                } else {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                }
                break;
            case "only_price":
                chapterPopup.show("only_price", Score, isSelect);
                break;
            case "only_score":
                chapterPopup.show(type, Score, isSelect);
                break;
            case "vip_or_score":
                // A course order by itself also qualifies here, without VIP membership.
                if ((userInfoBean == null || !VipUtils.checkIsMember(userInfoBean.getVip())) && !drarolioBean.isHas_order()) {
                    chapterPopup.show(type, Score, isSelect);
                } else {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }

                }
                break;
            case "vip+price":
                // Members are offered the price part; non-members are sent to the VIP part first.
                if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
                    chapterPopup.show("only_price", Score, isSelect);
                } else {
                    chapterPopup.show("only_vip", Score, isSelect);
                }
                break;
            case "vip+score":
                // Both VIP membership and an existing course order are needed. Otherwise
                // showDetail opens the combined popup with the course bean.
                if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip()) && drarolioBean.isHas_order()) {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                } else
                    chapterPopup.showDetail(type, Score, isSelect, drarolioBean);
                break;
            default:
                ToastUtil.showToast("暂不支持此购买组合");
                break;
        }
    }


    /**
     * Chapter-level check that drives the purchase panel inside the header. Users who qualify play
     * through videoCtrl, or join when isSelect is false. Others see the cover, an explanation
     * built from the price or score, and only the buy buttons that match: tv_vip_go, tv_jf_go and
     * tv_pay_go.
     */
    private void filterCondition2(ChapterListBean chapterListBean, ChapterListBean.Video videoBeanNow, boolean isSelect) {
        int score = chapterListBean.getScore();
        Log.d("causedetail", "支付方式==" + chapterListBean.getPayment_method() + "===jifen ===" + score);
        tv_vip_true.setVisibility(View.GONE);
        tv_jf_true.setVisibility(View.GONE);
        // Clears the published next-video URL; videoCtrl sets it again whenever a video actually
        // plays.
        AppApplication.nextVideo = null;
        // An empty method is written back onto the bean as free. Free, like any method without a
        // case, changes nothing here.
        if (TextUtils.isEmpty(chapterListBean.getPayment_method())) {
            chapterListBean.setPayment_method("free");
        }
        switch (chapterListBean.getPayment_method()) {

            case "only_vip":
                // Example: a logged-out user on an only_vip chapter sees 开通VIP即可观看视频 with only the
                // VIP button.
                if (userInfoBean == null || !VipUtils.checkIsMember(userInfoBean.getVip())) {
                    tv_video_content.setText("开通VIP即可观看视频");
                    image_view.setVisibility(View.VISIBLE);
                    ll_video_type.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.VISIBLE);
                    tv_jf_go.setVisibility(View.GONE);
                    tv_pay_go.setVisibility(View.GONE);
                    time_text.setVisibility(View.GONE);
                } else {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                }
                break;
            case "vip_or_price":
                if (userInfoBean == null || !VipUtils.checkIsMember(userInfoBean.getVip())) {
                    tv_video_content.setText("支付" + chapterListBean.getPrice() + "元即可观看视频");
                    ll_video_type.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.GONE);
                    tv_jf_go.setVisibility(View.GONE);
                    tv_pay_go.setVisibility(View.VISIBLE);
                    time_text.setVisibility(View.GONE);
                } else {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                }
                break;
            case "only_price":
                tv_video_content.setText("支付" + chapterListBean.getPrice() + "元即可观看视频");
                ll_video_type.setVisibility(View.VISIBLE);
                image_view.setVisibility(View.VISIBLE);
                tv_vip_go.setVisibility(View.GONE);
                tv_jf_go.setVisibility(View.GONE);
                tv_pay_go.setVisibility(View.VISIBLE);
                break;
            case "only_score":
                // With an order the video plays only when isSelect is true, and nothing happens
                // otherwise. Without an order the panel asks for the chapter score, e.g. 30 shows
                // 支付30积分即可观看视频.
                if (chapterListBean.isHas_order()) {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    }
                } else {
                    tv_video_content.setText("支付" + score + "积分即可观看视频");
                    ll_video_type.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.GONE);
                    tv_jf_go.setVisibility(View.VISIBLE);
                    tv_pay_go.setVisibility(View.GONE);
                    time_text.setVisibility(View.GONE);
                }
                break;
            case "vip_or_score":
                // Either VIP membership or a chapter order is enough to play.
                if ((userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) || chapterListBean.isHas_order()) {
                    if (isSelect) {
                        videoCtrl(videoBeanNow);
                    } else {
                        joinDrarolio(0);
                    }
                } else {
                    tv_video_content.setText("开通VIP或支付" + score + "积分，即可观看视频");
                    ll_video_type.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.VISIBLE);
                    tv_jf_go.setVisibility(View.VISIBLE);
                    tv_pay_go.setVisibility(View.GONE);
                    time_text.setVisibility(View.GONE);
                }
                break;
            case "vip+price":
                // Members are asked only for the price; non-members see both the VIP and pay
                // buttons.
                if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
                    tv_video_content.setText("支付" + chapterListBean.getPrice() + "元即可观看视频");
                    ll_video_type.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.GONE);
                    tv_jf_go.setVisibility(View.GONE);
                    tv_pay_go.setVisibility(View.VISIBLE);
                } else {
                    tv_video_content.setText("开通VIP和支付" + chapterListBean.getPrice() + "元即可观看视频");
                    ll_video_type.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.VISIBLE);
                    tv_vip_go.setVisibility(View.VISIBLE);
                    tv_jf_go.setVisibility(View.GONE);
                    tv_pay_go.setVisibility(View.VISIBLE);
                    time_text.setVisibility(View.GONE);
                }
                break;
            case "vip+score":
                // Both buttons are shown first. The video plays only for a member whose chapter
                // has an order. Otherwise each button shows a done style and a mark for the part
                // already met; e.g. a member without the order sees the VIP button marked and the
                // score button still open.
                ll_video_type.setVisibility(View.VISIBLE);
                tv_video_content.setText("开通VIP和支付" + score + "积分，即可观看视频");
                tv_pay_go.setVisibility(View.GONE);
                image_view.setVisibility(View.VISIBLE);
                tv_vip_go.setVisibility(View.VISIBLE);
                tv_jf_go.setVisibility(View.VISIBLE);
                if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip()) && chapterListBean.isHas_order()) {
                    Log.d("causedetail", "支付方式==" + chapterListBean.isHas_order());
                    videoCtrl(videoBeanNow);
                } else {
                    // 会员状态
                    if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.getVip())) {
                        Log.d("causedetail", "3333333333333333333333333333");
                        tv_vip_go.setBackground(getActivity().getDrawable(R.drawable.bg_cause_vip));
                        tv_vip_true.setVisibility(View.VISIBLE);
                        time_text.setVisibility(View.GONE);
                    } else {
                        Log.d("causedetail", "4444444444444444444444444");
                        tv_vip_go.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
                        tv_vip_true.setVisibility(View.GONE);
                        time_text.setVisibility(View.GONE);
                    }
                    // 积分购买状态
                    if (chapterListBean.isHas_order()) {
                        Log.d("causedetail", "555555555555555555");
                        tv_jf_go.setBackground(getActivity().getDrawable(R.drawable.bg_cause_vip));
                        tv_jf_true.setVisibility(View.VISIBLE);
                        time_text.setVisibility(View.GONE);
                    } else {
                        Log.d("causedetail", "66666666666666666666666666");
                        tv_jf_go.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
                        tv_jf_true.setVisibility(View.GONE);
                        time_text.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Places a course order. chapter_id is cleared so no chapter from an earlier chapter order
     * carries over, and createKownOrder is called with false; joinKownData reports the result.
     */
    private void joinDrarolio(int SC) {
        time_text.setVisibility(View.GONE);
        quest.setPay_score(SC);
        quest.setKnowledge_id(drarolioBean.getId());
        quest.setChapter_id(null);
        mPresenter.createKownOrder(quest, false);
    }

    /**
     * Both outcomes reload the chapters and the detail so has_order, the labels and the checks
     * reflect the new order; confirm only selects the toast.
     */
    @Override
    public void joinKownData(final DrarolioOrderBean drarolioOrderBean, Boolean confirm) {
        if (tv_title == null) {
            return;
        }
        if (confirm) {

            ToastUtil.showToast("兑换成功");
            mPresenter.chapterList(drarolioBean);
            mPresenter.DrarolioDetail(drarolioBean);

        } else {
            ToastUtil.showToast("已成功加入课程。");
            mPresenter.chapterList(drarolioBean);
            mPresenter.DrarolioDetail(drarolioBean);
        }

    }

    // 获取最佳缓存目录的方法
    private File getBestCacheDir(Context context) {
        // External cache is used only when it exists; otherwise the internal cache directory is
        // used. The video_cache subfolder is returned as a File and is not created here.
        File cacheDir = context.getExternalCacheDir(); // 首选使用外部缓存目录
        if (cacheDir != null && cacheDir.exists()) {
            return new File(cacheDir, "video_cache");
        }
        // 如果外部存储不可用，则使用内部缓存目录
        cacheDir = context.getCacheDir();
        return new File(cacheDir, "video_cache");
    }

    // 初始化代理缓存的方法
    private void proxyCache() {
        // Uses the application context and stores the cache in the folder chosen by
        // getBestCacheDir.
        proxy = new HttpProxyCacheServer.Builder(AppApplication.getContext())
                .cacheDirectory(getBestCacheDir(AppApplication.getContext())) // 指定最佳缓存目录
                .maxCacheSize(512 * 1024 * 1024) // 设置最大缓存大小为 512MB
                .build();
    }

    // 加载富文本内容的方法
    private void loadRichText(String content) {
        // Wraps the description in a small HTML page whose CSS stretches images and videos to full
        // width. The page loads with ApiConfig.APP_DOMAIN_TEST as its base URL, so relative links
        // in the description resolve against it, and the WebView is then added to ll_web.
        int windowsWidth = ScreenUtils.getScreenWidth();
        // 构造 CSS 样式字符串
        String cssStyle = "<style>" + "img {" + "   width: 100% !important;" + "   height: auto !important;" + "   max-width: " + windowsWidth + "px !important;"
                + "}" + "video {" + "   width: 100% !important;" + "   height: auto !important;" + "}" + "body {" + "   margin: 0;" + "   padding: 8px;" + "   word-wrap: break-word;" + "}" + "</style>";
        String html = "<html><head>"
                // 让图片和视频自适应屏幕宽度
                + "<style type='text/css'>img { width: 100% !important; height: auto !important; }"
                + "video { width: 100% !important; height: auto !important; }"
                + "body { margin:0; padding:0; }"
                + "</style></head><body>" + content
                + "</body></html>";
        // 加载内容到WebView
        webView.loadDataWithBaseURL(ApiConfig.APP_DOMAIN_TEST, html, "text/html", "UTF-8", null);

        // 将WebView添加到视图层次结构中
        ll_web.addView(webView);
    }

    /**
     * Shows the cached chapters without changing the current selection, or does nothing once the
     * views are unbound (time_text null). Empty cached data leaves the list as it is.
     */
    public void onLocalChapter(ChapterListBean localChapterBean) {
        if (time_text == null) {
            return;
        }
        closeLoadingView();
        if (localChapterBean != null && localChapterBean.getData() != null && localChapterBean.getData().size() > 0) {
            chapterListBeanList.clear();
            chapterListBeanList.addAll(localChapterBean.getData());
            chapterListAdapter.setData(chapterListBeanList);
            // The check runs only when a chapter and video were already chosen.
            if (chapterListBean != null && videoBean != null) {
                filterCondition2(chapterListBean, videoBean, true);
            }
            // Expands the header without animation so the cover or player is in view.
            appBarLayout.setExpanded(true, false);

        }
    }

    /**
     * Network chapter result. It replaces the list, selects the chapter and video at the current
     * indexes and runs the check on them. When auto-play (play_state_top non-zero) is on and a
     * record exists for this course, it restores that chapter, video and seek time and plays them.
     * Finally it caches the response under CAUSECHAPTERALLDATA keyed by course id.
     */
    @Override
    public void onSuccessChapter(ChapterListBean kownledgechapterListBean) {
        if (time_text == null) {
            return;
        }
        closeLoadingView();
        if (kownledgechapterListBean != null) {
            if (kownledgechapterListBean.getData() != null && kownledgechapterListBean.getData().size() > 0) {
                chapterListBeanList.clear();
                chapterListBeanList.addAll(kownledgechapterListBean.getData());
                chapterListAdapter.setData(chapterListBeanList);

                chapterListBean = chapterListBeanList.get(currentChapterPosition);
                if (chapterListBean.getVideos() != null && chapterListBean.getVideos().size() > 0) {
                    // Reuses currentVideoPosition from the previous selection.
                    videoBean = chapterListBeanList.get(currentChapterPosition).getVideos().get(currentVideoPosition);
                    if (chapterListBean != null && videoBean != null) {
                        filterCondition2(chapterListBean, videoBean, true);
                    }
                }
                if (drarolioBean != null) {
                    Log.d("cause", "11111111111111");

                    int isAUTOPLAY = PrefsUtils.getIntData(getActivity(), "play_state_top");
                    Log.d("cause", "isAUTOPLAY====" + isAUTOPLAY);
                    if (isAUTOPLAY != 0) {

                        // Saved records are keyed by course id as a string, the same key the back
                        // handlers use.
                        playMap = PrefsUtils.fromJsonMap(PrefsUtils.getData(getActivity(), "CAUSEPLAYDATA"), String.class, CourseRecordBean.class);
                        Log.d("cause", "playMap====" + playMap);
                        if (playMap != null && playMap.get(drarolioBean.getId() + "") != null) {
                            courseRecordBean = playMap.get(drarolioBean.getId() + "");
                            if (courseRecordBean != null) {
                                int CHapterPosition = courseRecordBean.getChapterPosition();
                                // The saved chapter and video indexes are used directly as list
                                // positions in the new data.
                                chapterListBean = chapterListBeanList.get(CHapterPosition);
                                videoBean = chapterListBeanList.get(CHapterPosition).getVideos().get(courseRecordBean.getVideoPosition());
                                currenPlayTime = courseRecordBean.getCurrentPlayProgress();
                                time_text.setText("已为您定位至" + TimeUtils.millis2String(courseRecordBean.getCurrentPlayProgress(), "mm:ss"));
                                chapterListAdapter.setCurrentPosition(courseRecordBean.getChapterPosition(), courseRecordBean.getVideoPosition());
                                // The hint is shown only for a non-zero time; e.g. 125000 ms shows
                                // 已为您定位至02:05.
                                if (!time_text.getText().toString().contains("00:00")) {
                                    time_text.setVisibility(View.VISIBLE);
                                } else {
                                    time_text.setVisibility(View.GONE);
                                }
                                currentChapterPosition = courseRecordBean.getChapterPosition();
                                currentVideoPosition = courseRecordBean.getVideoPosition();
                                // Posted so the scroll runs after the RecyclerView has laid out
                                // the new rows; before that, findViewByPosition would find
                                // nothing.
                                recycleview_contents.post(() -> scrollToCurrentChapter());
                                if (chapterListBean != null && videoBean != null) {
                                    image_view.setVisibility(View.GONE);
                                    ll_video.setVisibility(View.VISIBLE);
                                    chapter_id = videoBean.getId();

                                    // 作者观看自己的课程无需判断支付方式
                                    if (drarolioBean == null || AppApplication.getmCurrentLoginAuth() == null || drarolioBean.getAuthor_id() != AppApplication.getmCurrentLoginAuth().getUser_id()) {
                                        // Non-authors go through the payment check; the course
                                        // author plays directly in the else branch.
                                        Log.d("causedetail", "不是作者");
                                        chapterItemClick(chapterListBean, videoBean);
                                    } else {
                                        Log.d("causedetail", "是作者");
                                        videoCtrl(videoBean);
                                    }
                                }

                            }

                        }

                    }
                }
                // Runs only when the response has chapters.
                appBarLayout.setExpanded(true, false);
            }

            // 存储当前所有章节数据
            if (chapterDataMap == null) {
                chapterDataMap = new HashMap<>();
            }
            // Stores the whole response per course, so the next open shows it at once through
            // onLocalChapter.
            chapterDataMap.put(drarolioBean.getId(), kownledgechapterListBean);
            PrefsUtils.saveStringData(getActivity(), gson.toJson(chapterDataMap), "CAUSECHAPTERALLDATA");

        }

    }

    /**
     * Replaces the course bean and gives it to the adapter before the header is redrawn, so the
     * adapter and initCover see the same data.
     */
    @Override
    public void onSuccessDeatail(DrarolioBean drarolioBean) {
        if (tv_title == null) {
            return;
        }
        if (drarolioBean != null) {
            this.drarolioBean = drarolioBean;
            chapterListAdapter.setDrarolio(drarolioBean);

            initCover(drarolioBean);
        }
    }

    /**
     * After a like or unlike, the first 50 course comments are reloaded to show the new like
     * state.
     */
    @Override
    public void onSucessZan(Object bean) {
        if (et_content == null) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.commentsList(drarolioBean.getId() + "", limit, page);
        }
    }

    /**
     * Both refresh and load-more indicators are finished first. Offset 0 replaces the list; later
     * offsets append. An empty page disables load-more. Example: 15 replies at offset 0, then 0 at
     * offset 15, so load-more turns off.
     */
    @Override
    public void onSuccessComment(CommentListBean commentListBean) {
        if (et_content == null) {
            return;
        }
        refresh_layot_comment.finishLoadMore();
        refresh_layot_comment.finishRefresh();
        if (commentPagte == 0) {// 代表是请求的0页数据
            if (commentListBean.getComments() != null && commentListBean.getComments().size() > 0) {
                refresh_layot_comment.setEnableLoadMore(true);
                commentViewList.clear();
                commentViewList.addAll(commentListBean.getComments());
                qaCommentAdapter.setData(commentViewList);
                recycle_comment_list.setVisibility(View.VISIBLE);
            } else {
                recycle_comment_list.setVisibility(View.GONE);
                refresh_layot_comment.setEnableLoadMore(false);
            }
        } else {// 代表是加载更多的数据
            if (commentListBean.getComments() != null && commentListBean.getComments().size() > 0) {
                commentViewList.addAll(commentListBean.getComments());
                qaCommentAdapter.setData(commentViewList);
            } else {
                refresh_layot_comment.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Id of the comment whose replies are shown; commentItem sets it.
     */
    private String commentId;

    /**
     * Replaces the top-level comment list; a null result keeps the old list.
     */
    @Override
    public void onSuccessComments(DrarolioCommentBean drarolioCommentBean) {
        if (tv_title == null) {
            return;
        }
        if (drarolioCommentBean != null) {
            commentList.clear();
            commentList.addAll(drarolioCommentBean.getData());
            drarolioComentAdapter.setData(commentList);
        }
    }

    /**
     * After a reply, both inputs are cleared, then the reply thread reloads from offset 0 and the
     * course comments reload so both views show the reply.
     */
    @Override
    public void onSuccessSendCommentAndComment(Object list) {  //回复评论
        if (et_content == null) {
            return;
        }
        et_content.setText("");
        mFragmentInfoSearchEdittext.setClearContent();
        if (mPresenter != null) {
            commentPagte = 0;
            mPresenter.getCommentData(commentId, commentPagte, commetnLimit);
            mPresenter.commentsList(drarolioBean.getId() + "", limit, page);
        }
    }

    /**
     * After a top-level comment, the inputs are cleared and the first 50 course comments reload.
     */
    @Override
    public void onSuccessSendComment(Object list) {  //发评论

        if (et_content == null) {
            return;
        }
        et_content.setText("");
        mFragmentInfoSearchEdittext.setClearContent();

        if (mPresenter != null) {
            mPresenter.commentsList(drarolioBean.getId() + "", limit, page);
        }
    }

    /**
     * A message containing Unable to resolve, the host-lookup failure text, switches to the
     * no-network panel; other messages become a toast, and empty ones are ignored.
     */
    @Override
    public void onErrors(String message) {
        if (et_content == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("Unable to resolve")) {
                ll_no_network.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(message);
            }
        }
    }

    /**
     * Refreshes only the chapter the adapter has selected. It looks for index
     * getCurrentBasePosition, requires a video at getCurrentVideoPosition in the new data, swaps
     * in the new chapter bean and plays again through the check. Example: selection chapter 2
     * video 1 with three new videos there replaces chapter 2 and replays video 1; if that video
     * index is missing, nothing changes.
     */
    @Override
    public void onSuccessUpdateChapter(ChapterListBean drarolioChapterListBean) {
        if (standardvideo == null) {
            return;
        }
        if (drarolioChapterListBean != null) {
            if (drarolioChapterListBean.getData() != null && drarolioChapterListBean.getData().size() > 0) {
                for (int i = 0; i < drarolioChapterListBean.getData().size(); i++) {
                    ChapterListBean bean = drarolioChapterListBean.getData().get(i);
                    if (i == chapterListAdapter.getCurrentBasePosition() && bean.getVideos() != null && bean.getVideos().size() > 0) {
                        for (int j = 0; j < bean.getVideos().size(); j++) {
                            if (j == chapterListAdapter.getCurrentVideoPosition()) {
                                chapterListBeanList.set(i, bean);
                                chapterListBean = bean;
                                videoBean = chapterListBean.getVideos().get(j);
                                if (chapterListBean != null && videoBean != null) {
                                    image_view.setVisibility(View.GONE);
                                    ll_video.setVisibility(View.VISIBLE);
                                    chapter_id = videoBean.getId();
                                    // 作者观看自己的课程无需判断支付方式
                                    if (drarolioBean == null || AppApplication.getmCurrentLoginAuth() == null || drarolioBean.getAuthor_id() != AppApplication.getmCurrentLoginAuth().getUser_id()) {
                                        Log.d("causedetail", "不是作者");
                                        chapterItemClick(chapterListBean, videoBean);
                                    } else {
                                        Log.d("causedetail", "是作者");
                                        videoCtrl(videoBean);
                                    }
                                    chapterListAdapter.setData(chapterListBeanList);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The methods containing vip open the member center for result; only_score opens the score
     * popup with the user's currency truncated to int and the required score; only_price shows a
     * toast; any other method shows the unsupported toast.
     */
    private void payOrExchangeOrMember(String paymentType, int Score, boolean isSelect) {
        switch (paymentType) {
            case "only_vip":
            case "vip_or_score":
            case "vip+score":
            case "vip+price":
                MemberCenterActivity.startMemberCenterForResult(getActivity(), userInfoBean);
                break;
            case "only_price":
                ToastUtil.showToast("暂未开通购买选项");
                break;
            case "only_score":
                // Needs a logged-in user, because the popup is given the user's currency amount.
                scoreExchangePopup.show(isSelect, (int) userInfoBean.getFormatCurrencyNum(), Score);
                break;
            default:
                ToastUtil.showToast("暂不支持此购买方式");
                break;
        }
    }


    /**
     * Stores the author returned after a follow change on the course bean, so the button and the
     * next onFollowClick use the new state.
     */
    @Override
    public void updateFollowState(UserInfoBean userInfoBean) {
        drarolioBean.setUser(userInfoBean);
        updateFollowData();
    }

    @Override
    public void setPresenter(CauseDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The value 3 is AppBarLayout's SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
     * (2), and 0 pins the header. setLayoutParams must be called again for the changed flags to
     * take effect.
     */
    public void enableScroll(boolean scroll) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
        // 3 代表可滑动，0 代表不可滑动
        if (scroll) {
            params.setScrollFlags(3);
        } else {
            params.setScrollFlags(0);
        }
        collapsing_toolbar.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the record loop with an immediate message; from then on recordTask reposts every
        // 20 seconds.
        backgroundHandler.sendEmptyMessage(MSG_RECORD_DATA);
        if (standardvideo != null) {
            standardvideo.getCurrentPlayer().onVideoResume();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    /**
     * Pauses the player and marks the pause. The record loop keeps running on its thread and keeps
     * storing the paused time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (standardvideo != null) {
            standardvideo.onVideoPause();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    /**
     * Records the chosen video and starts it. It fills the course record that the back handlers
     * persist, sets the indexes used by auto-advance and chapter_id for chapter orders, then plays
     * directly for the course author or through chapterItemClick otherwise. Example: chapter 1,
     * video 2 stores chapterPosition 1, videoPosition 2 and topBaseposition 1.
     */
    public void videoplayOne(ChapterListBean chapterBean, ChapterListBean.Video videoBean, int currentPosition, int parentPosition) {
        topBaseposition = parentPosition; // 记住点击当前
        if (courseRecordBean == null) {
            courseRecordBean = new CourseRecordBean();
        }
        courseRecordBean.setCourseId(drarolioBean.getId() + "");
        courseRecordBean.setChapterId(chapterBean.getId());
        courseRecordBean.setChapterPosition(parentPosition);
        courseRecordBean.setVideoId(videoBean.getId());
        courseRecordBean.setVideoPosition(currentPosition);
        currentChapterPosition = parentPosition;
        currentVideoPosition = currentPosition;

        // The chapter id is kept for a later chapter order in onScoreExchange.
        chapter_id = chapterBean.getId(); // 保存下后期订单
        this.chapterListBean = chapterBean;
        this.videoBean = videoBean;
        if (drarolioBean != null && AppApplication.getmCurrentLoginAuth() != null && drarolioBean.getAuthor_id() == AppApplication.getmCurrentLoginAuth().getUser_id()) {
            videoCtrl(videoBean);
        } else {
            chapterItemClick(chapterBean, videoBean);
        }

    }

    /**
     * Created in initView, so lifecycle code that uses it runs only after initView.
     */
    private PreViewGSYVideoPlayer standardvideo;
    /**
     * isPause tracks pause state from lifecycle and player callbacks; isPlay becomes true at the
     * first prepare. onConfigurationChanged lets the player handle rotation only when both show
     * active playback.
     */
    private Boolean isPause = false;
    public Boolean isPlay = false;

    /**
     * An empty URL hides the player, pauses it and shows a toast. Otherwise it keeps the raw URL
     * and title, plays through the proxy URL, uses currenPlayTime once as the start seek and
     * resets it so later plays start at 0. It starts playing only while getIsLand() is 0; in other
     * states the player is set up but not started.
     */
    private void initSuperPlayer(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            ll_video.setVisibility(View.GONE);
            standardvideo.onVideoPause();
            ToastUtil.showToast("课程内容为空");
            return;
        }
        this.videoTitle = title;
        this.videoUrl = url;
        appBarLayout.setExpanded(true);
        ll_video.setVisibility(View.VISIBLE);
        url = proxy.getProxyUrl(this.videoUrl);
        standardvideo.setUp(url, false, this.videoTitle);
        int orientationUtilsLand = orientationUtils.getIsLand();
        Log.d("island", url + "====================" + orientationUtilsLand);
        if (currenPlayTime > 0) {
            standardvideo.setSeekOnStart(currenPlayTime);
            currenPlayTime = 0;
        }
        if (orientationUtilsLand == 0) standardvideo.startPlayLogic();
    }

    /**
     * After a payment success event, the new user state replaces userInfoBean, and the chapters
     * and detail reload so the checks and labels run again with it.
     */
    @Subscriber(tag = "CAUSEPAYSUCCESS")
    private void CAUSEPAYSUCCESS(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if (mPresenter != null) {
            mPresenter.chapterList(drarolioBean);
            mPresenter.DrarolioDetail(drarolioBean);
        }
    }

    /**
     * Example: progress 0 sets 立即播放 and 120 sets 继续播放; the toolbar title click reads this label to
     * decide whether to just expand or to play.
     */
    @Subscriber(tag = "CURRENTpROGRESS")
    private void updetime(int currentProgress) {
        if (toolbar_title == null) {
            return;
        }
        this.currentProgress = currentProgress;
        Log.d("standardvideo", "======CURRENTpROGRESS=====" + currentProgress);
        if (currentProgress > 0) {
            toolbar_title.setText("继续播放");
        } else {
            toolbar_title.setText("立即播放");
        }
    }

    @Subscriber(tag = "SPEEDTHREE")
    private void threePlay(boolean i) {
        Log.d("standardvideo", iv_beisu_paly + "播放状态==========" + isPause);
        if (iv_beisu_paly != null) {
            isPause.booleanValue();
        }
    }

    /**
     * Static, so the value is shared by all instances of this class in the process. The share
     * sheet and the CAUSEBEISU event both set it, and blank taps and rotation apply it to the
     * player.
     */
    public static String currentBeisu = "1.0";

    @Subscriber(tag = "CAUSEBEISU")
    private void setBessu(String beisu) {
        currentBeisu = beisu;
    }

    /**
     * A positive height means the keyboard is open. The emoji and send buttons appear only while
     * the reply bar ll_comment is visible, and closing the keyboard does not hide them again.
     */
    @Override
    public void onSoftInputChanged(int i) {
        if (i > 0) { // 软键盘弹起时显示表情和发送按钮
            if (ll_comment.getVisibility() == View.VISIBLE) {
                iv_emoji.setVisibility(View.VISIBLE);
                tv_send_comment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Teardown: EventBus, all players, the orientation listener, pending record messages, then the
     * worker thread and the proxy server. Pending messages are removed before quit so recordTask
     * is not left scheduled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // fragment 销毁也要反注册
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        backgroundHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        if (proxy != null) {
            proxy.shutdown();
        }
    }

    /**
     * The player handles rotation only during active playback and then reapplies the beisu number.
     * Looping turns on in landscape and off in portrait.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            standardvideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
            standardvideo.setBeisuNum(currentBeisu);
        }
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            standardvideo.setLooping(true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            standardvideo.setLooping(false);
        }
    }

    /*
     * 处理返回逻辑
     */
    @Override
    public boolean onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Back first returns the orientation helper to portrait. If a window fullscreen was
            // open, leaving it consumes the back press.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }

        // Removes the player callbacks before the screen closes, so no player events reach this
        // fragment while it closes.
        standardvideo.setVideoAllCallBack(null);
        return super.onBackPressed();
    }

    /**
     * Saves the same resume record as onBackClick, but is triggered by an onBackPressed event and
     * does not clear ll_video.
     */
    @Subscriber(tag = "onBackPressed")
    private void onBackPressed(String s) {
        if (ll_web != null) {
            ll_web.removeAllViews();
        }
        Log.d("cause", "返回courseRecordBean====" + courseRecordBean);
        if (courseRecordBean != null) {
            courseRecordBean.setCurrentPlayProgress(standardvideo.getCurrentTime());
            if (playMap == null) {
                playMap = new HashMap<>();
            }
            playMap.put(drarolioBean.getId() + "", courseRecordBean);
            PrefsUtils.saveData(getActivity(), gson.toJson(playMap), "CAUSEPLAYDATA");
            Log.d("cause", "返回playMapstandardvideo.getPlayPosition()====" + standardvideo.getCurrentTime());
        }
        getActivity().finish();
    }

}
