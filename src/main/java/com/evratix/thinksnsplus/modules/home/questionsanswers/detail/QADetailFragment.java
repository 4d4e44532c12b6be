/*
 * Shows one question in the Q&A module and lets the user read and react to its answers. On startup
 * it takes a serialized question bean or a bare question id from the host activity's intent and
 * asks the presenter for the fresh detail and for the first page of answers. The presenter's
 * callbacks fill in the header (title, author, device, images, videos, audio, music) and a paged
 * answers list. A slide-up comment panel has its own page counter and an emoji picker, and
 * EventBus subscribers set which answer, comment and user a new comment is aimed at. The fields
 * answersId, commentId and reply_user hold that target between the event that sets it and the send
 * click, and nearly every successful like, comment or delete reloads the answers list from its
 * first page.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.answerssend.SendAnswersActivity;
import com.evratix.thinksnsplus.modules.home.bigphoto.BigPhotoActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QACommentAdapter;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QADetailAdapter;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QuestionsAnswersDetailAdapter;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.view.DeteleVideoCommentDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view, as the refresh and load-more listener for the answers list, as the
 * soft-keyboard listener that closes the emoji panel, and as the callback target of the embedded
 * video player.
 */
public class QADetailFragment extends TSFragment<QADetailContract.Presenter>
        implements QADetailContract.View,
        OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Starts as the question id, but commentItem, lookMoreCommment and huifuComment overwrite it
     * with an answer id; addComment and getCommentList both send whatever it holds at that moment.
     */
    private String answersId;

    /**
     * Question id that every getAnswersList call sends; it is set from the bean when there is one,
     * otherwise from the intent's id.
     */
    private String id;//问题的Id
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(com.jalsaren.mp.R.id.iv_user_avatar)
    public ImageView iv_user_avatar;
    @BindView(com.jalsaren.mp.R.id.iv_voice)
    public ImageView iv_voice;
    @BindView(R.id.tv_duration)
    public TextView tv_duration;
    @BindView(R.id.chronometer_voice)
    public Chronometer chronometer_voice;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(com.jalsaren.mp.R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.ll_sc)
    public LinearLayout ll_sc;
    @BindView(R.id.iv_sc)
    public ImageView iv_sc;
    @BindView(R.id.tv_sc_num)
    public TextView tv_sc_num;
    @BindView(R.id.tv_look_num)
    public TextView tv_look_num;
    @BindView(R.id.recycle_img)
    public RecyclerView recycle_img;
    @BindView(R.id.recycle_video)
    public RecyclerView recycle_video;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;

    @BindView(R.id.ll_answer_audio)
    public LinearLayout ll_answer_audio;
    @BindView(com.jalsaren.mp.R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(com.jalsaren.mp.R.id.ll_emoji)
    public LinearLayout ll_emoji;
    @BindView(R.id.photoview)
    public PhotoView photoview;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_answers)
    public TextView tv_answers;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.refresh_layot_comment)
    public SmartRefreshLayout refresh_layot_comment;
    @BindView(com.jalsaren.mp.R.id.recycle_comment_list)
    public RecyclerView recycle_comment_list;
    @BindView(com.jalsaren.mp.R.id.iv_emoji)
    public ImageView iv_emoji;
    /**
     * Null whenever no audio is loaded; playRecording creates it, and completion, the toggle's
     * stop, onPause (if playing) and onDestroy release it and set it back to null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Page size for both the answers request and the comment request, sent as a decimal string
     * such as "5".
     */
    private int limit = 5;
    /**
     * One-based page number of the answers list; onSucess replaces the list when it is 1 and
     * appends to it for any other value.
     */
    private int offset = 1;

    /**
     * Backing list handed to the answers adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AnswersBean> answersBeanList = new ArrayList<>();

    /**
     * "0" marks a top-level comment on the answer; a reply event stores the id of the comment
     * being answered here.
     */
    private String commentId = "0";
    /**
     * User being replied to, or "0" for none; it changes together with commentId in every handler
     * that sets either one.
     */
    private String reply_user = "0";

    @BindView(R.id.ll_more_list)
    public LinearLayout ll_more_list;
    @BindView(R.id.contraint_user)
    public ConstraintLayout contraint_user;
    @BindView(R.id.iv_device)
    public ImageView iv_device;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.tv_send_comment)
    public TextView tv_send_comment;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(com.jalsaren.mp.R.id.view_no)
    public View view_no;
    @BindView(R.id.tv_no)
    public TextView tv_no;

    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(R.id.ll_hf)
    public LinearLayout ll_hf;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_hf)
    public TextView tv_hf;
    @BindView(R.id.tv_cancel_hf)
    public TextView tv_cancel_hf;
    @BindView(com.jalsaren.mp.R.id.iv_delete_emoji)
    public ImageView iv_delete_emoji;
    @BindView(com.jalsaren.mp.R.id.tv_send_emoji)
    public TextView tv_send_emoji;
    @BindView(R.id.ll_look)
    public LinearLayout ll_look;
    @BindView(R.id.iv_look)
    public ImageView iv_look;
    /**
     * Index of the answer whose full comment list was opened through lookMoreCommment, or -1
     * before that.
     */
    private int currentAnswersPosition = -1;
    private int currentCommentPosition = -1;
    /**
     * Reset to -1 when a top-level comment is liked, so only a child-comment like leaves a real
     * index here.
     */
    private int currentCommentChildPosition = -1;
    /**
     * Backing list of the comment panel's adapter; page 1 replaces its contents and later pages
     * append to it.
     */
    public List<QACommentsBeean> commentList = new ArrayList<>();
    private Map<String, String> nameMap = new HashMap<>();
    /**
     * One-based page of the comment panel, counted apart from offset so paging comments never
     * moves the answers list.
     */
    private int page = 1;

    private QuestionsAnswersDetailAdapter questionsAnswersDetailAdapter;

    private int currentZanPosition = -1;

    /**
     * Read once when the fragment is built; getEmojiContent uses it to swap "[name]" codes in the
     * title for their glyphs.
     */
    private List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    /**
     * True while the emoji panel is open; it is set together with the emoji/keyboard icon each
     * time the panel opens or closes.
     */
    private boolean isEmojiClick = false;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    /**
     * Remembered when a video starts so fullVedio can hand the same source to the full-screen
     * player; playTitle is set to an empty string in both play paths.
     */
    private String playUrl;
    private String playTitle;
    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine)
    public NoNetworkLinearLayout ll_no_network_mine;

    /**
     * Takes no arguments, because the fragment reads its inputs from the host activity's intent
     * inside initView.
     */
    public static QADetailFragment getInstance() {
        return new QADetailFragment();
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
        return R.layout.fragment_qa_detail;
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
     * Must run after the views are bound, since it subscribes to their clicks. throttleFirst
     * passes the first click and drops any further clicks inside the window, so the 1 ms windows
     * barely filter while the 400 ms ones absorb double taps.
     */
    public void initListener() {
        RxView.clicks(tv_music).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openMusicDetail);
        RxView.clicks(iv_delete_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::deleteLastEmoji);
        // The emoji panel's send button and the comment bar's send button run the same validation
        // and the same addComment call.
        RxView.clicks(tv_send_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::sendCommentByButton);
        RxView.clicks(iv_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::toggleEmojiPanel);

        RxView.clicks(tv_hf).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::hideReplyLayout);
        RxView.clicks(tv_cancel_hf).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::cancelReply);

        RxView.clicks(photoview).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::hideBigLayoutOnPhotoClick);
        RxView.clicks(ll_big).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::hideBigLayout);
        RxView.clicks(ll_comment).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::hideCommentLayout);
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::hideCommentLayoutOnClose);
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
        RxView.clicks(tv_send_comment).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::sendComment);
        RxView.clicks(tv_answers).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::openAnswers);
        RxView.clicks(ll_sc).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::toggleFavorite);
        RxView.clicks(ll_answer_audio).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::toggleAudioPlay);


    }

    /**
     * 开始、关闭音频播放
     * @param view
     */
    private void toggleAudioPlay(Void view){
        // isPlaying separates a running playback from an idle state; on stop the player is
        // released and set to null so the next tap creates a new one through playRecording.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // The question-audio widgets are reset only when playback was started from this block,
            // which is marked by audioPlayType being 1.
            if(audioPlayType == 1){
                iv_voice.setImageResource(R.mipmap.ic_group39);
                tv_duration.setVisibility(View.VISIBLE);
                chronometer_voice.setVisibility(View.GONE);
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                chronometer_voice.stop();
                ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg);
            }
        }else {
            // Marks playback as started from the question's own audio block so the prepare and
            // completion callbacks animate this block; only the first audio item is ever played.
            audioPlayType = 1;
            if(questionsAnswersBean != null && questionsAnswersBean.getAudio() != null && questionsAnswersBean.getAudio().size() >0){
                playRecording(questionsAnswersBean.getAudio().get(0).getResource().getUrl());
            }
        }
    }


    /**
     * 开始、关闭收藏
     *
     * @param v
     */
    private void toggleFavorite(Void v) {
        // Updates the flag and the count on screen right away, without waiting for the server. The
        // count is stored as a string, so it is parsed, shifted by one and written back: "12"
        // becomes "13" when favoriting and "11" when removing it. A value that is not numeric
        // makes Integer.valueOf throw NumberFormatException.
        if (questionsAnswersBean != null) {
            if (questionsAnswersBean.isFavorited()) {
                mPresenter.deleteFavoritedQA(questionsAnswersBean.getId());
                questionsAnswersBean.setFavorited(false);
                questionsAnswersBean.setFavorites_count("" + (Integer.valueOf(questionsAnswersBean.getFavorites_count())-1));
                ToastUtil.showToast("取消收藏成功");
            } else {
                mPresenter.favoritedQA(questionsAnswersBean.getId());
                questionsAnswersBean.setFavorited(true);
                questionsAnswersBean.setFavorites_count("" + (Integer.valueOf(questionsAnswersBean.getFavorites_count())+1));
                ToastUtil.showToast("收藏成功");
            }
            // The count and the icon are drawn from the local bean, which was just flipped, not
            // from any server reply.
            tv_sc_num.setText(questionsAnswersBean.getFavorites_count());
            if (questionsAnswersBean.isFavorited()) {
                iv_sc.setImageResource(R.mipmap.ic_qa_sc_true);
            } else {
                iv_sc.setImageResource(R.mipmap.ic_qa_sc_false);
            }
        }
    }


    /**
     * 跳转答案发布界面
     *
     * @param v
     */
    private void openAnswers(Void v) {
        // Passes whatever bean is current, which is the intent's bean until onSucessWenDaDetail
        // replaces it with the fetched detail.
        SendAnswersActivity.startActivitys(getActivity(), questionsAnswersBean);
    }

    private QuestionsAnswersBean questionsAnswersBean;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered against the activity window and removed again in onDestroy;
        // onSoftInputChanged depends on it.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        // Needed for every @Subscriber method below to receive events; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The host passes either a serialized bean under "questionsAnswersBean" or a plain id
        // under "questionsid"; when a bean is present, its id overrides the intent id.
        questionsAnswersBean = (QuestionsAnswersBean) getActivity().getIntent().getSerializableExtra("questionsAnswersBean");
        answersId = getActivity().getIntent().getStringExtra("questionsid");

        // The network flag is read only once here; with no network the answers list is hidden and
        // the retry layout is shown instead.
        if(AppApplication.isNetWorkState){
            ll_no_network_mine.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            ll_no_network_mine.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The retry callback repeats the same load path as the startup code below, then restarts
        // the answers list from page 1, but only once the flag reports a network again.
        ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                if(AppApplication.isNetWorkState){
                    ll_no_network_mine.setVisibility(View.GONE);
                    if (questionsAnswersBean != null) {
                        id = questionsAnswersBean.getId();
                        answersId = questionsAnswersBean.getId();
                        if(!TextUtils.isEmpty(answersId)){
                            mPresenter.getWenDaDetail(answersId);
                        }

                        contraint_user.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PersonalCenterFragment.startToPersonalCenter(getActivity(), questionsAnswersBean.getAuthor());
                            }
                        });
                    }  else if(!TextUtils.isEmpty(answersId)){
                        id = answersId;
                        mPresenter.getWenDaDetail(answersId);
                    }

                    onRefresh(refresh_layout);
                }
            }
        });
        // The detail request is sent only when a non-empty id exists; otherwise the header keeps
        // whatever the intent's bean already holds.
        if (questionsAnswersBean != null) {
            id = questionsAnswersBean.getId();
            answersId = questionsAnswersBean.getId();
            if(!TextUtils.isEmpty(answersId)){
                mPresenter.getWenDaDetail(answersId);
            }

            contraint_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalCenterFragment.startToPersonalCenter(getActivity(), questionsAnswersBean.getAuthor());
                }
            });
        }  else if(!TextUtils.isEmpty(answersId)){
            id = answersId;
            mPresenter.getWenDaDetail(answersId);
        }
        // Called only after the views are bound and before the adapters are set, so the click
        // streams subscribe to live views.
        initListener();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the same list instance that onSucess later clears and refills.
        questionsAnswersDetailAdapter = new QuestionsAnswersDetailAdapter(getActivity(), answersBeanList);
        questionsAnswersDetailAdapter.setOnClickListiner(new QuestionsAnswersDetailAdapter.onClickListiner() {
            @Override
            public void bigImageview(ImagesVideoAudioBean url, int currentPosition) {
                //大图浏览
                BigPhotoActivity.startActivitys(getActivity(), url.getUrl());
            }

            @Override
            public void playVideo(ImagesVideoAudioBean url, int currentPosition) {
                // The url is saved before playing so that fullVedio can reopen the same video at
                // full screen.
                if (url != null && url.getResource() != null) {
                    playTitle = "";
                    playUrl = url.getResource().getUrl();
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(url.getResource().getUrl());
                }
            }

            @Override
            public void playAudio(ImagesVideoAudioBean url, int currentPosition) {
                // A tap is ignored while another clip is playing; this path does not change
                // audioPlayType.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    return;
                }
                if (url != null) {
                    playRecording(url.getResource().getUrl());
                }
            }

            @Override
            public void commentItem(AnswersBean bean, int currentPosition) {
                // Points the comment target at this answer and resets it to a top-level comment,
                // then opens the panel; autoRefresh triggers the panel's onRefresh, which loads
                // page 1 of this answer's comments.
                answersId = bean.getId();
                commentId = "0";
                reply_user = "0";
                ll_comment.setVisibility(View.VISIBLE);
                refresh_layot_comment.autoRefresh();
                et_content.requestFocus();
            }

            @Override
            public void lookMoreCommment(AnswersBean bean, int currentPosition) {
                //跳转查看所有评论
                currentAnswersPosition = currentPosition;
                answersId = bean.getId();
                ll_comment.setVisibility(View.VISIBLE);
                ll_more_list.setVisibility(View.VISIBLE);
                refresh_layot_comment.autoRefresh();
            }

            @Override
            public void zanBottom(AnswersBean bean, int currentPosition) {
                // Chooses the call from the current state: a liked answer calls
                // answersLikeDeleteToHate, an answer that is already disliked calls
                // answersHateDelete, and a neutral answer calls answersHate.
                if (bean.isHas_liked()) {
                    mPresenter.answersLikeDeleteToHate(bean.getId());
                } else {
                    if (bean.isHas_hated()) {
                        mPresenter.answersHateDelete(bean.getId());
                    } else {
                        mPresenter.answersHate(bean.getId());
                    }
                }
            }

            @Override
            public void zanTop(AnswersBean bean, int currentPosition) {
                // Mirrors zanBottom. A disliked answer calls answersHateDeleteToZan, a liked
                // answer calls answersLikeDelete, and a neutral answer calls answersLike; the
                // tapped position is recorded first.
                currentZanPosition = currentPosition;
                if (bean.isHas_hated()) {
                    mPresenter.answersHateDeleteToZan(bean.getId());//点赞时删除踩
                } else {
                    if (bean.isHas_liked()) {
                        mPresenter.answersLikeDelete(bean.getId());//删除点赞
                    } else {
                        mPresenter.answersLike(bean.getId());//点赞
                    }
                }
            }
        });
        recyclerView.setAdapter(questionsAnswersDetailAdapter);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // onRefresh uses questionsAnswersDetailAdapter, so this first load has to come after the
        // adapter is created above.
        onRefresh(refresh_layout);
        filter_player_layout.setOnSheetPlayerLisener(this);
        recycle_comment_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        qaCommentAdapter = new QACommentAdapter(getActivity(), commentList,1);
        recycle_comment_list.setAdapter(qaCommentAdapter);
        // The comment panel's paging listener works on page and answersId only and never touches
        // the answers list's offset.
        refresh_layot_comment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the next response is treated as
                // an append.
                page++;
                mPresenter.getCommentList(answersId, "" + limit, "" + page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Hides the end-of-list markers and turns load-more back on, because an earlier
                // empty page may have switched both.
                tv_no.setVisibility(View.GONE);
                view_no.setVisibility(View.GONE);
                refresh_layot_comment.setEnableLoadMore(true);
                page = 1;
                mPresenter.getCommentList(answersId, "" + limit, "" + page);
            }
        });
        // The emoji grid is built last, once recyclerView_emoji is bound.
        initEmoji();
    }

    /**
     * Reloads the answers list after an answer is posted; the null check skips the reload when the
     * views are not bound.
     */
    @Subscriber(tag = "SENDANWERSSUCCESS")
    private void success(String success) {

        if (refresh_layout != null) {
            onRefresh(refresh_layout);
        }
    }

    /**
     * Opens the large-photo viewer only when the event carries a non-empty url.
     */
    @Subscriber(tag = "QADETAILBIGIMAGEV")
    private void bigImagev(ImagesVideoAudioBean bean) {
        if (!TextUtils.isEmpty(bean.getUrl())) {
            BigPhotoActivity.startActivitys(getActivity(), bean.getUrl());
        }
    }


    private void hideBigLayoutOnPhotoClick(Void v) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * 点击回复，隐藏回复框
     *
     * @param v
     */
    private void hideReplyLayout(Void v) {
        // Hides the reply bar but keeps the reply target, so the next send still goes to that
        // comment; cancelReply also clears it.
        ll_hf.setVisibility(View.GONE);
    }

    /**
     * 取消回复
     *
     * @param v
     */
    private void cancelReply(Void v) {
        // Resetting both ids to "0" turns the next send into a top-level comment on the answer.
        ll_hf.setVisibility(View.GONE);
        commentId = "0";
        reply_user = "0";
    }

    private void hideBigLayout(Void v) {
        ll_big.setVisibility(View.GONE);
    }

    private void hideCommentLayout(Void v) {
        ll_comment.setVisibility(View.GONE);
    }

    private void hideCommentLayoutOnClose(Void v) {
        ll_comment.setVisibility(View.GONE);
    }

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * Whitespace-only input counts as empty and only shows a toast. On a valid send the panel, the
     * emoji grid and the keyboard close before the request; the input is cleared only later, in
     * onSuccessAddComment.
     */
    private void sendComment(Void v) {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        ll_comment.setVisibility(View.GONE);
        ll_emoji.setVisibility(View.GONE);
        iv_emoji.setImageResource(R.mipmap.ic_emjo);
        isEmojiClick = false;
        KeyboardUtils.hideSoftInput(getActivity());
        mPresenter.addComment(answersId, commentId, content, reply_user);
    }

    /**
     * 跳转乐曲详情
     *
     * @param v
     */
    private void openMusicDetail(Void v) {
        // Needs both the bean and its music entry; if either is missing the click does nothing.
        if (questionsAnswersBean != null && questionsAnswersBean.getMusic() != null) {
            SheetMusicDetailActivity.startActivitys(getActivity(), questionsAnswersBean.getMusic());
        }

    }

    /**
     * 回复评论，弹出评论框
     *
     * @param id
     */
    @Subscriber(tag = "HUIFUCOMMENT")
    private void huifuComment(String[] id) {
        // The event array must hold at least three entries, in the order answer id, comment id,
        // user id; a shorter array throws ArrayIndexOutOfBoundsException.
        answersId = id[0];
        commentId = id[1];
        reply_user = id[2];
        ll_comment.setVisibility(View.VISIBLE);
        refresh_layot_comment.autoRefresh();
        et_content.requestFocus();
        //点击底下评论或者跟在回复下面弹出键盘
        KeyboardUtils.showSoftInput(getActivity());

    }

    @Override
    public void setPresenter(QADetailContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onSucessWenDaDetail(QuestionsAnswersBean questionsAnswersBean) {
        // A null response is ignored, so the screen keeps whatever bean it already had.
        if (questionsAnswersBean != null) {
            this.questionsAnswersBean = questionsAnswersBean;
            setDataState();
        }
    }


    private void setDataState() {
        if (questionsAnswersBean != null) {
            // INVISIBLE rather than GONE keeps the device row's space in the layout.
            if(TextUtils.isEmpty(questionsAnswersBean.getDevice_name())){
                tv_device_name.setVisibility(View.INVISIBLE);
                iv_device.setVisibility(View.INVISIBLE);
            }else {
                tv_device_name.setText(questionsAnswersBean.getDevice_name());

                // Uses the product list cached in SharedPreferences. A product matches when either
                // English title or device name contains the other, ignoring case: "abc" matches
                // "ABC-2". The loop stops at the first match that has an image url; a match
                // without an image does not stop it. With no cache, it asks the presenter for the
                // list, and onSuccessProductList stores it.
                if(getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0){
                    for(int i = 0;i < getSaveMessage().getProcuctList().size();i++){
                        ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                        if(procuctListBean.getTitle_en().toLowerCase().contains(questionsAnswersBean.getDevice_name().toLowerCase()) ||
                                questionsAnswersBean.getDevice_name().toLowerCase().contains(procuctListBean.getTitle_en().toLowerCase())){
                            if(procuctListBean.getSmall_img() != null && !TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())){
                                Glide.with(getActivity()).load(procuctListBean.getSmall_img().getUrl()).into(iv_device);
                                break;
                            }
                        }
                    }
                }else {
                    if(mPresenter != null){
                        mPresenter.getProductList();
                    }
                }
            }
            // Refreshes id from the fetched bean, so later answer reloads use the server's id.
            id = questionsAnswersBean.getId();
            // Emoji codes in the title are replaced with glyphs before the text is shown.
            tv_question.setText(getEmojiContent(questionsAnswersBean.getTitle()));
            if(questionsAnswersBean.getAuthor() != null){
                tv_user_name.setText(questionsAnswersBean.getAuthor().getName());
                if(questionsAnswersBean.getAuthor().getAvatar() != null) {
                    // A corner radius of 100 dp converted to pixels; when the bitmap is no more
                    // than twice that size, its corners meet and the avatar shows as a circle.
                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                    Glide.with(getActivity()).load(questionsAnswersBean.getAuthor().getAvatar().getUrl()).apply(options).into(iv_user_avatar);
                }

                iv_user_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalCenterFragment.startToPersonalCenter(getActivity(), questionsAnswersBean.getAuthor());
                    }
                });
                tv_user_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalCenterFragment.startToPersonalCenter(getActivity(), questionsAnswersBean.getAuthor());
                    }
                });
            }


            tv_sc_num.setText(questionsAnswersBean.getFavorites_count());

            if (questionsAnswersBean.isFavorited()) {
                iv_sc.setImageResource(R.mipmap.ic_qa_sc_true);
            } else {
                iv_sc.setImageResource(R.mipmap.ic_qa_sc_false);
            }


            // A three-column grid with a new adapter built on each call, so a second detail load
            // replaces the old images instead of adding to them.
            if (questionsAnswersBean.getImages() != null && questionsAnswersBean.getImages().size() > 0) {
                recycle_img.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                QADetailAdapter qaDetailAdapter = new QADetailAdapter(getActivity(), questionsAnswersBean.getImages());
                recycle_img.setAdapter(qaDetailAdapter);
                recycle_img.setVisibility(View.VISIBLE);
            } else {
                recycle_img.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getVideo() != null && questionsAnswersBean.getVideo().size() > 0) {
                recycle_video.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                // Video thumbnails get their own adapter with a play callback that feeds the same
                // embedded player and saves the same url as the answers list does.
                QADetailAdapter qaDetailAdapter = new QADetailAdapter(getActivity(), questionsAnswersBean.getVideo(), true);
                qaDetailAdapter.setOnClickListiner(new QADetailAdapter.OnClickListiner() {
                    @Override
                    public void playVideo(ImagesVideoAudioBean urlData) {
                        if (urlData != null && urlData.getResource() != null) {
                            playTitle = "";
                            playUrl = urlData.getResource().getUrl();
                            filter_player_layout.setVisibility(View.VISIBLE);
                            filter_player_layout.startPlayUrl(urlData.getResource().getUrl());
                        }
                    }
                });
                recycle_video.setAdapter(qaDetailAdapter);
                recycle_video.setVisibility(View.VISIBLE);
            } else {
                recycle_video.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getAudio() != null && questionsAnswersBean.getAudio().size() > 0) {
                // The duration is shown exactly as the first audio item reports it, with no
                // formatting.
                tv_duration.setText("" + questionsAnswersBean.getAudio().get(0).getDuration());
                ll_answer_audio.setVisibility(View.VISIBLE);

            } else {
                ll_answer_audio.setVisibility(View.GONE);
            }

            if (questionsAnswersBean.getMusic() != null) {
                tv_music.setText(questionsAnswersBean.getMusic().getTitle());
                tv_music.setVisibility(View.VISIBLE);
            } else {
                tv_music.setVisibility(View.INVISIBLE);
            }


        }


    }

    @Override
    public void onErrors(String errorMsg) {
        // Stops both spinners on any failure without showing the message; the guard covers a
        // callback that arrives after the views are gone.
        if(refresh_layout == null){
            return;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onSucess(List<AnswersBean> answersBeans) {
        if(refresh_layout == null){
            return;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (null != answersBeans && answersBeans.size() > 0) {
            tv_look_num.setText(""+answersBeans.size());
            refresh_layout.setEnableLoadMore(true);
            // Page 1 replaces the list and later pages append to it. For example, offset 2 with 5
            // items grows the list from 5 to 10, while an empty or null page turns load-more off
            // and leaves the list as it is.
            if (offset == 1) {
                answersBeanList.clear();
                answersBeanList.addAll(answersBeans);
                questionsAnswersDetailAdapter.setData(answersBeanList);
            } else {
                answersBeanList.addAll(answersBeans);
                questionsAnswersDetailAdapter.setData(answersBeanList);
            }
        } else {
            refresh_layout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onSuccessZan(AwardBean serivceResponse) {
        // A toast appears only when the award amount is non-zero. The reload that follows resets
        // offset to 1, so any pages appended earlier are replaced by the first page.
        if (serivceResponse != null && serivceResponse.getAward() != null && serivceResponse.getAward().getAmount() != 0) {
            ToastUtil.showToast("赞踩一条回答奖励" + serivceResponse.getAward().getAmount() + "积分");
        }
        if(mPresenter == null){
            return;
        }
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Override
    public void onSuccessCaiai(AwardBean serivceResponse) {
        if (serivceResponse != null && serivceResponse.getAward() != null && serivceResponse.getAward().getAmount() != 0) {
            ToastUtil.showToast("赞踩一条回答奖励" + serivceResponse.getAward().getAmount() + "积分");
        }
        if(mPresenter == null){
            return;
        }
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Override
    public void onSuccessLickOrHateAnswers(Object data) {
        if(mPresenter == null){
            return;
        }
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Override
    public void onSuccessAddComment(Object data) {
        // Clears the input only after the server accepts the comment, then reloads the answers;
        // the comment panel's own list is not refreshed here.
        if(refresh_layout == null){
            return;
        }
        et_content.setText("");
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Override
    public void onSuccessProductList(ProcuctBean procuctBean) {
        // The list is cached before the images are loaded. Each product with an image url starts a
        // Glide load into the same iv_device, one after another.
        if(procuctBean != null && procuctBean.getData() != null && procuctBean.getData().size() > 0){

            saveProcuctList(procuctBean.getData());
            for(int i = 0;i < procuctBean.getData().size();i++){
                ProcuctListBean procuctListBean = procuctBean.getData().get(i);
                if(procuctListBean.getSmall_img() != null && !TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())){
                    Glide.with(getActivity()).load(procuctListBean.getSmall_img().getUrl()).into(iv_device);
                }
            }
        }
    }

    @Override
    public void onSuccessZanComment(Object zanBean) {
        // A comment like is shown by reloading answers page 1, not by changing the comment row.
        if(refresh_layout == null){
            return;
        }
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Subscriber(tag = "ACLASSCOMMENTZAN")
    private void aClassCommentZan(QACommentsBeean qaCommentsBeean) {


        // Records the comment's position, sets the child index to -1 to mark a top-level comment,
        // then toggles based on has_liked: a liked comment calls zanCommentsDelete, any other
        // calls zanComments.
        if (qaCommentsBeean != null) {
            currentCommentPosition = qaCommentsBeean.getCurrentCommentPosition();
            currentCommentChildPosition = -1;
            if (qaCommentsBeean.isHas_liked()) {
                mPresenter.zanCommentsDelete(qaCommentsBeean.getId());
            } else {
                mPresenter.zanComments(qaCommentsBeean.getId());
            }
        }
    }

    @Subscriber(tag = "BCLASSCOMMENTCHILDZAN")
    private void aClassCommentChildZan(QACommentsBeean qaCommentsBeean) {
        if (qaCommentsBeean != null) {
            currentCommentPosition = qaCommentsBeean.getCurrentCommentPosition();
            // Same toggle as aClassCommentZan, but it also records the child comment's index taken
            // from the event bean.
            currentCommentChildPosition = qaCommentsBeean.getCurentCommentChildPosition();

            if (qaCommentsBeean.isHas_liked()) {
                mPresenter.zanCommentsDelete(qaCommentsBeean.getId());
            } else {
                mPresenter.zanComments(qaCommentsBeean.getId());
            }
        }
    }

    @Subscriber(tag = "DELETEACLASSCOMMENT")
    private void commentDelete(QACommentsBeean qaCommentsBeean) {
        // Nothing is deleted until the user confirms in the dialog; the request uses the id of the
        // bean captured from this event.
        DeteleVideoCommentDialog mDeteleCommentDialog = new DeteleVideoCommentDialog(getActivity());
        mDeteleCommentDialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
            @Override
            public void deleteComment() {
                if (mPresenter != null) {
                    mPresenter.commentDelete(qaCommentsBeean.getId());
                }
            }
        });
        mDeteleCommentDialog.show();


    }


    @Override
    public void onSuccessCommentDelete(Object data) {
        if(refresh_layout == null){
            return;
        }
        // After a deletion the answers list reloads from page 1, which also resets the adapter's
        // clicked position.
        onRefresh(refresh_layout);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // offset is raised before the request, so onSucess treats the response as an append.
        offset++;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // Clears the adapter's clicked-item marker before the list is reloaded, then restarts
        // paging at 1.
        questionsAnswersDetailAdapter.setCurentClickPosition(-1);
        offset = 1;
        mPresenter.getAnswersList(id, "" + limit, "" + offset);
    }


    @Override
    public void onSoftInputChanged(int height) {
        // A positive height means the keyboard has appeared; the emoji panel is closed so both do
        // not show at once, and a height of 0 changes nothing.
        if(height > 0){
            ll_emoji.setVisibility(View.GONE);
            isEmojiClick = false;
            iv_emoji.setImageResource(R.mipmap.ic_emjo);
        }
    }

    /**
     * Shares its tag with the next method; the library picks the subscriber by the posted object's
     * type, a String label here and a String[] of ids there.
     */
    @Subscriber(tag = "COMMENTLISTSENDCOMMENT")
    private void hfName(String name) {
        tv_hf.setText("回复   " + name);
        ll_hf.setVisibility(View.VISIBLE);

    }

    @Subscriber(tag = "COMMENTLISTSENDCOMMENT")
    private void COMMENTLISTSENDCOMMENT(String[] ids) {

        // Expects at least two entries, comment id first and user id second; the answer id stays
        // as it was.
        commentId = ids[0];
        reply_user = ids[1];
    }

    /**
     * Overloads huifuComment by parameter type; it only reloads the answers list when the views
     * are bound.
     */
    @Subscriber(tag = "SENDANSWERSSUCCESS")
    private void huifuComment(String qcCommentsBean) {
        if (refresh_layout != null) {
            onRefresh(refresh_layout);
        }
    }

    @Override
    public void onSucessCommentList(List<QACommentsBeean> qcCommentsBeans) {

        if(refresh_layout == null){
            return;
        }
        refresh_layot_comment.finishRefresh();
        refresh_layot_comment.finishLoadMore();
        if (page == 1) {
            if (null != qcCommentsBeans && qcCommentsBeans.size() > 0) {
                tv_hint.setVisibility(View.GONE);
                refresh_layot_comment.setVisibility(View.VISIBLE);
                commentList.clear();
                commentList.addAll(qcCommentsBeans);
                qaCommentAdapter.setData(commentList);
            } else {
                tv_hint.setVisibility(View.VISIBLE);
                refresh_layot_comment.setVisibility(View.GONE);
            }
        } else {
            if (null != qcCommentsBeans && qcCommentsBeans.size() > 0) {
                commentList.addAll(qcCommentsBeans);
                qaCommentAdapter.setData(commentList);
            } else {
                refresh_layot_comment.setEnableLoadMore(false);
                tv_no.setVisibility(View.VISIBLE);
                view_no.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onSucessFavor(Object favorBean) {
        // Broadcasts the same event for both adding and removing a favorite, so listeners
        // elsewhere must re-read the state themselves.
        EventBus.getDefault().post("QACOLLETSUCCESS", "QACOLLETSUCCESS");
    }

    @Override
    public void onSucessFavorDelete(Object favorBean) {
        EventBus.getDefault().post("QACOLLETSUCCESS", "QACOLLETSUCCESS");
    }


    @Override
    public void onPause() {
        super.onPause();

        // Video is stopped and torn down on every pause, and audio is released only if it is
        // playing at that moment; a player still preparing is released in onDestroy.
        filter_player_layout.pause();

        filter_player_layout.destory();
        // The player stays hidden until a later play call makes it visible again.
        filter_player_layout.setVisibility(View.INVISIBLE);

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each registration made in initView is undone here, so no event or keyboard callback
        // reaches a destroyed fragment.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
        // Releases the player even when it is only preparing, which onPause leaves alone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();
        // Only successful results with SHEETMUSICVIDEOFLAG are handled; a progress value above 0
        // is handed back to the embedded player so it continues where the full-screen player
        // stopped.
        if (resultCode != Activity.RESULT_OK) {
        } else {
            if (requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
                int process = data.getIntExtra("process", 0);
                if (process > 0) {
                    filter_player_layout.setProcess(process);
                }
            }
        }
    }


    private void saveProcuctList(List<ProcuctListBean> procuctListBeans){
        // Reads the stored SaveBean and replaces only its product list, so any other fields
        // survive. The result is written back as Gson JSON under "midiplusdata"; commit writes
        // synchronously.
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SaveBean saveBean = getSaveMessage();
        if(saveBean != null){
            saveBean.setProcuctList(procuctListBeans);
        }else {
            saveBean = new SaveBean();
            saveBean.setProcuctList(procuctListBeans);
        }
        Gson gson = new Gson();
        editor.putString("midiplusdata",gson.toJson(saveBean));
        editor.commit();
    }

    private SaveBean getSaveMessage(){
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);
        // Parses the whole stored JSON on every call; callers null-check the result before using
        // its product list.
        String data = sharedPreferences.getString("midiplusdata","");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(data,SaveBean.class);
        return saveBean;
    }

    /**
     * 在光标处输入表情
     */
    private void insertEmoji(EmojiBean emojiBean, Void event) {
        // Inserts the glyph at the cursor and moves the cursor past it: with the cursor at 3 and a
        // two-char glyph, the cursor ends at 5.
        int start = et_content.getSelectionStart();
        et_content.getText().insert(start, emojiBean.getGlyph());
        et_content.setSelection(start + emojiBean.getGlyph().length());
    }

    private void initEmoji(){
        List<EmojiBean> list = AppApplication.getEmojiListData();
        // Seven emojis per row; the list is fetched from AppApplication again instead of reusing
        // the emojiList field.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView_emoji.setLayoutManager(gridLayoutManager);
        EmojiAdapter adapter = new EmojiAdapter(list);
        recyclerView_emoji.setAdapter(adapter);
    }


    /**
     * 开始、关闭表情框
     */
    private void toggleEmojiPanel(Void v) {


        // Opening hides the keyboard before the panel appears, and closing shows the keyboard
        // again; onSoftInputChanged would close the panel anyway once the keyboard appears.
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

    /**
     * 点击删除按钮,删除一个表情
     */
    private void deleteLastEmoji(Void v) {
        // Removes one code point and then moves the cursor to the end, whatever its position
        // before.
        String str = et_content.getText().toString();
        if (TextUtils.isEmpty(str)) return;
        et_content.setText(removeLastEmoji(str));
        et_content.setSelection(et_content.getText().toString().length());
    }

    /**
     * 表情删除最后一个字符
     *
     * @return
     */
    @Nullable
    public String removeLastEmoji(@Nullable String metaText) {
        // offsetByCodePoints(length, -1) finds where the last code point begins, so a
        // surrogate-pair emoji is removed whole: "ab" followed by a four-byte emoji (length 4) is
        // cut at 2, leaving "ab". An emoji built from several code points loses only its last one.
        // Null and empty input are returned unchanged.
        return (metaText == null || metaText.isEmpty())
                ? metaText
                : metaText.substring(0, metaText.offsetByCodePoints(metaText.length(), -1));
    }

    /**
     * 点击发送评论
     */
    private void sendCommentByButton(Void v) {
        // Same flow as sendComment, used by the send button inside the emoji panel.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        ll_comment.setVisibility(View.GONE);
        ll_emoji.setVisibility(View.GONE);
        iv_emoji.setImageResource(R.mipmap.ic_emjo);
        isEmojiClick = false;
        KeyboardUtils.hideSoftInput(getActivity());
        mPresenter.addComment(answersId, commentId, content, reply_user);
    }


    private void playRecording(String url) {
        // An empty url does nothing. Each call builds a new MediaPlayer, and if setDataSource
        // throws, that player is released and the field returns to null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            //设置要播放的文件的路径
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Preparing happens in the background; playback starts only in onPrepared.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
                // The animated icon, the chronometer restarted from now and the pause background
                // are applied only for the question's audio block.
                if(audioPlayType == 1){
                    Glide.with(getActivity())
                            .load(R.drawable.ic_voice_animation)
                            .into(iv_voice);
                    tv_duration.setVisibility(View.GONE);
                    chronometer_voice.setVisibility(View.VISIBLE);
                    chronometer_voice.setBase(SystemClock.elapsedRealtime());//每次点开时间自动重置
                    chronometer_voice.start();
                    ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg_pause);
                }

            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases the player and sets the field to null, so the next tap
                // builds a new one; the block's widgets go back to their idle look.
                mediaPlayer.release();
                mediaPlayer = null;
                if(audioPlayType == 1){
                    iv_voice.setImageResource(R.mipmap.ic_group39);
                    tv_duration.setVisibility(View.VISIBLE);
                    chronometer_voice.setVisibility(View.GONE);
                    chronometer_voice.setBase(SystemClock.elapsedRealtime());//每次点开时间自动重置
                    chronometer_voice.stop();
                    ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg);
                }
            }
        });
    }

    private String getEmojiContent(String emojContent) {
        // Each "[name]" code is replaced with that emoji's glyph: "hi [x]" becomes "hi " followed
        // by the glyph of x. Empty input is returned unchanged.
        if (!TextUtils.isEmpty(emojContent) && emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (emojContent.contains("[" + emojiList.get(i).getName() + "]")) {
                    emojContent = emojContent.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                }
            }
        }
        return emojContent;
    }

    /**
     * Defaults to 0; only toggleAudioPlay sets it, to 1, and no method shown resets it.
     */
    private int audioPlayType;
    /**
     * The player's progress callbacks have empty bodies; only playerEvt and fullVedio act.
     */
    @Override
    public void playstart(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the player's controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int currentPostion) {


        // Opens the full-screen player at the current position with the url and title saved when
        // playback began.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), currentPostion, playUrl, playTitle);
    }

    /**
     * An inner class so it can reach getActivity and insertEmoji on the enclosing fragment.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

        /**
         * Hides the outer field of the same name; it is the list passed to the constructor.
         */
        private List<EmojiBean> emojiList;

        public EmojiAdapter(List<EmojiBean> emojiList) {
            this.emojiList = emojiList;
        }

        @Override
        public int getItemCount() {
            return emojiList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder viewHolder, int i) {

            EmojiBean emojiBean = emojiList.get(i);
            viewHolder.tv_emoji.setText(emojiBean.getGlyph());
            // Each cell shows the glyph as text and also loads the emoji image through Glide; a
            // tap, throttled to 400 ms, inserts the glyph at the cursor.
            Glide.with(getActivity()).load(emojiBean.getImage().getUrl()).into(viewHolder.iv_emoji);
            RxView.clicks(viewHolder.ll_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                insertEmoji(emojiBean, aVoid);
            });
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false, since the RecyclerView attaches the item itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji, viewGroup , false);
            return new EmojiViewHolder(view);
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_emoji;
            private ImageView iv_emoji;
            private LinearLayout ll_emoji;

            public EmojiViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_emoji = itemView.findViewById(R.id.tv_emoji);
                iv_emoji = itemView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                ll_emoji = itemView.findViewById(com.jalsaren.mp.R.id.ll_emoji);
            }
        }
    }
    /**
     * Created in initView around commentList; onSucessCommentList pushes every update through it.
     */
    private QACommentAdapter qaCommentAdapter;
}
