/*
 * Runs a one-to-one chat screen on the OpenIM SDK. It takes the target user from the host
 * activity's intent and asks the presenter to check the conversation user. That check leads to
 * getOneConversation and then loadHistoryMessage, and the presenter also fills a canned question
 * list. Text, emoji, hold-to-record MP3 voice, album images, camera photos and videos all go out
 * through sendMsg, and each success is appended to messageList and pushed to ChatMessageAdapter;
 * incoming messages arrive over EventBus. Voice messages share one MediaPlayer and resume where
 * they stopped, keyed by adapter position, and file attachments download on a worker thread with a
 * smoothed speed readout.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ChatMessageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ProblemAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.showcase.detail.ShowCaseDetailActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.DownloadUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view and as the listener for soft-keyboard height changes and for the
 * inline video player. The refresh and load-more callbacks are left empty, so paging is not driven
 * from here.
 */
public class CustomerServiceFragment extends TSFragment<CustomerServiceContract.Presenter> implements CustomerServiceContract.View, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener, SheetPlayerContainer.OnSheetPlayerLisener {
    /**
     * True while the emoji panel is open. toggleEmojiPanel sets it, and the add panel, the voice
     * checkbox and a shown keyboard each reset it together with the emoji icon.
     */
    private boolean isEmojiClick = false;
    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    /**
     * Checked means text mode (input box shown); unchecked means voice mode (hold-to-record button
     * shown), so its meaning is the reverse of its name.
     */
    @BindView(R.id.cb_voice)
    public CheckBox cb_voice;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.tv_send_emoji)
    public TextView tv_send_emoji;
    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;
    @BindView(com.jalsaren.mp.R.id.ll_emoji)
    public LinearLayout ll_emoji;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(com.jalsaren.mp.R.id.iv_delete_emoji)
    public ImageView iv_delete_emoji;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;


    @BindView(R.id.iv_add)
    public ImageView iv_add;

    @BindView(R.id.recycleview_qa)
    public RecyclerView recycleview_qa;

    @BindView(R.id.tv_refresh)
    public TextView tv_refresh;

    @BindView(R.id.tv_ps)
    public TextView tv_ps;//拍摄

    @BindView(R.id.tv_video)
    public TextView tv_video;//视频

    @BindView(R.id.tv_img)
    public TextView tv_img;//图片

    @BindView(R.id.ll_send)
    public LinearLayout ll_send;

    @BindView(R.id.tv_record)
    public TextView tv_record;

    /**
     * Inline video player overlay. It is opened by the adapter's playVideo callback, and onPause
     * destroys and hides it.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;//播放器

    /**
     * Absolute path of the last finished recording, written by the RecordResultListener before the
     * sound message is built from it.
     */
    private String recordPath;

    @BindView(R.id.tv_state)
    public TextView tv_state;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.ll)
    public LinearLayout ll;

    /**
     * Title passed in the intent. When non-empty it is shown at once and may then be replaced by
     * the other user's name.
     */
    private String title;

    /**
     * Full-screen image viewer. Tapping it hides its container ll_big again.
     */
    @BindView(R.id.iv_big)
    public PhotoView iv_big;

    @BindView(R.id.ll_big)
    public LinearLayout ll_big;


    /**
     * Kept so fullVedio can hand the same URL and title to the full-screen video activity;
     * playTitle is always set to empty before playback.
     */
    private String playUrl;
    private String playTitle;

    private boolean isDissolve;//聊天是否结束


    private ChatMessageAdapter chatMessageAdapter;


    private ProblemAdapter problemAdapter;
    /**
     * The same list instance is handed to ProblemAdapter. setProblemList refills it, and the
     * refresh button shuffles it in place.
     */
    private List<ProblemDetailBean> problemBeans;

    /**
     * History paging anchor and page size: a null start message with count 20 asks the SDK for the
     * latest 20 messages of the conversation.
     */
    public io.openim.android.sdk.models.Message startMsg = null;
    public int count = 20;

    /**
     * Backing list for every displayed message. History loads replace its contents, and sends,
     * receipts and canned answers append to it, each followed by chatMessageAdapter.setData.
     */
    private List<io.openim.android.sdk.models.Message> messageList = new ArrayList<>();

    /**
     * Intent extra. Value 1 together with a non-null stockListBean makes each history load send a
     * showcase card.
     */
    private int pageNum = 0;

    private RecordManager recordManager;//录音工具类
    /**
     * Raw screen Y of the finger at ACTION_DOWN on the record button, used to measure an upward
     * swipe.
     */
    private float startY;//开始录音的坐标

    /**
     * Set once the finger slides up far enough. The result listener then discards the recording
     * instead of sending it.
     */
    private boolean isCannelRecord = false;//是否取消录音

    /**
     * True between ACTION_DOWN and ACTION_UP, so an UP without a matching DOWN does nothing.
     */
    private boolean isRecording = false;//来判断是否在录音

    /**
     * At most one voice clip plays at a time through this player. It is null before the first play
     * and after a clip completes or is switched away while playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Adapter position of the voice message owned by mediaPlayer; -1 when none, so the next tap
     * always starts a fresh clip.
     */
    private int currentPosition = -1;
    /**
     * Picks the icon set: 1 uses the left-side audio icons, any other value the right-side ones.
     * -1 means nothing has played yet, and onPause checks for it.
     */
    private int currentUserType = -1;
    /**
     * Saved playback position in milliseconds per adapter position. It is restored by seekTo when
     * that clip is started again and reset to 0 when the clip completes.
     */
    private Map<Integer, Integer> ruidioProgressMap = new HashMap<>();
    /**
     * Saved Lottie progress (0 to 1) per adapter position, restored alongside the audio position.
     */
    private Map<Integer, Float> lottiedProgressMap = new HashMap<>();
    private LottieAnimationView lottieView;
    /**
     * Both start as detached placeholder views created in initView, so pause and icon calls made
     * before any real item is tapped act on them instead of on null.
     */
    private LottieAnimationView currentLottie;
    private ImageView currentIvPlay;
    /**
     * Set by exitChat so that download-failure toasts arriving after the screen is left are
     * skipped.
     */
    private boolean isBack = false;
    /**
     * Position and percent of the download in progress, -1 when none. The network listener marks a
     * failure only when both are set, and a successful download resets both.
     */
    private int currentDownloadPositin = -1;
    private int currentDownloadProgress = -1;


    /**
     * Last speed requested for voice playback. It is applied when a player becomes prepared and
     * when a paused clip is resumed.
     */
    private float currentSpeed = 1.0f;

    /**
     * what codes for mHandler. Only the failure code has a visible effect; the progress and
     * completion cases do nothing.
     */
    private static final int MSG_PROGRESS_UPDATE = 1;
    private static final int MSG_DOWNLOAD_COMPLETE = 2;
    private static final int MSG_DOWNLOAD_FAILED = 3;

    /**
     * Intent extra "data". It is serialized to JSON as a showcase custom message after history
     * loads.
     */
    private StockListBean stockListBean;

    /**
     * im_to_user_id starts as the intent value, may lose its prefix before the presenter call, and
     * is then replaced by the id returned from the conversation check. It is the recipient of
     * every sendMsg call.
     */
    private String im_user_id;
    private String im_to_user_id;

    /**
     * Set only when getOneConversation succeeds. History loading and mark-as-read both use it.
     */
    private String conversationID;


    /**
     * Takes the RecordManager singleton when the fragment is built; initRecord configures it
     * later, once an activity exists.
     */
    public CustomerServiceFragment() {
        this.recordManager = RecordManager.getInstance();
    }

    /**
     * Builds a new fragment on every call; nothing is cached.
     */
    public static CustomerServiceFragment getInstance() {
        CustomerServiceFragment customerServiceFragment = new CustomerServiceFragment();
        return customerServiceFragment;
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
     * The layout carries its own title bar (tv_title, iv_back), so the base toolbar is turned off.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Listeners and adapters are set up before the presenter calls at the end, because the
     * presenter's callbacks write into problemAdapter, messageList and chatMessageAdapter.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);


        // Placeholder views; see the field notes on currentLottie and currentIvPlay.
        currentLottie = new LottieAnimationView(getActivity());
        currentIvPlay = new ImageView(getActivity());

        filter_player_layout.setOnSheetPlayerLisener(this);

        // Reads every intent value the screen needs. A missing im_to_user_id leaves it null, and
        // the later replace and contains calls would then throw.
        im_to_user_id = getActivity().getIntent().getStringExtra("im_to_user_id");
        title = getActivity().getIntent().getStringExtra("title");
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        stockListBean = (StockListBean) getActivity().getIntent().getSerializableExtra("data");

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);

            // Looks up the cached profile after removing ApiConfig.IMIDPREFIX from the id.
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl()
                    .getUserInfoByUserId(im_to_user_id.replace(ApiConfig.IMIDPREFIX, ""));

            if (userInfoBean != null) {
                if (userInfoBean.getAvatar() != null && !TextUtils.isEmpty(userInfoBean.getAvatar().getUrl())) {


                    // The cached name replaces the intent title only when the cached user also has
                    // an avatar URL; otherwise the intent title stays.
                    tv_title.setText("" + userInfoBean.getName());
                }
            } else {
                // With no cached user, the profile is fetched, stored locally and its name shown.
                // Long.valueOf throws NumberFormatException if the id is not numeric once the
                // prefix is removed.
                AppApplication.getContext().getUserInfoRepository().getLocalUserInfoBeforeNet(Long.valueOf(im_to_user_id.replace(ApiConfig.IMIDPREFIX, ""))).subscribe(new BaseSubscribeForV2<UserInfoBean>() {


                    @Override
                    public void onSuccess(UserInfoBean data) {
                        if (data != null) {
                            AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
                            tv_title.setText("" + data.getName());
                        } else {
                            tv_title.setText("");

                        }
                    }
                });
            }
        }

        // Registered here for the ONRECVNEWMESSAGE subscriber and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives messageList itself, so appends followed by setData keep both in
        // step.
        chatMessageAdapter = new ChatMessageAdapter(getActivity(), messageList);
        chatMessageAdapter.setChatMessageListener(new ChatMessageAdapter.ChatMessageListener() {
            @Override
            public void bigImage(String url) {

                ll_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url).into(iv_big);

            }

            @Override
            public void playVideo(String url) {
                // An empty URL is ignored. Otherwise the URL is remembered for fullVedio and
                // played inline.
                if (!TextUtils.isEmpty(url)) {
                    playTitle = "";
                    playUrl = url;


                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(url);

                }
            }


            @Override
            public void shopDetail(StockListBean stockListBean) {

                ShowCaseDetailActivity.startActivitys(getActivity(), stockListBean);

            }

            @Override
            public void playAudio(String url, LottieAnimationView lottie, ImageView iv_play, io.openim.android.sdk.models.Message message, int position, float speed, int userType) {

                // Tapping a different voice message switches clips, while tapping the current one
                // toggles pause and resume. Speed and user type are stored first so playRecording
                // and the icon choices use the values for this tap.
                currentUserType = userType;
                currentSpeed = speed;

                if (currentPosition != position) {
                    // The outgoing clip's position and animation progress are saved under its old
                    // position only when it is still playing, so a later tap on it resumes from
                    // there.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ruidioProgressMap.put(currentPosition, mediaPlayer.getCurrentPosition());
                        lottiedProgressMap.put(currentPosition, currentLottie.getProgress());

                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    if (currentLottie != null) {
                        currentLottie.pauseAnimation();
                    }
                    // The previous item's icon is reset to "start" and the tapped one set to
                    // "pause". Both use the tapped message's userType to choose the left or right
                    // icon set.
                    currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                    iv_play.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);
                    currentLottie = lottie;
                    currentIvPlay = iv_play;
                    currentPosition = position;
                    // Starts a new player asynchronously for the new position; see playRecording.
                    playRecording(url, lottie, iv_play, userType, position);
                } else {
                    // Same position: a playing clip is paused with its animation, and a paused but
                    // prepared clip is resumed at currentSpeed. A completed clip has a null player
                    // and reached currentPosition -1, so it takes the other branch.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (currentLottie != null && currentLottie.isAnimating()) {
                            currentLottie.pauseAnimation();
                        }
                        currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                    } else if (mediaPlayer != null) {
                        PlaybackParams params = mediaPlayer.getPlaybackParams();
                        params.setSpeed(speed);
                        mediaPlayer.setPlaybackParams(params);
                        mediaPlayer.start();
                        currentLottie.resumeAnimation();
                        currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);
                    }
                }
            }

            @Override
            public void playAudioChangeSpeed(float speed) {

                // The speed is recorded even when nothing is playing, so the next prepare or
                // resume uses it.
                currentSpeed = speed;
                // 设置 MediaPlayer 的播放速度
                setSpeedOptimized(speed);
            }

            @Override
            public void downloadFile(FileElem fileElem, SeekBar skb, ImageView iv_download, ChatMessageAdapter.ChatLeftFileViewHolder holder, TextView tv_filesize, int position) {
                // The position is recorded first, so a network loss during the download can mark
                // that row as failed.
                currentDownloadPositin = position;
                downloadFiles(fileElem, skb, iv_download, holder, tv_filesize, position);
            }


        });
        recyclerView.setAdapter(chatMessageAdapter);
        initEmoji();
        initRecyclerView();
        initRecord();

        // An id containing "mp_" has ApiConfig.IMIDPREFIX removed before it is sent to the
        // presenter.
        if (im_to_user_id.contains("mp_")) {
            im_to_user_id = im_to_user_id.replace(ApiConfig.IMIDPREFIX, "");
        }

        // The conversation check leads to onSuccessCheckConversationUser and then history;
        // getProblem leads to setProblemList.
        if (mPresenter != null) {
            mPresenter.getCheckConversationUser(im_to_user_id);
            mPresenter.getProblem();
        }
    }

    /**
     * Resolves the conversation with userID, passing session type 1. Success stores its id and
     * loads history; failure only shows the SDK error text.
     */
    public void getOneConversation(String userID) {
        OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                ToastUtil.showToast(error);
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                conversationID = data.getConversationID();
                loadHistory();
            }
        }, userID, 1);
    }


    /**
     * Registered in onResume and unregistered in onPause, so network changes are only seen while
     * the screen is in front. Reconnecting does nothing.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            getActivity().runOnUiThread(() -> markDownloadFailed());
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            getActivity().runOnUiThread(() -> {
            });
        }

        // Marks the tracked row as failed in the adapter only while a download is active, meaning
        // both the position and the progress are not -1.
        private void markDownloadFailed() {

            if (currentDownloadPositin != -1 && currentDownloadProgress != -1) {
                chatMessageAdapter.setMapDataFaile(currentDownloadPositin);
            }
        }
    };

    /**
     * Runs on the main looper. The download thread posts here both its what-coded messages and
     * Runnables that touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE:
                    int progress = msg.arg1;

                    break;
                case MSG_DOWNLOAD_COMPLETE:

                    break;
                case MSG_DOWNLOAD_FAILED:
                    // After exitChat the failure toast is skipped, because the activity is
                    // finishing.
                    if (isBack) {
                        return;
                    }
                    ToastUtils.showToast(AppApplication.getContext(), "文件下载失败，请重试");

                    break;
            }
        }
    };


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
        return R.layout.fragment_customerservice;
    }


    /**
     * The target name is built from the final path parts of the uuid and the file name, e.g. uuid
     * "a1" and name "docs/report.pdf" give "a1_report.pdf"; a null part becomes the text "null".
     */
    private void downloadFiles(FileElem fileElem, SeekBar skb, ImageView iv_download, ChatMessageAdapter.ChatLeftFileViewHolder holder, TextView tv_filesize, int position) {
        String url = fileElem.getFilePath();
        String fileName = new File(String.valueOf(fileElem.getUuid())).getName() + "_" + new File(String.valueOf(fileElem.getFileName())).getName();


        // 在后台线程中启动下载
        Thread downloadThread = new Thread(new Runnable() {

            // Per-download state for the speed readout: a three-sample moving window plus the time
            // and byte count of the last accepted sample.
            private static final int HISTORY_SIZE = 3; // 平滑历史窗口大小
            private final LinkedList<Double> speedHistory = new LinkedList<>();
            private long lastUpdateTime = 0;
            private long lastDownloadedBytes = 0;

            @Override
            public void run() {
                // 下载路径（应用外部文件目录）
                File downloadDir = getActivity().getExternalFilesDir(null);
                // Declared size in bytes, used to turn the percent from the download listener into
                // a byte count.
                long totalBytes = fileElem.getFileSize();

                // 启动下载
                try {
                    // View changes made in these callbacks are posted through mHandler so they run
                    // on the main looper.
                    DownloadUtil.get().download(url, downloadDir, fileName, new DownloadUtil.OnDownloadListener() {

                        // Moving average of the last three speeds, e.g. samples 300, 600 and 900
                        // KB/s give 600; a fourth sample of 1200 drops the 300 and gives 900. The
                        // new sample is added first, so the list is never empty when it is
                        // divided.
                        private double calculateSmoothedSpeed(double currentSpeed) {

                            // 更新历史记录
                            speedHistory.add(currentSpeed);
                            if (speedHistory.size() > HISTORY_SIZE) {
                                speedHistory.removeFirst();
                            }
                            // Both branches return the same average; the stream form needs API 24.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // 计算移动平均值
                                return speedHistory.stream().mapToDouble(Double::doubleValue).average().orElse(0);
                            } else {
                                // 兼容低版本（循环计算）
                                double sum = 0.0;
                                for (double s : speedHistory) {
                                    sum += s;
                                }
                                return sum / speedHistory.size();
                            }
                        }

                        // Clearing the tracking first stops a later network loss from flagging
                        // this finished row. The row then hides the download icon, size and speed
                        // and shows the view actions.
                        @Override
                        public void onDownloadSuccess(File file) {
                            currentDownloadPositin = -1;
                            currentDownloadProgress = -1;
                            // 在主线程更新 UI

                            Message message = new Message();
                            message.what = MSG_DOWNLOAD_COMPLETE;
                            message.obj = file;
                            mHandler.sendMessage(message);
                            Log.d("=====", "onDownloadSuccess============");
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    skb.setProgress((int) 0);
                                    iv_download.setVisibility(View.GONE);
                                    holder.itemView.findViewById(com.jalsaren.mp.R.id.tv_look).setVisibility(View.VISIBLE);
                                    holder.itemView.findViewById(R.id.tv_lookall).setVisibility(View.VISIBLE);
                                    holder.itemView.findViewById(R.id.tv_filesize).setVisibility(View.GONE);
                                    holder.itemView.findViewById(R.id.tv_download_progress).setVisibility(View.GONE);
                                }
                            });

                        }

                        // Only the toast is raised. The tracked position and progress stay set, so
                        // a later disconnect can still mark the row failed.
                        @Override
                        public void onDownloadFailed(Exception e) {
                            mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                            Log.d("=====", "88888888888 onDownloadFailed============");
                        }

                        @Override
                        public void onDownloading(int progress) {
                            // ===== 平滑处理部分 =====
                            long currentTime = System.currentTimeMillis();
                            // Converts percent to bytes, e.g. a size of 2,000,000 bytes at 25
                            // percent gives 500,000.
                            long currentDownloaded = (totalBytes * progress) / 100;

                            // 首次初始化时间基准
                            if (lastUpdateTime == 0 || lastDownloadedBytes == 0) {
                                // The first callback, or any callback while the baseline byte
                                // count is still 0, only sets the baseline and shows no speed.
                                lastUpdateTime = currentTime;
                                lastDownloadedBytes = currentDownloaded;
                                return;
                            }

                            // 计算时间差和流量差
                            long deltaTime = currentTime - lastUpdateTime;
                            // Callbacks less than 200 ms after the baseline are dropped without
                            // moving it, so the next accepted delta covers a longer span. E.g.
                            // 500,000 to 700,000 bytes over 400 ms gives 200,000 / 400 * 1000 =
                            // 500,000 B/s.
                            long deltaBytes = currentDownloaded - lastDownloadedBytes;

                            // 忽略过小的时间间隔（避免除零错误）
                            if (deltaTime < 200) return; // 至少间隔200ms才更新

                            // 计算瞬时速度
                            double instantSpeed = (double) deltaBytes / deltaTime * 1000; // 字节/秒

                            // 平滑处理（移动平均）

                            double smoothSpeed = calculateSmoothedSpeed(instantSpeed);

                            // 更新基准值
                            lastUpdateTime = currentTime;
                            // The baseline moves only after a sample has been accepted into the
                            // average.
                            lastDownloadedBytes = currentDownloaded;

                            // ===== 格式化输出 =====
                            String speedText;
                            // Binary units with one decimal and a dot separator from Locale.US,
                            // e.g. 500,000 B/s is below 1,048,576 and shows as "488.3 KB/s";
                            // anything under 1024 shows as whole bytes.
                            if (smoothSpeed >= 1024 * 1024) {
                                speedText = String.format(Locale.US, "%.1f MB/s", smoothSpeed / (1024 * 1024));
                            } else if (smoothSpeed >= 1024) {
                                speedText = String.format(Locale.US, "%.1f KB/s", smoothSpeed / 1024);
                            } else {
                                speedText = String.format(Locale.US, "%d B/s", (long) smoothSpeed);
                            }

                            // 在主线程更新 UI
                            Message message = mHandler.obtainMessage(MSG_PROGRESS_UPDATE, progress, 0);
                            // Sent for completeness; the handler's progress case has no effect,
                            // and the visible update is the Runnable below.
                            mHandler.sendMessage(message);
                            Log.d("=====", "progress============" + progress);
                            // Written on the download thread and read on the main thread by the
                            // network listener.
                            currentDownloadProgress = progress;
                            // Effectively final copy so the posted Runnable can capture the
                            // formatted speed.
                            String finalSpeedText = speedText;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    skb.setProgress((int) progress);
                                    TextView tv_download_progress = (TextView) holder.itemView.findViewById(R.id.tv_download_progress);
                                    tv_download_progress.setVisibility(View.VISIBLE);
                                    tv_download_progress.setText(finalSpeedText);

                                }
                            });


                        }
                    });


                } catch (Exception e) {
                    // A throw while starting the download is reported through the same failure
                    // toast as a failed transfer.
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }
        });

        // 启动下载线程
        downloadThread.start();


    }

    private void hideBigImage(Void aVoid) {
        ll_big.setVisibility(View.GONE);
    }


    /**
     * Shuffles the given list in place and returns that same instance; null or empty input comes
     * back unchanged.
     */
    private List<ProblemDetailBean> getRandomList(List<ProblemDetailBean> list) {

        // 随机排序
        if (list != null && list.size() > 0) {
            Collections.shuffle(list);
        }
        return list;
    }

    /**
     * Posts an empty string under the UPDATAMESSAGELIST tag so subscribers can refresh their lists
     * before the activity finishes.
     */
    private void exitChat(Void aVoid) {
        isBack = true;
        EventBus.getDefault().post("", "UPDATAMESSAGELIST");

        getActivity().finish();
    }


    /**
     * Clicks are throttled with throttleFirst. The 1 ms windows only merge events in the same
     * instant, while the emoji toggle uses 400 ms to absorb double taps.
     */
    public void initListener() {

        RxView.clicks(iv_delete_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            deleteLastEmoji(aVoid);
        });

        RxView.clicks(tv_send_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

            sendTextMessage(aVoid);

        });

        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reorders the canned questions at random on each tap.
                problemAdapter.setProblemBeans(getRandomList(problemBeans));
            }
        });

        // Keyboard height changes are routed to onSoftInputChanged, which closes the panels when
        // the keyboard appears.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);

        RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hideBigImage(aVoid);
        });

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            exitChat(aVoid);
        });
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleAddPanel(aVoid);
        });


        RxView.clicks(iv_icon).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleEmojiPanel(aVoid);
        });


        // The keyboard's send action takes the same path as the send button. The input is cleared
        // only in sendMsg's success callback, so a failed send keeps the text.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    String content = et_content.getText().toString();

                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入内容");

                        return true;
                    }

                    io.openim.android.sdk.models.Message mger = OpenIMClient.getInstance().messageManager.createTextMessage(content);

                    sendMsg(mger, im_to_user_id);


                    return true; // 已处理该事件
                }
                return false; // 未处理该事件
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns on every edit once the text reaches 300 characters; nothing here trims it.
                if (s.length() >= 300) {

                    ToastUtil.showToast("最多可输入300个汉字或符号");
                }

            }
        });


        RxView.clicks(tv_ps).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            requestCameraPermission(aVoid);


        });

        RxView.clicks(tv_video).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            requestVideoPermission(aVoid);


        });

        RxView.clicks(tv_img).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            requestImagePermission(aVoid);


        });

        // Checking switches to the text input. Unchecking closes the emoji and add panels and
        // switches to the record button, first asking for RECORD_AUDIO through an explanation
        // dialog if it is not granted.
        cb_voice.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_content.setVisibility(View.VISIBLE);
                    tv_record.setVisibility(View.GONE);
                } else {
                    if (CustomerServiceFragment.this.isEmojiClick) {
                        ll_emoji.setVisibility(View.GONE);
                        iv_icon.setImageResource(R.mipmap.ico_chat_keyboard_expression);
                        CustomerServiceFragment.this.isEmojiClick = false;
                    }
                    if (ll_bottom.getVisibility() == View.VISIBLE) {
                        ll_bottom.setVisibility(View.GONE);
                        iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
                    }

                    boolean permission = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);


                    if (!permission) {
                        HintDialog hintDialog = new HintDialog(getActivity());
                        hintDialog.setData("录音权限说明", "用于制作、上传、发布音频和视频文件内容");
                        hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                            private void onPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    et_content.setVisibility(View.GONE);
                                    tv_record.setVisibility(View.VISIBLE);

                                } else {
                                    showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_audio_permisssion));
                                }
                            }

                            @Override
                            public void sureClick() {

                                // The record button is shown only once the permission is granted;
                                // a refusal shows a warning and leaves the checkbox unchecked with
                                // the text input still visible.
                                mRxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                                    onPermissionResult(aBoolean);
                                });
                            }
                        });
                        hintDialog.show();


                    } else {
                        et_content.setVisibility(View.GONE);
                        tv_record.setVisibility(View.VISIBLE);
                    }


                }
            }
        });

        // Hold to record, release to send. Sliding up 100 px or more stops and cancels, e.g. a
        // press at y=900 moved to y=790 gives 110. Returning true consumes ACTION_DOWN so the MOVE
        // and UP events keep arriving.
        tv_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tv_record.setText("Recording...");
                        startY = event.getRawY();
                        isCannelRecord = false;
                        isRecording = true;
                        recordManager.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = startY - event.getRawY();
                        // isCannelRecord makes the cancel happen once and tells the result
                        // listener to discard the file. UP then skips the second stop.
                        if (moveY >= 100 && !isCannelRecord) {
                            tv_record.setText("取消录音");
                            isCannelRecord = true;
                            recordManager.stop();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isRecording) {
                            if (!isCannelRecord) {
                                recordManager.stop();
                            }
                            isRecording = false;
                            tv_record.setText("按住说话");
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Hides the keyboard and the emoji panel, forces text mode, then toggles the attachment panel
     * and its icon.
     */
    private void toggleAddPanel(Void aVoid) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (isEmojiClick) {
            ll_emoji.setVisibility(View.GONE);
            iv_icon.setImageResource(R.mipmap.ico_chat_keyboard_expression);
            isEmojiClick = false;
        }
        // Setting the checkbox fires its listener, which shows the text input again.
        if (!cb_voice.isChecked()) {
            cb_voice.setChecked(true);
        }
        if (ll_bottom.getVisibility() == View.GONE) {
            ll_bottom.setVisibility(View.VISIBLE);
            iv_add.setImageResource(R.mipmap.ic_chat_close);
        } else {
            iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
            ll_bottom.setVisibility(View.GONE);
        }


    }

    /**
     * Opening the emoji panel hides the keyboard, closes the add panel and forces text mode;
     * closing it brings the keyboard back.
     */
    private void toggleEmojiPanel(Void aVoid) {
        if (isEmojiClick) {
            KeyboardUtils.showSoftInput(getActivity());
            ll_emoji.setVisibility(View.GONE);
            iv_icon.setImageResource(R.mipmap.ico_chat_keyboard_expression);
            isEmojiClick = false;
        } else {
            KeyboardUtils.hideSoftInput(getActivity());
            if (ll_bottom.getVisibility() == View.VISIBLE) {
                ll_bottom.setVisibility(View.GONE);
                iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
            }
            if (!cb_voice.isChecked()) {
                cb_voice.setChecked(true);
            }
            ll_emoji.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(R.mipmap.ic_chat_keyboard);
            isEmojiClick = true;
        }
    }

    /**
     * Both storage permissions must be granted before the video picker opens; otherwise an
     * explanation dialog asks first.
     */
    private void requestVideoPermission(Void aVoid) {


        boolean storagePermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storagePermission4 = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);


        if (storagePermission && storagePermission4) {

            chooseVideo();

        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                private void onPermissionResult(Boolean aBoolean) {
                    if (aBoolean) {


                        chooseVideo();


                    } else {
                        showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));
                    }
                }

                @Override
                public void sureClick() {
                    // RxPermissions emits a single boolean for several permissions, true only when
                    // all of them were granted.
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        onPermissionResult(aBoolean);
                    });
                }
            });
            hintDialog.show();


        }


    }

    /**
     * Same flow as the video request, but it opens the image album.
     */
    private void requestImagePermission(Void aVoid) {


        boolean storagePermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storagePermission4 = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);


        if (storagePermission && storagePermission4) {

            chooseImage();


        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                private void onPermissionResult(Boolean aBoolean) {
                    if (aBoolean) {

                        chooseImage();


                    } else {
                        showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));
                    }
                }

                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        onPermissionResult(aBoolean);
                    });
                }
            });
            hintDialog.show();


        }


    }

    /**
     * Needs both storage permissions plus CAMERA before the camera opens.
     */
    private void requestCameraPermission(Void aVoid) {


        boolean storagePermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storagePermission2 = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean storagePermission4 = PermissionUtils.isGranted(Manifest.permission.CAMERA);


        if (storagePermission && storagePermission2 && storagePermission4) {

            chooseCamera();


        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {


                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(aBoolean -> {

                        onPermissionResult(aBoolean);

                    });
                }

                private void onPermissionResult(Boolean aBoolean) {
                    if (aBoolean) {

                        chooseCamera();

                    } else {
                        showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.please_open_photo_permisssion));
                    }
                }
            });
            hintDialog.show();


        }


    }


    /**
     * Sets up RecordManager for MP3 output into the app's music folder. State changes are ignored
     * except errors, which are toasted. The result listener sends a finished recording.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        String recordDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        recordManager.changeRecordDir(recordDir);
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                switch (state) {
                    case PAUSE:
                        //.....暂停状态
                        break;
                    case IDLE:
                        //.....空闲状态
                        break;
                    case RECORDING:
                        //.....录音中状态
                        break;
                    case STOP:
                        break;
                    case FINISH:
                        //录音正常结束
                        break;
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });

        // The volume level callback is received but not used.
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                //实时返回音量大小
            }
        });

        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File resultFile) {

                recordPath = resultFile.getAbsolutePath();
                TimeUtils.date2String(new Date(Mp3Utils.getDuration(recordPath) - 28800000), "ss");

                // Recordings shorter than 1000 ms are rejected. Longer ones are sent with their
                // duration in whole seconds, e.g. 2,500 ms becomes 2.
                if (Mp3Utils.getDuration(recordPath) < 1000) {
                    ToastUtil.showToast("录音时间太短");
                } else {
                    // A cancelled recording still produces a file here but is not sent.
                    if (!isCannelRecord) {


                        io.openim.android.sdk.models.Message sendmer = OpenIMClient.getInstance().messageManager.createSoundMessageFromFullPath(recordPath, Mp3Utils.getDuration(recordPath) / 1000);

                        sendMsg(sendmer, im_to_user_id);


                    }
                }

            }
        });
    }

    /**
     * Shows the app-wide emoji list in a grid of seven columns.
     */
    private void initEmoji() {
        List<EmojiBean> emojiList = AppApplication.getEmojiListData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView_emoji.setLayoutManager(gridLayoutManager);

        EmojiAdapter emojiAdapter = new EmojiAdapter(emojiList);
        recyclerView_emoji.setAdapter(emojiAdapter);
    }

    /**
     * Each cell shows an emoji's glyph text and image; tapping it inserts the glyph into
     * et_content at the cursor.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

        private List<EmojiBean> emojiList;

        public EmojiAdapter(List<EmojiBean> emojiList) {
            this.emojiList = emojiList;
        }

        @Override
        public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EmojiViewHolder holder, int position) {
            EmojiBean emoji = emojiList.get(position);
            holder.tv_emoji.setText(emoji.getGlyph());
            Glide.with(getActivity()).load(emoji.getImage().getUrl()).into(holder.iv_emoji);
            // Each bind subscribes a new click stream for the cell, throttled at 400 ms.
            RxView.clicks(holder.ll_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

                insertEmoji(emoji, aVoid);

            });

        }

        /**
         * Inserts at the cursor and moves the cursor past the glyph, e.g. cursor 3 and a glyph of
         * two chars leave the cursor at 5.
         */
        private void insertEmoji(EmojiBean emoji, Void aVoid) {
            int cursorPosition = et_content.getSelectionStart();
            et_content.getText().insert(cursorPosition, emoji.getGlyph());
            et_content.setSelection(cursorPosition + emoji.getGlyph().length());
        }

        @Override
        public int getItemCount() {
            return emojiList.size();
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_emoji;
            private ImageView iv_emoji;
            private LinearLayout ll_emoji;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                tv_emoji = itemView.findViewById(R.id.tv_emoji);
                iv_emoji = itemView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                ll_emoji = itemView.findViewById(com.jalsaren.mp.R.id.ll_emoji);
            }
        }
    }


    /**
     * Removes the last code point and puts the cursor at the end; empty text is left alone.
     */
    private void deleteLastEmoji(Void aVoid) {

        String text = et_content.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        et_content.setText(removeLastEmoji(text));
        et_content.setSelection(et_content.getText().toString().length());
    }

    /**
     * Drops exactly one code point, so a surrogate-pair emoji goes in one step, e.g. "hi😀" (length
     * 4) becomes "hi". A glyph made of several code points needs several presses.
     */
    public String removeLastEmoji(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }

        // 获取最后一个字符的偏移量
        int lastCodePointIndex = text.offsetByCodePoints(text.length(), -1);

        // 返回去掉最后一个字符的字符串
        return text.substring(0, lastCodePointIndex);
    }


    /**
     * Empty text only shows a toast. Otherwise a text message goes to im_to_user_id, and the input
     * is cleared on success.
     */
    private void sendTextMessage(Void aVoid) {


        String content = et_content.getText().toString();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");

            return;
        }

        io.openim.android.sdk.models.Message mger = OpenIMClient.getInstance().messageManager.createTextMessage(content);

        sendMsg(mger, im_to_user_id);


    }

    /**
     * The album opens without a camera entry. Only the first selected item is sent, as an image
     * message from its file path.
     */
    private void chooseImage() {
        SelectCallback callback = new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {


                io.openim.android.sdk.models.Message mer = OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath(photos.get(0).path);
                sendMsg(mer, im_to_user_id);


            }

            @Override
            public void onCancel() {
            }
        };

        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).start(callback);


    }

    /**
     * A captured photo is sent the same way as an album image.
     */
    private void chooseCamera() {


        SelectCallback callback = new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                io.openim.android.sdk.models.Message mer = OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath(photos.get(0).path);
                sendMsg(mer, im_to_user_id);


            }

            @Override
            public void onCancel() {
            }
        };

        EasyPhotos.createCamera(this, true).setFileProviderAuthority("com.jalsaren.mp.fileprovider").start(callback);


    }

    /**
     * Lets the user pick one video, grabs a cover frame, saves it as a JPEG and sends a video
     * message with path, type, duration and cover. A loading snack shows until sendMsg's success
     * for content type 104.
     */
    private void chooseVideo() {


        SelectCallback callback = new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {


                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(photos.get(0).path);
                Bitmap getImg = null;
                try {
                    // Tries the default frame first and falls back to the sync frame nearest 1
                    // microsecond if the result is null or the call throws.
                    getImg = media.getFrameAtTime();
                    if (getImg == null) {
                        getImg = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    getImg = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }


                // A timestamp prefix keeps each cover file name unique per pick.
                String saveBitmapToFile = FileUtils.saveBitmapToFile(mActivity, getImg, System.currentTimeMillis() + "video_cover.jpg");
                Log.d("===", "cover============" + saveBitmapToFile);

                io.openim.android.sdk.models.Message mer = OpenIMClient.getInstance().messageManager.createVideoMessageFromFullPath(photos.get(0).path, photos.get(0).type, photos.get(0).duration, saveBitmapToFile);


                sendMsg(mer, im_to_user_id);

                showSnackLoadingMessage("上传中");


            }

            @Override
            public void onCancel() {
            }
        };

        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance()).setFileProviderAuthority("com.jalsaren.mp.fileprovider").setCount(1).filter("video").start(callback);


    }


    @Override
    public void setPresenter(CustomerServiceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onErrors(String type) {

    }

    /**
     * Paging is not wired, so pull to refresh and load more do nothing.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * Tapping a canned question adds its answer to the chat as if the other user sent it, by
     * setting the send id to im_to_user_id. The message is only added to this screen, never sent.
     */
    public void initRecyclerView() {
        problemBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycleview_qa.setLayoutManager(linearLayoutManager);
        problemAdapter = new ProblemAdapter(getActivity(), problemBeans);
        problemAdapter.setProblemClick(new ProblemAdapter.ProblemClick() {
            @Override
            public void sendMes(ProblemDetailBean ProblemDetailBean) {


                if (ProblemDetailBean.getImage() != null) {

                    // An image answer is built by hand as a picture message with only the source
                    // URL set.
                    io.openim.android.sdk.models.Message messages = new io.openim.android.sdk.models.Message();
                    messages.setSendID(im_to_user_id);
                    messages.setContentType(102);
                    PictureElem pictureElem = new PictureElem();
                    PictureInfo sourcePicture = new PictureInfo();
                    sourcePicture.setUrl(ProblemDetailBean.getImage().getUrl());
                    pictureElem.setSourcePicture(sourcePicture);
                    messages.setPictureElem(pictureElem);
                    messageList.add(messages);
                    chatMessageAdapter.setData(messageList);
                    recyclerView.scrollToPosition(chatMessageAdapter.getItemCount() - 1);


                } else {
                    // A text answer is created through the SDK but, as above, only appended
                    // locally.
                    io.openim.android.sdk.models.Message mer = OpenIMClient.getInstance().messageManager.createTextMessage(ProblemDetailBean.getAnswer());
                    mer.setSendID(im_to_user_id);

                    messageList.add(mer);
                    chatMessageAdapter.setData(messageList);
                    recyclerView.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
                }
            }
        });
        recycleview_qa.setAdapter(problemAdapter);


    }

    /**
     * A null or empty result keeps the current list; otherwise the shared list is refilled in
     * place.
     */
    @Override
    public void setProblemList(List<ProblemDetailBean> list) {
        closeLoadingView();

        if (list != null && list.size() > 0) {

            problemBeans.clear();
            problemBeans.addAll(list);
            problemAdapter.setProblemBeans(problemBeans);
        }


    }

    /**
     * Each message posted under this EventBus tag is appended and scrolled into view, then the
     * stored conversation is marked as read.
     */
    @Subscriber(tag = "ONRECVNEWMESSAGE")
    private void onRecvnewMessage(io.openim.android.sdk.models.Message message) {

        if (message != null) {


            messageList.add(message);
            chatMessageAdapter.setData(messageList);
            recyclerView.scrollToPosition(chatMessageAdapter.getItemCount() - 1);


            markReadedByConID(conversationID);


        }
    }


    /**
     * Both ids are replaced by the server's values. A null result stops the chain, so no history
     * loads.
     */
    @Override
    public void onSuccessCheckConversationUser(UserTokenBean userTokenBean) {


        if (userTokenBean != null) {
            im_user_id = userTokenBean.getIm_user_id();
            im_to_user_id = userTokenBean.getIm_to_user_id();


            getOneConversation(userTokenBean.getIm_to_user_id());
        }


    }

    private void loadHistory() {

        loadHistoryMessage();
    }


    /**
     * Fetches up to count messages before startMsg, replaces messageList with them and scrolls to
     * the bottom after layout.
     */
    public void loadHistoryMessage() {

        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(new OnBase<AdvancedMessage>() {
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onSuccess(AdvancedMessage data) {
                messageList.clear();
                messageList.addAll(data.getMessageList());

                // The adapter is handed the SDK's list here; later appends call setData with
                // messageList, which holds the same messages.
                chatMessageAdapter.setData(data.getMessageList());

                if (recyclerView != null) {
                    // Scrolling is posted so it runs after the new items have been laid out.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
                        }
                    });
                }

                // Sends the showcase card from the intent each time history loads, when the screen
                // was opened with pageNum 1.
                if (pageNum == 1 && stockListBean != null) {
                    Gson gson = new Gson();
                    io.openim.android.sdk.models.Message mer = OpenIMClient.getInstance().messageManager.createCustomMessage(
                            gson.toJson(stockListBean),
                            "showcase",
                            ""
                    );
                    sendMsg(mer, im_to_user_id);
                }


            }
        }, conversationID, startMsg, count);


    }


    //标记会话中的消息为已读
    public void markReadedByConID(String conversationID) {
        // Failures are only logged; the screen does not retry.
        OpenIMClient.getInstance().messageManager.markMessageAsReadByConID(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                Log.d("========", "error==========" + error);
            }

            @Override
            public void onSuccess(String data) {

                Log.d("========", "标记已读==========" + data);

            }
        }, conversationID);
    }


    @Override
    public void close() {
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * The full-screen video activity returns its position as "process". Only values above 0 are
     * applied to the inline player.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int process = 0;

        switch (requestCode) {
            case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
                switch (resultCode) {
                    case Activity.RESULT_OK:

                        process = data.getIntExtra("process", 0);

                        break;
                    default:
                        break;
                }
                break;
        }
        if (process > 0) {
            filter_player_layout.setProcess(process);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        OpenIMClient.getInstance().messageManager.sendMessage(null, null, "", "", null);

        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener stops with the screen, so a disconnect while in the background does not
        // mark downloads failed.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        // The inline player is torn down and hidden on every pause, not just paused.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);

        // The voice player is paused but kept, so tapping the same item later resumes it. The icon
        // is reset only after something has played.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (currentUserType != -1) {
                currentIvPlay.setImageResource(currentUserType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
            }

        }
        if (currentLottie != null && currentLottie.isAnimating()) {
            currentLottie.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A visible keyboard closes both panels; hiding the keyboard changes nothing.
        if (height > 0) {
            ll_bottom.setVisibility(View.GONE);
            ll_emoji.setVisibility(View.GONE);
            iv_icon.setImageResource(R.mipmap.ico_chat_keyboard_expression);
            isEmojiClick = false;
        } else {
            if (!isEmojiClick) {
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                }
            }
        }

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void onSucess(List<TiXianBean> cateGrayList) {

    }

    /**
     * Hands the current position to the full-screen player; onActivityResult receives the position
     * back.
     */
    @Override
    public void fullVedio(int time) {

        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), time, playUrl, playTitle);

    }

    @Override
    public void playLoading(int loadingstatus) {

    }

    @Override
    public void playstart(int time) {
    }

    @Override
    public void playingEnd(int time) {
    }

    @Override
    public void playLoadingEnd(int time) {

    }


    /**
     * Every outgoing message goes through here with an empty OfflinePushInfo. Error 1302 gets its
     * own toast; other errors show the SDK text.
     */
    public void sendMsg(io.openim.android.sdk.models.Message message, String userID) {

        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();


        OnMsgSendCallback sendMsgCallBack = new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {

                if (code == 1302) {
                    ToastUtil.showToast("因对方隐私设置，消息发送失败");
                } else {
                    ToastUtil.showToast(error);

                }
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onSuccess(io.openim.android.sdk.models.Message data) {

                // Content type 104 also shows "上传成功", closing the flow chooseVideo started with
                // its loading snack.
                if (data.getContentType() == 104) {
                    showSnackSuccessMessage("上传成功");
                }

                Log.d("====", "sendsuccess");

                if (data != null) {
                    // The input is cleared after any successful send, including voice, image and
                    // video, and the sent message is appended.
                    et_content.setText("");
                    messageList.add(data);
                    chatMessageAdapter.setData(messageList);
                    recyclerView.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
                }
            }
        };

        OpenIMClient.getInstance().messageManager.sendMessage(sendMsgCallBack, message, userID, "", offlinePushInfo);


    }


    /**
     * Creates a new player, prepares it asynchronously and starts it in onPrepared with the stored
     * speed, position and animation progress. Completion releases the player and resets saved
     * progress to 0.
     */
    private void playRecording(String url, LottieAnimationView lottie, ImageView iv_play, int userType, int position) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 初始化 MediaPlayer
        mediaPlayer = new MediaPlayer();

        // A bad source is only logged; prepareAsync then throws IllegalStateException, which ends
        // the call without playback.
        try {
            // 设置音频文件路径
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();

        }

        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error preparing MediaPlayer asynchronously: " + e.getMessage());
            return;
        }


        // Speed must be set on a prepared player, which is why it is applied here and not when the
        // player is built.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // 设置 MediaPlayer 的播放速度
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(currentSpeed);
                mp.setPlaybackParams(params);

                // Resumes a clip that was switched away from while playing, e.g. a saved 12,000
                // seeks to the 12 s mark.
                if (ruidioProgressMap.get(position) != null) {
                    mp.seekTo(ruidioProgressMap.get(position));
                }

                mp.start();
                if (lottie != null) {
                    if (lottiedProgressMap.get(position) != null) {
                        lottie.setProgress(lottiedProgressMap.get(position));
                    }
                    lottie.playAnimation();
                }
                iv_play.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);
            }
        });

        //播放完成时调用
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Resetting the saved progress and currentPosition makes the next tap on this item
            // play from the start as a new clip.
            @Override
            public void onCompletion(MediaPlayer mp) {


                mediaPlayer.release();
                mediaPlayer = null;
                if (lottie != null) {
                    lottie.cancelAnimation();
                    lottie.setProgress(0);
                }
                iv_play.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                ruidioProgressMap.put(position, 0);
                lottiedProgressMap.put(position, 0f);
                currentPosition = -1;
            }
        });

    }

    /**
     * Applies a speed change only to a player that is playing. A paused clip gets the stored speed
     * when it is resumed, and with no player only currentSpeed changes.
     */
    public void setSpeedOptimized(float speed) {

        if (mediaPlayer == null) return;

        this.currentSpeed = speed;

        // 检查 API 版本兼容性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // Setting playback params in a bad player state throws IllegalStateException, which is
            // logged and otherwise ignored.
            try {
                // 必须确保在 Prepared 状态下调用
                if (mediaPlayer.isPlaying()) {
                    Log.d("MediaPlayer===", "mediaplay,播放中");
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    params.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(params);
                } else {
                    Log.d("MediaPlayer===", "mediaplay,暂停状态");
                }
            } catch (IllegalStateException e) {
                Log.e("MediaPlayer===", "倍速切换失败: " + e.getMessage());
            }
        }
    }

}
