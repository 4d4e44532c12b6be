/*
 * Runs a customer-service group chat screen on the OpenIM SDK: it finds, joins or creates the
 * group, loads the conversation history, and sends text, emoji, image, video, voice and custom
 * showcase messages. Setup starts in initView. When pageNum is 1, the group id comes from the
 * intent and goes straight to getOneConversation. Otherwise the presenter's user check leads to
 * onSuccessCheckConversationUser, which settles groupId before getOneConversation and
 * loadHistoryMessage run. messageList is the one list that ChatMessageAdapter renders; history is
 * prepended to it, while sent, received and FAQ messages are appended. groupId is both the send
 * target and the filter for incoming messages. isBack and isDissolve stop late callbacks and block
 * sending. Voice notes run from hold-to-talk on tv_record. RecordManager state changes arm a
 * 300-second cap, and the result listener sends the MP3 unless it was cancelled or is under one
 * second long.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tools.ChatServiceNoriceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ChatMessageAdapter;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ProblemAdapter;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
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
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.TextElem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

/**
 * Acts as the MVP view for GroupChatContract. It listens for soft-keyboard height changes to swap
 * panels and for the inline video player's events. Its refresh and load-more overrides are empty;
 * pull-to-refresh is wired in initView instead.
 */
public class GroupChatFragment extends TSFragment<GroupChatContract.Presenter> implements GroupChatContract.View, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener, SheetPlayerContainer.OnSheetPlayerLisener {


    /**
     * When checked this means keyboard mode; unchecking it opens the emoji grid, as set up in
     * initListener.
     */
    @BindView(R.id.cb_icon)
    public CheckBox cb_icon;
    /**
     * When checked the text box shows; when unchecked the hold-to-talk button replaces it, once
     * audio permission is granted.
     */
    @BindView(R.id.cb_voice)
    public CheckBox cb_voice;

    /**
     * Recording overlay, shown on ACTION_DOWN over tv_record and hidden on ACTION_UP.
     */
    @BindView(R.id.contraint_voice)
    public ConstraintLayout contraint_voice;
    @BindView(R.id.refresh_layot)
    public SmartRefreshLayout refresh_layot;

    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;

    @BindView(R.id.iv_cencel)
    public ImageView iv_cencel;
    @BindView(R.id.iv_voice_center)
    public ImageView iv_voice_center;

    @BindView(R.id.iv_voice_bottom)
    public ImageView iv_voice_bottom;
    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    @BindView(R.id.recycleview_qa)
    public RecyclerView recycleview_qa;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_ps)
    public TextView tv_ps;
    @BindView(R.id.tv_song)
    public TextView tv_song;
    @BindView(R.id.tv_refresh)
    public TextView tv_refresh;
    @BindView(R.id.tv_img)
    public TextView tv_img;

    @BindView(R.id.ll)
    public LinearLayout ll;

    @BindView(R.id.ll_voice)
    public LinearLayout ll_voice;

    @BindView(R.id.tv_voice_time)
    public TextView tv_voice_time;

    @BindView(R.id.tv_user_wechat)
    public TextView tv_user_wechat;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;

    @BindView(R.id.tv_top_content)
    public TextView tv_top_content;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.pdfview)
    public PDFView pdfview;

    @BindView(R.id.iv_big)
    public PhotoView iv_big;
    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;

    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView nestedScrollView;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_record)
    public TextView tv_record;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(com.jalsaren.mp.R.id.ll_emoji)
    public LinearLayout ll_emoji;
    @BindView(com.jalsaren.mp.R.id.iv_delete_emoji)
    public ImageView iv_delete_emoji;

    @BindView(com.jalsaren.mp.R.id.tv_send_emoji)
    public TextView tv_send_emoji;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Input row that is swapped with tv_state whenever the group is found dissolved (group status
     * 2 or send error 1204).
     */
    @BindView(R.id.ll_send)
    public LinearLayout ll_send;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;


    /**
     * Set true when the emoji panel is opened through cb_icon and false when keyboard mode or the
     * add panel is chosen; onSoftInputChanged reads it when the keyboard closes.
     */
    private boolean isEmojiClick = false;

    private ChatMessageAdapter chatMessageAdapter;

    /**
     * This same instance is handed to ChatMessageAdapter and passed again through setData after
     * each change. History pages are inserted at index 0 so the list stays oldest-first, and new
     * messages go to the end.
     */
    private List<io.openim.android.sdk.models.Message> messageList = new ArrayList<>();

    /**
     * Filled in by getOneConversation; pull-to-refresh loads history only once this is non-empty,
     * and incoming messages are marked read against it.
     */
    private String conversationID;

    /**
     * Paging anchor for history: null asks for the newest page, and otherwise it holds the oldest
     * message already loaded.
     */
    public io.openim.android.sdk.models.Message startMsg = null;

    /**
     * Zero marks the first history load; after any load it is 100, so later loads page backwards
     * from startMsg.
     */
    public int count = 0;

    private ProblemAdapter problemAdapter;

    private List<ProblemDetailBean> problemBeans;

    public ChatServiceNoriceBean chatServiceNoriceBean;

    /**
     * Read from the intent "pageNum" extra. 1 means the group id is supplied, 2 means a
     * StockListBean is sent after the first history load, and any other value resolves the group
     * through the presenter.
     */
    private int pageNum = 0;


    /**
     * Touch-down time used by the mm:ss timer in startRecording; it is separate from mStartTime,
     * which the max-duration timer sets.
     */
    private long startTime;
    private RecordManager recordManager = RecordManager.getInstance();


    private Timer timer;


    private String recordPath;


    /**
     * Raw screen Y at touch-down. Dragging at least 300 px above it switches the overlay to cancel
     * mode, and releasing there sets isCannelRecord.
     */
    private float      startY;
    /**
     * Read by the record result listener: when true, a finished recording is dropped instead of
     * sent.
     */
    private boolean    isCannelRecord           = false;
    private boolean    isRecording              = false;
    private AnimationDrawable frameAnimation;
    /**
     * One player for whichever voice message is current. It is null when none is loaded and is
     * released on completion or when another row is tapped.
     */
    private MediaPlayer      mediaPlayer;
    /**
     * Both are given placeholder views in initView so the first playAudio call can reset their
     * icon and animation without a null check.
     */
    private LottieAnimationView      currentLottie;
    private ImageView  currentIvPlay;
    /**
     * Adapter position of the current voice message; -1 means none, and completion resets it so
     * the next tap on the same row starts over.
     */
    private int        currentPosition          = -1;
    /**
     * Last user type seen by playAudio. 1 picks the left-side play and pause icons and any other
     * value picks the right-side ones; -1 makes onPause skip the icon reset.
     */
    private int        currentUserType          = -1;
    /**
     * Saved state per adapter position when playback moves to another row: playback offset in ms
     * and Lottie progress. playRecording restores both, and completion resets them to 0.
     */
    private Map<Integer, Integer> ruidioProgressMap = new HashMap<>();
    private Map<Integer, Float>   lottiedProgressMap  = new HashMap<>();


    /**
     * The group id used for the service chat is built as im_to_user_id + "_" + im_user_id, for
     * example "B" and "A" give "B_A".
     */
    private String im_user_id;

    private String im_to_user_id;

    /**
     * Target of every sendMsg call and the filter in onRecvnewMessage; it comes from the intent, a
     * found group or a newly created one.
     */
    private String groupId;

    /**
     * Set in exitChat. Presenter callbacks and the download-failure toast return early once it is
     * true.
     */
    private boolean isBack = false;

    private static final int MSG_PROGRESS_UPDATE = 1;
    private static final int MSG_DOWNLOAD_COMPLETE = 2;
    private static final int MSG_DOWNLOAD_FAILED = 3;

    /**
     * Set when the group reports status 2 or a send fails with code 1204; FAQ clicks are refused
     * while it is true.
     */
    private boolean isDissolve ;


    /**
     * Both stay -1 while no download is running. The position is set on click and the progress on
     * each speed update, and success resets both; the network listener needs both set to mark a
     * row failed.
     */
    private int currentDownloadPositin = -1;
    private int currentDownloadProgress = -1;

    /**
     * Kept so fullVedio can reopen the same stream full screen; playTitle is set to empty for chat
     * videos.
     */
    private String playUrl;
    private String playTitle;


    /**
     * Playback rate shared by playAudio, playRecording and setSpeedOptimized; a new player picks
     * it up in onPrepared.
     */
    private float currentSpeed = 1f;

    private static final int MAX_RECORD_DURATION_MS = 300 * 1000; // 300秒
    private long mStartTime; // 录音开始时间（毫秒）
    private boolean isMaxRecordDuration = false;//是否按住说话的录音按钮被长按达到了最大时长

    /**
     * Only set when pageNum is 2. loadHistoryMessage sends it once and then clears it.
     */
    private StockListBean stockListBean;


    /**
     * Reset before each group lookup and set when the expected group id is found; if it stays
     * false the group is created.
     */
    private boolean isHaveGroup = false;



    /**
     * Registered in onResume and unregistered in onPause, so download failure on disconnect is
     * only flagged while the screen is in front.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {

        @Override
        public void onDisconnected() {
            getActivity().runOnUiThread(() -> {
                // Flags the row only once a download has both started (position set) and reported
                // speed progress (progress set).
                if(currentDownloadPositin!=-1 && currentDownloadProgress!=-1){

                    chatMessageAdapter.setMapDataFaile(currentDownloadPositin);


                }

            });

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            String networkTypeName = networkType.name();

            getActivity().runOnUiThread(() -> {

            });
        }


    };


    /**
     * Runs on the main looper. It receives download messages and also carries the max-duration
     * runnable, so stopDurationTimer's removeCallbacksAndMessages(null) clears both kinds.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE:
                    int progress = msg.arg1;
                    break;
                case MSG_DOWNLOAD_FAILED:



                    // No failure toast once the user has left the chat.
                    if (isBack) {
                        return;
                    }
                    ToastUtils.showToast(AppApplication.getContext(), "文件下载失败，请重试");


                    break;
            }
        }
    };

    /**
     * Builds a WeChat mini-program launch request from the app id and origin id in UmengConfig,
     * using a fixed page path and the release program type.
     */
    private void launchMiniProgram(Void s) {

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), UmengConfig.WEIXIN_APPID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UmengConfig.WEIXIN_MIMI_ORIGIN_ID;
        req.path = "pages/instrument/service/service?from=ios";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
        iwxapi.sendReq(req);
    }


    /**
     * Opens the camera through EasyPhotos with the app's FileProvider authority. The first
     * returned photo path becomes an OpenIM image message sent to the group.
     */
    private void chooseCamera() {

        EasyPhotos.createCamera(this,true)
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        io.openim.android.sdk.models.Message imageMessage = null;
                        String path = photos.get(0).path;
                        imageMessage = OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath( path);
                        sendMsg(imageMessage, im_to_user_id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Picks from the album with EasyPhotos and Glide. The first selected path is sent as an image
     * message the same way the camera result is.
     */
    private void chooseImage() {

        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        io.openim.android.sdk.models.Message imageMessage = null;
                        String path = photos.get(0).path;
                        imageMessage = OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath( path);
                        sendMsg(imageMessage, im_to_user_id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Limits the picker to one video. A cover frame is extracted, saved as a JPEG and passed,
     * together with the video path, type and duration, to createVideoMessageFromFullPath.
     */
    private void chooseVideo() {
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(1)
                .filter("video")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(photos.get(0).path);
                        // Tries the default frame first and falls back to the closest sync frame
                        // at 1 µs, both when null comes back and when the first call throws.
                        Bitmap frameAtTime = null;
                        try {
                            frameAtTime = media.getFrameAtTime();
                            if (frameAtTime == null) {
                                frameAtTime = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            frameAtTime = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        }
                        // A millisecond timestamp prefix keeps cover file names distinct between
                        // sends.
                        String path = FileUtils.saveBitmapToFile(mActivity, frameAtTime, System.currentTimeMillis() + "video_cover.jpg");
                        Log.d("===", "cover============"+path);
                        io.openim.android.sdk.models.Message imageMessage = OpenIMClient.getInstance().messageManager.createVideoMessageFromFullPath(photos.get(0).path,photos.get(0).type,photos.get(0).duration,path);
                        sendMsg(imageMessage, im_to_user_id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * Handles the emoji panel's delete key. It drops the last code point of the input and puts the
     * cursor at the end; an empty field is left untouched.
     */
    private void deleteLastEmoji(Void s) {

        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String removeEmoji = removeLastEmoji(content);

        et_content.setText(removeEmoji);
        et_content.setSelection(et_content.getText().toString().length());
    }

    public static GroupChatFragment getInstance() {
        GroupChatFragment groupChatFragment = new GroupChatFragment();
        return groupChatFragment;
    }

    /**
     * Downloads a chat file on a new thread into the app's external files dir, naming the file
     * "<uuid>_<fileName>" after separator replacement. UI updates are posted back through
     * runOnUiThread and mHandler.
     */
    private void downloadFile(FileElem fileElem, SeekBar seekBar, ImageView ivDownload, ChatMessageAdapter.ChatLeftFileViewHolder holder, TextView tvSizeDownload, int position) {
        String fileUrl = fileElem.getFilePath();
        String fileName = toLocalFileName(fileElem.getUuid() + "_" + fileElem.getFileName());

        Thread downloadThread = new Thread(new Runnable() {
            // 计算下载速度
            private long lastUpdateTime = 0;
            private long lastDownloadedBytes = 0;

            // 添加速度平滑处理
            private final int HISTORY_SIZE = 3;
            private final LinkedList<Double> speedHistory = new LinkedList<>();

            // On API 24 and above this keeps a rolling average of the last three samples. For
            // example, 100, 200 and 300 average to 200; adding 400 drops the 100 and the average
            // becomes 300.
            private double calculateSmoothedSpeed(double currentSpeed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    speedHistory.add(currentSpeed);

                    if (speedHistory.size() > HISTORY_SIZE) {
                        speedHistory.removeFirst();
                    }

                    return speedHistory.stream()
                            .mapToDouble(Double::doubleValue)
                            .average()
                            .orElse(0.0);
                } else {
                    double sum = 0;
                    for (Double speed : speedHistory) {
                        sum += speed;
                    }
                    return sum / speedHistory.size();
                }
            }

            @Override
            public void run() {
                File downloadDir = getActivity().getExternalFilesDir(null);
                // Declared size of the file, used to turn the listener's percentage into an
                // estimated byte count.
                long totalBytes = fileElem.getFileSize();
                try {
                    DownloadUtil.get().download(fileUrl, downloadDir, fileName, new DownloadUtil.OnDownloadListener() {

                        @Override
                        public void onDownloadSuccess(File file) {

                            // Clearing these before the UI update keeps a later disconnect from
                            // flagging a row that has already finished.
                            currentDownloadPositin = -1;
                            currentDownloadProgress = -1;
                            Message msg = new Message();
                            msg.what = MSG_DOWNLOAD_COMPLETE;
                            msg.obj = file;
                            mHandler.sendMessage(msg);
                            Log.d("=====", "onDownloadSuccess============");
                            // The fragment may be detached by the time the download ends; then
                            // only the handler message is posted.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(0);
                                    ivDownload.setVisibility(View.GONE);
                                    // Swaps the row from download state to view state: the look
                                    // buttons appear, and the size and speed texts are hidden.
                                    holder.itemView.findViewById(com.jalsaren.mp.R.id.tv_look).setVisibility(View.VISIBLE);
                                    holder.itemView.findViewById(R.id.tv_lookall).setVisibility(View.VISIBLE);
                                    holder.itemView.findViewById(R.id.tv_filesize).setVisibility(View.GONE);
                                    holder.itemView.findViewById(R.id.tv_download_progress).setVisibility(View.GONE);
                                }
                            });

                        }

                        @Override
                        public void onDownloading(int progress) {
                            // 计算当前速度
                            long currentTime = System.currentTimeMillis();
                            // Estimated bytes so far, for example 5,000,000 × 40 / 100 =
                            // 2,000,000. The multiplication comes first so integer division keeps
                            // precision.
                            long currentBytes = (totalBytes * progress / 100L);
                            String speedText;

                            // Needs a previous sample with non-zero bytes. At 0 % the estimate is
                            // 0, so callbacks keep reseeding the baseline until real progress
                            // arrives.
                            if (lastUpdateTime != 0 && lastDownloadedBytes != 0) {
                                // 计算时间差和字节差
                                long timeDelta = currentTime - lastUpdateTime;
                                long bytesDelta = currentBytes - lastDownloadedBytes;

                                // 避免除以零错误
                                if (timeDelta < 200) { // 避免过于频繁的更新
                                    // Returning here does not move the baseline, so the next
                                    // sample measures across the whole gap since the last accepted
                                    // one.
                                    return;
                                }

                                // 计算每秒速度（bytes/ms -> bytes/s）
                                double bytesPerSecond = (double) bytesDelta / timeDelta * 1000;

                                // 平滑处理
                                bytesPerSecond = calculateSmoothedSpeed(bytesPerSecond);

                                // 更新状态
                                lastUpdateTime = currentTime;
                                lastDownloadedBytes = currentBytes;


                                // 转换为MB/s
                                if (bytesPerSecond >= 1048576) {
                                    // For example, 524,288 bytes in 500 ms is 1,048,576 B/s, shown
                                    // as "1.0 MB/s"; 51,200 bytes in 500 ms is 102,400 B/s, shown
                                    // as "100.0 KB/s".
                                    double mbps = bytesPerSecond / 1048576;
                                    speedText = String.format(Locale.US, "%.1f MB/s", mbps);
                                    // 转换为KB/s
                                } else if (bytesPerSecond >= 1024) {
                                    double kbps = bytesPerSecond / 1024;
                                    speedText = String.format(Locale.US, "%.1f KB/s", kbps);
                                } else {
                                    speedText = String.format(Locale.US, "%d B/s", (long) bytesPerSecond);
                                }
                            } else {
                                // 初始化时间戳
                                lastUpdateTime = currentTime;
                                lastDownloadedBytes = currentBytes;
                                return;
                            }


                            Message msg = mHandler.obtainMessage(MSG_PROGRESS_UPDATE, progress, 0);
                            mHandler.sendMessage(msg);
                            Log.d("=====", "progress============" + progress);
                            // Marks the download as mid-flight for the network listener.
                            currentDownloadProgress = progress;
                            // 更新UI
                            String finalSpeedText = speedText;
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(progress);
                                    TextView view = holder.itemView.findViewById(R.id.tv_download_progress);
                                    view.setVisibility(View.VISIBLE);
                                    view.setText(finalSpeedText);

                                }
                            });
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            // The failure goes through mHandler so the toast is shown on the main
                            // thread and is skipped after exit.
                            mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                            Log.d("=====", "88888888888 onDownloadFailed============");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }
        });
        downloadThread.start();
    }

    /**
     * Both separator kinds are replaced so the remote name cannot point into a subfolder; "a/b\c"
     * becomes "a_b_c".
     */
    private static String toLocalFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Shuffles in place and returns the same list, which is the list backing problemAdapter; null
     * and empty lists come back unchanged.
     */
    private List<ProblemDetailBean> getRandomList(List<ProblemDetailBean> problemBeans) {
        if (problemBeans != null && problemBeans.size() > 0) {
            Collections.shuffle(problemBeans); // 自动使用均匀随机算法
        }
        return problemBeans;
    }

    /**
     * Empty input only shows a toast. On success, sendMsg clears the field.
     */
    private void sendTextMessage(Void v) {
        io.openim.android.sdk.models.Message textServiceMessage = null;
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        textServiceMessage = OpenIMClient.getInstance().messageManager.createTextMessage(content);
        sendMsg(textServiceMessage, im_to_user_id);
    }

    private void hideBigImage(Void v) {
        ll_big.setVisibility(View.GONE);

    }

    private void aVoid(Void v) {

    }


    /**
     * Seven emoji per row. The adapter writes glyphs into et_content at the cursor.
     */
    private void initEmoji() {
        List<EmojiBean> emojiListData = AppApplication.getEmojiListData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView_emoji.setLayoutManager(gridLayoutManager);
        EmojiAdapter emojiAdapter = new EmojiAdapter(emojiListData);
        recyclerView_emoji.setAdapter(emojiAdapter);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_groupchat;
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void setPresenter(GroupChatContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void close() {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The frame animation drawable has to be set as background before it can be read back and
        // cast to AnimationDrawable for start and stop on record touch.
        iv_anim.setBackgroundResource(R.drawable.frame_anim_groupchat);
        frameAnimation = (AnimationDrawable) iv_anim.getBackground();


        currentLottie = new LottieAnimationView(getActivity());
        currentIvPlay = new ImageView(getActivity());

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this);
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Needed for the @Subscriber methods openpdffile and onRecvnewMessage; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        initListener();

        // Pull-down loads older history. Without a conversation id yet it only ends the refresh
        // animation so the spinner does not hang.
        refresh_layot.setEnableLoadMore(false);
        refresh_layot.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(conversationID)) {
                    loadHistory();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        chatMessageAdapter = new ChatMessageAdapter(getActivity(), messageList);
        chatMessageAdapter.setChatMessageListener(new ChatMessageAdapter.ChatMessageListener() {
            @Override
            public void bigImage(String filePath) {
                ll_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(filePath).into(iv_big);
            }

            @Override
            public void downloadFile(FileElem fileElem, SeekBar seekBar, ImageView ivDownload, ChatMessageAdapter.ChatLeftFileViewHolder holder, TextView tvSizeDownload, int position) {
                // Stored before the thread starts so a disconnect during the first progress
                // callbacks can still find the row.
                currentDownloadPositin = position;
                GroupChatFragment.this.downloadFile(fileElem, seekBar, ivDownload, holder, tvSizeDownload, position);
            }

            @Override
            public void playAudio(String filePath, LottieAnimationView lottieAnimationView, ImageView ivPlay, io.openim.android.sdk.models.Message message, int position, float currentSpeed, int userType) {
                currentUserType = userType;
                GroupChatFragment.this.currentSpeed = currentSpeed;

                if (currentPosition != position) {

                    if(mediaPlayer!=null){
                        if (mediaPlayer.isPlaying()) {
                            // Saved only while playing. A player that was paused by an earlier tap
                            // on the same row is released without saving its offset.
                            ruidioProgressMap.put(currentPosition, mediaPlayer.getCurrentPosition());
                            lottiedProgressMap.put(currentPosition, currentLottie.getProgress());
                            Log.d("==========", "保存音频的位置：" + ruidioProgressMap.get(currentPosition) + "-===========音频动画进度==========" + lottiedProgressMap.get(currentPosition));
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    if (currentLottie != null) {
                        currentLottie.pauseAnimation();
                    }
                    // The old row gets the start icon and the new row gets the pause icon right
                    // away, before prepareAsync completes.
                    currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                    ivPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);
                    currentLottie = lottieAnimationView;
                    currentIvPlay = ivPlay;
                    currentPosition = position;
                    playRecording(filePath, lottieAnimationView, ivPlay, userType, position);

                } else {
                    // 相同位置处理播放/暂停逻辑
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (currentLottie != null && currentLottie.isAnimating()) {

                            currentLottie.pauseAnimation();
                        }
                        currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                    } else if (mediaPlayer != null) {


                        // Speed is applied again on resume because setSpeedOptimized changes only
                        // a player that is playing, so a change made while paused takes effect
                        // here.
                        PlaybackParams params = mediaPlayer.getPlaybackParams();
                        params.setSpeed(currentSpeed);
                        mediaPlayer.setPlaybackParams(params);
                        mediaPlayer.start();
                        currentLottie.resumeAnimation();
                        currentIvPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);
                    }
                }
            }

            @Override
            public void playAudioChangeSpeed(float speed) {
                currentSpeed = speed;
                setSpeedOptimized(speed);

            }

            @Override
            public void playVideo(String url) {

                // Empty URLs are ignored; otherwise the inline player is shown and playUrl is kept
                // for fullVedio.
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
        });
        recyclerView.setAdapter(chatMessageAdapter);


        initEmoji();
        initRecord();
        initRecyclerView();

        // Requests the service notice and the FAQ list; the results arrive in
        // onSuccessChatServiceNotice and setProblemList.
        if (mPresenter != null) {
            mPresenter.serviceNotice();
            mPresenter.getProlemList();
        }

        Intent intent = getActivity().getIntent();

        pageNum = intent.getIntExtra("pageNum", 0);
        if (pageNum == 1) {
            groupId = getActivity().getIntent().getStringExtra("groupId");
            List<String> groupIDList = new ArrayList<>();
            groupIDList.add(groupId);

            // Group status 0 shows the input and status 2 marks the group dissolved.
            // getOneConversation runs in every success case, including an empty result.
            OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
                @Override
                public void onError(int code, String error) {
                    Log.d("===========", code + "=======错误========" + error);
                }

                @Override
                public void onSuccess(List<GroupInfo> data) {
                    if (data != null) {
                        if (data.size() > 0) {
                            Log.d("===========", "=======成功========" + data.get(0).getStatus());
                            GroupInfo groupInfo = data.get(0);
                            if (groupInfo.getStatus() == 0) {
                                tv_state.setVisibility(View.GONE);
                                ll_send.setVisibility(View.VISIBLE);
                            } else if (groupInfo.getStatus() == 2) {
                                isDissolve = true;
                                tv_state.setVisibility(View.VISIBLE);
                                ll_send.setVisibility(View.GONE);
                            }
                        }
                    }
                    getOneConversation(groupId);
                }
            }, groupIDList);
            // Returning here skips the presenter's user check, because the group id is already
            // known.
            return;
        } else if (pageNum == 2) {
            stockListBean = (StockListBean) intent.getSerializableExtra("data");
        }

        if (mPresenter != null) {
            // The result goes to onSuccessCheckConversationUser, which resolves or creates the
            // group.
            mPresenter.getCheckConversationUser("34141");
        }
    }

    /**
     * Looks up the group's conversation, keeps its id for paging and read marks, then loads
     * history. A lookup error only logs and shows a toast.
     */
    public void getOneConversation(String groupId) {

        OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                Log.d("====", "getOneConversation======================" + error + "=========code=======" + code);
                ToastUtil.showToast(error);
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                Log.d("====", "获取群组会话成功====================");
                conversationID = data.getConversationID();

                loadHistory();
            }
        }, groupId, 3);
    }

    private void loadHistory() {

        loadHistoryMessage();


    }

    /**
     * The first call loads the newest 100 messages. Later calls, such as pull-to-refresh, use the
     * oldest loaded message as anchor and ask for 100 older ones.
     */
    public void loadHistoryMessage() {

        if (count == 0) {
            startMsg = null;
            count = 100;
        } else {
            if (messageList != null && messageList.size() > 0) {
                startMsg = messageList.get(0);
            } else {
                startMsg = null;
            }
            count = 100;
        }

        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(new OnBase<AdvancedMessage>() {
            @Override
            public void onError(int code, String error) {
                Log.d("====", "getAdvancedHistoryMessageList======================" + error + "=========code=======" + code);
                ToastUtil.showToast(error);

                // Callbacks can land when the bound view field is null; then nothing in the UI is
                // touched.
                if (refresh_layot == null) {
                    return;
                }
                refresh_layot.finishRefresh();

            }

            @Override
            public void onSuccess(AdvancedMessage data) {
                if (refresh_layot == null) {
                    return;
                }
                refresh_layot.finishRefresh();
                Log.d("====", "获取群组会话历史消息成功====================" + data.getMessageList().toString());
                // An empty list takes the page as is; otherwise a non-empty page goes in front.
                // For example, a list holding messages 101–200 with a page holding 1–100 becomes
                // 1–200.
                if (messageList != null && messageList.size() == 0) {
                    messageList.addAll(data.getMessageList());
                } else if (messageList != null && data.getMessageList().size() > 0) {
                    messageList.addAll(0, data.getMessageList());
                }
                chatMessageAdapter.setData(messageList);

                if (recyclerView != null) {
                    // Posted so the scroll runs after the RecyclerView lays out the new items.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollBottom();
                        }
                    });
                }


                // Runs after the first successful load while pageNum is 2 and stockListBean is
                // set; the bean is cleared once sent. The showcase bean is sent as a custom message
                // of type "showcase" in JSON form.
                if (pageNum == 2 && stockListBean != null) {

                    Gson gson = new Gson();
                    io.openim.android.sdk.models.Message ShowcaseMessage = null;
                    ShowcaseMessage = OpenIMClient.getInstance().messageManager.createCustomMessage(gson.toJson(stockListBean), "showcase", "");
                    stockListBean = null;
                    sendMsg(ShowcaseMessage, im_to_user_id);
                }
            }
        }, conversationID, startMsg, count);
    }

    /**
     * Records MP3 into the app's external Music directory. The state listener drives the
     * 300-second cap, and the result listener decides whether to send.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        String filePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        recordManager.changeRecordDir(filePath);


        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {


                // RECORDING arms the cap; STOP and FINISH disarm it through stopDurationTimer.
                switch (state) {
                    case RECORDING:
                        startDurationTimer();
                        break;
                    case STOP:
                        stopDurationTimer();
                        break;
                    case FINISH:
                        stopDurationTimer();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {

                ToastUtil.showToast(error);
                stopDurationTimer();
            }
        });

        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {

            }
        });
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                recordPath = result.getAbsolutePath();
                // Clips under 1000 ms are rejected with a toast. Longer ones are sent with their
                // duration in whole seconds, for example 4,700 ms becomes 4.
                if (Mp3Utils.getDuration(recordPath) < 1000) {
                    ToastUtil.showToast("录音时间太短");

                } else {
                    if (!isCannelRecord) {
                        io.openim.android.sdk.models.Message voiceMessage = null;
                        voiceMessage = OpenIMClient.getInstance().messageManager.createSoundMessageFromFullPath(recordPath, Mp3Utils.getDuration(recordPath) / 1000);
                        sendMsg(voiceMessage, im_to_user_id);
                    }
                }
            }
        });
    }

    /**
     * EventBus subscriber for the "openpdffile" tag; it shows the embedded PDF view and loads the
     * posted file.
     */
    @Subscriber(tag = "openpdffile")
    private void openpdffile(File file) {
        pdfview.setVisibility(View.VISIBLE);
        pdfview.fromFile(file).load();
    }

    /**
     * Builds the FAQ list. A tapped question asks the presenter for its detail by id, and the
     * reply is rendered in onSuccessProblemDetail; taps are refused while the group is dissolved.
     */
    public void initRecyclerView() {

        problemBeans = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleview_qa.setLayoutManager(layoutManager);
        problemAdapter = new ProblemAdapter(getActivity(), problemBeans);
        problemAdapter.setProblemClick(new ProblemAdapter.ProblemClick() {
            @Override
            public void sendMes(ProblemDetailBean bean) {
                if (isDissolve) {
                    ToastUtil.showToast("无法在已解散的群聊中发送消息");
                    return;
                }

                mPresenter.getProlemId(bean.getId() + "");
            }
        });

        recycleview_qa.setAdapter(problemAdapter);
    }

    public void initListener() {

        OpenIMManage.getInstance().init();

        // Connection callbacks only log; onNewConversation does nothing.
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnecting() {
                Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnectFailed(long code, String error) {
                Log.d(TAG, "连接服务器失败(" + error + ")");
            }

            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });


        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);


        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reshuffles the same FAQ list and hands it back to the adapter.
                problemAdapter.setProblemBeans(getRandomList(problemBeans));
            }
        });


        RxView.clicks(tv_user_wechat).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                launchMiniProgram(s);
            }
        });


        RxView.clicks(iv_delete_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                deleteLastEmoji(s);

            }
        });


        RxView.clicks(tv_send_emoji).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {

                sendTextMessage(s);
            }
        });


        RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                hideBigImage(s);

            }
        });


        RxView.clicks(rl_all).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                aVoid(s);
            }
        });


        // A touch on the message list closes the add panel, returns to keyboard mode and hides the
        // keyboard. Returning false lets the list still scroll.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (ll_bottom.getVisibility() == View.VISIBLE) {
                            ll_bottom.setVisibility(View.GONE);
                            iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
                        }

                        // Checking cb_icon runs its listener, which shows the keyboard; the
                        // hideSoftInput call that follows is what leaves it hidden.
                        if (!cb_icon.isChecked()) {
                            cb_icon.setChecked(true);
                        }
                        KeyboardUtils.hideSoftInput(getActivity());
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                }

                return false;
            }
        });

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {

                exitChat(s);


            }
        });

        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {


                toggleBottomPanel(s);
            }
        });


        cb_icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Forces text-input mode before switching between keyboard and emoji, so the emoji
                // panel never opens next to the record button.
                if (!cb_voice.isChecked()) {
                    cb_voice.setChecked(true);
                }

                if (isChecked) {
                    isEmojiClick = false;
                    ll_emoji.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(getActivity());
                } else {
                    isEmojiClick = true;
                    KeyboardUtils.hideSoftInput(getActivity());
                    ll_bottom.setVisibility(View.GONE);
                    iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
                    ll_emoji.setVisibility(View.VISIBLE);
                }
            }
        });


        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Sends on the keyboard's send action. Empty input is consumed with a toast so the
                // action does not fall through.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    String content = v.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入内容");
                        return true;
                    }
                    io.openim.android.sdk.models.Message textServiceMessage = null;
                    textServiceMessage = OpenIMClient.getInstance().messageManager.createTextMessage(content);
                    sendMsg(textServiceMessage, im_to_user_id);
                    return true;
                }
                return false;
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Warns once the length reaches 300; this watcher does not trim the text.
                if (editable.length() >= 300) {
                    ToastUtil.showToast("最多可输入300个汉字或符号");
                }
            }
        });


        RxView.clicks(tv_ps).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                // Camera capture needs storage and camera permissions; requestCameraPermission
                // checks them before chooseCamera.
                requestCameraPermission(s);

            }
        });

        RxView.clicks(tv_video).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                requestVideoPermission(s);
            }
        });

        RxView.clicks(tv_img).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                requestImagePermission(s);
            }
        });


        cb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (!cb_voice.isChecked()) {
                    cb_icon.setChecked(true);
                }

                if (ll_bottom.getVisibility() == View.VISIBLE) {
                    ll_bottom.setVisibility(View.GONE);
                    iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
                }
                // Checked restores the text box. Unchecked switches to hold-to-talk when
                // RECORD_AUDIO is already granted, and otherwise explains the need in a HintDialog
                // and requests it.
                if (isChecked) {
                    et_content.setVisibility(View.VISIBLE);
                    tv_record.setVisibility(View.GONE);
                } else {

                    if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        et_content.setVisibility(View.GONE);
                        tv_record.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                    } else {
                        HintDialog dialog = new HintDialog(getActivity());
                        dialog.setData("录音权限说明", "用于制作、上传、发布音频和视频文件内容");
                        dialog.setHintOnclick(new HintDialog.HintOnclick() {
                            @Override
                            public void sureClick() {

                                mRxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {

                                    if (granted) {
                                        et_content.setVisibility(View.GONE);
                                        tv_record.setVisibility(View.VISIBLE);
                                        KeyboardUtils.hideSoftInput(getActivity());
                                    } else {
                                        showSnackWarningMessage(getString(R.string.please_open_audio_permisssion));
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }


                }
            }
        });


        // Hold-to-talk. DOWN shows the overlay and starts both the recorder and the on-screen
        // timer, MOVE switches between send and cancel hints, and UP stops recording and resets
        // the overlay.
        tv_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        contraint_voice.setVisibility(View.VISIBLE);
                        frameAnimation.start();
                        startY = event.getRawY();
                        isCannelRecord = false;
                        isRecording = true;
                        recordManager.start();
                        startRecording();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        // After the cap has stopped recording, drag hints are frozen until the
                        // finger lifts.
                        if (!isMaxRecordDuration) {
                            float deltaY = startY - event.getRawY();
                            if (deltaY >= 300 && !isCannelRecord) {
                                tv_song.setText("松开取消发送");
                                ll_voice.setBackgroundResource(R.mipmap.ic_group_voice4);
                                iv_cencel.setVisibility(View.VISIBLE);
                                iv_voice_center.setImageResource(R.mipmap.ic_group_voice7);
                                iv_voice_bottom.setImageResource(R.mipmap.ic_group_voice5);

                            } else {
                                tv_song.setText("松开发送 上滑取消");
                                ll_voice.setBackgroundResource(R.mipmap.ic_group_voice2);
                                iv_cencel.setVisibility(View.GONE);
                                iv_voice_center.setImageResource(R.mipmap.ic_group_voice3);
                                iv_voice_bottom.setImageResource(R.mipmap.ic_group_voice1);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isMaxRecordDuration) {
                            if (isRecording) {
                                // Releasing 300 px or more above the start point sets the cancel
                                // flag before stop, so the result listener discards the clip.
                                if (startY - event.getRawY() >= 300) {
                                    isCannelRecord = true;
                                }
                                recordManager.stop();
                                isRecording = false;
                            }
                        } else {
                            // The cap already called stop, so this UP only clears the flag for the
                            // next recording.
                            isMaxRecordDuration = false;
                        }
                        tv_song.setText("松开发送 上滑取消");
                        ll_voice.setBackgroundResource(R.mipmap.ic_group_voice2);
                        iv_cencel.setVisibility(View.GONE);
                        iv_voice_center.setImageResource(R.mipmap.ic_group_voice3);
                        iv_voice_bottom.setImageResource(R.mipmap.ic_group_voice1);
                        contraint_voice.setVisibility(View.GONE);
                        stopRecording();
                        tv_record.setText("按住  说话");
                        frameAnimation.stop();

                        break;
                }
                // Consuming every event is what makes MOVE and UP reach this listener after DOWN.
                return true;
            }
        });

    }

    /**
     * Needs write storage, read storage and camera together. When any is missing, a HintDialog
     * explains them before the runtime request, and a denial shows a snackbar.
     */
    private void requestCameraPermission(Void s) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            chooseCamera();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(granted -> {

                                if (granted) {
                                    chooseCamera();
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                }
                            });
                }
            });
            dialog.show();
        }


    }

    /**
     * Checks the same three permissions as the camera path before opening the video picker.
     */
    private void requestVideoPermission(Void s) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            chooseVideo();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(granted -> {

                                if (granted) {
                                    chooseVideo();
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                }
                            });
                }
            });
            dialog.show();
        }
    }

    /**
     * Image picking asks only for the two storage permissions.
     */
    private void requestImagePermission(Void s) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            chooseImage();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {

                                if (granted) {
                                    chooseImage();
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                                }
                            });
                }
            });
            dialog.show();
        }
    }



    @Override
    public void playerPlay() {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    /**
     * Steps back one code point, so a surrogate pair is removed whole. For "hi😀" (length 4),
     * offsetByCodePoints(4, -1) is 2 and the result is "hi". Null or empty input is returned as
     * is.
     */
    public String removeLastEmoji(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        int length = input.length();
        int newLength = input.offsetByCodePoints(length, -1);
        return input.substring(0, newLength);
    }

    /**
     * Inner adapter for the emoji grid; it writes directly into the fragment's et_content.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

        private List<EmojiBean> emojiList;

        public EmojiAdapter(List<EmojiBean> emojiList) {
            this.emojiList = emojiList;
        }

        @Override
        public int getItemCount() {
            return emojiList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            EmojiBean emojiBean = emojiList.get(position);
            holder.tv_emoji.setText(emojiBean.getGlyph());
            Glide.with(getActivity()).load(emojiBean.getImage().getUrl()).into(holder.iv_emoji);
            // A click subscription is made on each bind; throttleFirst of 400 ms drops repeat
            // taps.
            RxView.clicks(holder.ll_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    insertEmoji(emojiBean, aVoid);

                }
            });


        }


        /**
         * Inserts at the cursor and moves the cursor past the glyph; with the cursor at 3 and a
         * two-char glyph, the cursor ends at 5.
         */
        private void insertEmoji(EmojiBean emojiBean, Void s) {
            int i = et_content.getSelectionStart();
            et_content.getText().insert(i, emojiBean.getGlyph());
            et_content.setSelection(i + emojiBean.getGlyph().length());
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View emoji = LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(emoji);
        }


        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_emoji;
            private ImageView iv_emoji;
            private LinearLayout ll_emoji;

            public EmojiViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_emoji = (TextView) itemView.findViewById(R.id.tv_emoji);
                iv_emoji = (ImageView) itemView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                ll_emoji = (LinearLayout) itemView.findViewById(com.jalsaren.mp.R.id.ll_emoji);
            }
        }

    }

    /**
     * Sends to groupId with an empty OfflinePushInfo. Error 1204 switches the screen to dissolved
     * state and 1302 shows a privacy message; on success the input is cleared and the returned
     * message is appended and scrolled into view.
     */
    public void sendMsg(io.openim.android.sdk.models.Message message, String receiver) {

        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();

        OnMsgSendCallback onMsgSendCallback = new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                if (code == 1204) {
                    isDissolve = true;
                    tv_state.setVisibility(View.VISIBLE);
                    ll_send.setVisibility(View.GONE);
                    ToastUtil.showToast("群组已解散");
                } else if (code == 1302) {
                    ToastUtil.showToast("因对方隐私设置，消息发送失败");
                } else {
                    ToastUtil.showToast(error);
                }
                Log.d("====", "sendmsg:::error======================" + error + "=========code=======" + code);
            }

            @Override
            public void onSuccess(io.openim.android.sdk.models.Message data) {
                Log.d("====", "sendsuccess");

                if (data != null) {
                    // Skips the local update when the bound view is null.
                    if(et_content!=null){
                        et_content.setText("");
                        messageList.add(data);
                        chatMessageAdapter.setData(messageList);
                        scrollBottom();
                    }

                }
            }

            @Override
            public void onProgress(long progress) {
            }
        };
        OpenIMClient.getInstance().messageManager.sendMessage(onMsgSendCallback, message, null, groupId, offlinePushInfo);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * Hides the keyboard and forces both checkboxes to keyboard text mode, which runs their
     * listeners, then toggles the add panel and its icon.
     */
    private void toggleBottomPanel(Void s) {

        KeyboardUtils.hideSoftInput(getActivity());
        if (!cb_voice.isChecked()) {
            cb_voice.setChecked(true);
        }

        if (!cb_icon.isChecked()) {
            cb_icon.setChecked(true);
        }
        isEmojiClick = false;
        if (ll_bottom.getVisibility() == View.GONE) {
            ll_bottom.setVisibility(View.VISIBLE);
            iv_add.setImageResource(R.mipmap.ic_chat_close);
        } else {

            iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);

            ll_bottom.setVisibility(View.GONE);

        }
    }


    /**
     * Needs getTime() to have at least two entries and getColor() to be a string Color.parseColor
     * accepts. The banner shows only when the notice status is true.
     */
    @Override
    public void onSuccessChatServiceNotice(ChatServiceNoriceBean chatServiceNoriceBean) {
        if (isBack) {
            return;
        }
        this.chatServiceNoriceBean = chatServiceNoriceBean;
        if (chatServiceNoriceBean != null) {
            if (chatServiceNoriceBean.isStatus()) {
                ll_top.setVisibility(View.VISIBLE);
            } else {
                ll_top.setVisibility(View.GONE);
            }
            tv_top_content.setText("人工客服坐席时间为" + chatServiceNoriceBean.getTime()[0] + "-" + chatServiceNoriceBean.getTime()[1] + "," + chatServiceNoriceBean.getContent());
            tv_top_content.setTextColor(Color.parseColor(chatServiceNoriceBean.getColor()));
            iv_top.setImageResource(R.mipmap.ic_chat_top);
            // 获取目标颜色
            int targetColor = Color.parseColor(chatServiceNoriceBean.getColor());
            // 创建颜色过滤器（使用SRC_IN模式生成纯色图标）
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN);
            // 应用颜色过滤器
            iv_top.setColorFilter(colorFilter);
            iv_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
        }


    }

    /**
     * Stores both IM ids, then looks up the group "<to>_<user>" only when the login status equals
     * 3. A found group is opened, joined first if needed, or treated as dissolved; a missing one
     * is created, ownership goes to the service side, and then the conversation opens.
     */
    @Override
    public void onSuccessCheckConversationUser(UserTokenBean userTokenBean) {
        if (isBack) {
            return;
        }
        if (userTokenBean != null) {
            im_user_id = userTokenBean.getIm_user_id();
            im_to_user_id = userTokenBean.getIm_to_user_id();
            isHaveGroup = false;
            if (OpenIMClient.getInstance().getLoginStatus() == 3) {

                List<String> groupIDList = new ArrayList<>();
                groupIDList.add(im_to_user_id + "_" + im_user_id);
                OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
                    @Override
                    public void onError(int code, String error) {
                        Log.d("====", "getJoinedGroupList======================" + error + "=========code=======" + code);
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> data) {

                        if (data != null) {

                            if (data.size() > 0) {

                                // A dissolved group stops here; no conversation is loaded and the
                                // input row stays hidden.
                                if (data.get(0).getStatus() == 2) {
                                    isDissolve = true;
                                    tv_state.setVisibility(View.VISIBLE);
                                    ll_send.setVisibility(View.GONE);
                                    return;
                                }
                                for (int i = 0; i < data.size(); i++) {
                                    GroupInfo groupInfo = data.get(i);
                                    Log.d("===", groupInfo.getGroupID());

                                    if (groupInfo.getGroupID().equals(im_to_user_id + "_" + im_user_id)) {

                                        groupId = groupInfo.getGroupID();

                                        isHaveGroup = true;

                                        // With more than one member the conversation opens
                                        // directly; otherwise this user joins first and the
                                        // conversation opens only after the join succeeds.
                                        if (groupInfo.getMemberCount() > 1) {

                                            getOneConversation(groupInfo.getGroupID());

                                        } else {
                                            OpenIMClient.getInstance().groupManager.joinGroup(new OnBase<String>() {
                                                @Override
                                                public void onError(int code, String error) {

                                                }

                                                @Override
                                                public void onSuccess(String data) {
                                                    getOneConversation(groupInfo.getGroupID());
                                                }
                                            }, groupId, "", 2);
                                        }


                                        break;
                                    }

                                }

                            }
                        }
                        // This also runs when the lookup returns null or an empty list, so a group
                        // is created in those cases too.
                        if (!isHaveGroup) {
                            GroupInfo groupInfo = new GroupInfo();
                            groupInfo.setGroupID(im_to_user_id + "_" + im_user_id);
                            groupInfo.setGroupName("晨星客服中心");
                            groupInfo.setGroupType(2);
                            List<String> userIDList = new ArrayList<>();
                            userIDList.add(im_to_user_id);
                            OpenIMClient.getInstance().groupManager.createGroup(userIDList, null, groupInfo, null, new OnBase<GroupInfo>() {
                                @Override
                                public void onError(int code, String error) {
                                    Log.d("====", "createGroup======================" + error + "=========code=======" + code);
                                    ToastUtil.showToast(error);
                                }

                                @Override
                                public void onSuccess(GroupInfo data) {
                                    if (data != null) {
                                        groupId = data.getGroupID();
                                        // Ownership moves to im_to_user_id once the group exists.
                                        // The conversation opens only after the transfer succeeds,
                                        // and the id used is the one just requested.
                                        OpenIMClient.getInstance().groupManager.transferGroupOwner(new OnBase<String>() {
                                            @Override
                                            public void onError(int code, String error) {
                                                Log.d("====", "transferGroupOwner======================" + error + "=========code=======" + code);
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                Log.d("====", "transferGroupOwner====onSuccess======" + data);
                                                getOneConversation(groupInfo.getGroupID());
                                            }
                                        }, data.getGroupID(), im_to_user_id);
                                    }

                                }
                            });
                        }


                    }
                }, groupIDList);
            }
        }
    }

    /**
     * Renders a FAQ answer locally without sending anything through the SDK. The question is
     * attributed to the logged-in user (IMIDPREFIX + user id) and the reply to im_to_user_id, as
     * an image when the detail has one and as text otherwise.
     */
    @Override
    public void onSuccessProblemDetail(ProblemDetailBean problemDetailBean) {

        if (recyclerView == null) {
            return;
        }

        if (problemDetailBean != null) {

            if (problemDetailBean.getImage() != null) {

                io.openim.android.sdk.models.Message questionMessage = new io.openim.android.sdk.models.Message();
                TextElem questionElem = new TextElem();
                questionElem.setContent(problemDetailBean.getQuestions());

                questionMessage.setTextElem(questionElem);
                questionMessage.setSendID(ApiConfig.IMIDPREFIX + AppApplication.getmCurrentLoginAuth().getUser().getUser_id());


                questionMessage.setContentType(101);
                messageList.add(questionMessage);

                io.openim.android.sdk.models.Message message = new io.openim.android.sdk.models.Message();
                message.setSendID(im_to_user_id);

                message.setContentType(102);
                PictureElem pictureElem = new PictureElem();
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setUrl(problemDetailBean.getImage().getUrl());
                pictureElem.setSourcePicture(pictureInfo);
                message.setPictureElem(pictureElem);
                messageList.add(message);
                chatMessageAdapter.setData(messageList);
                scrollBottom();

            } else {

                io.openim.android.sdk.models.Message questionMessage = new io.openim.android.sdk.models.Message();
                TextElem questionElem = new TextElem();
                questionElem.setContent(problemDetailBean.getQuestions());

                questionMessage.setTextElem(questionElem);
                questionMessage.setSendID(ApiConfig.IMIDPREFIX + AppApplication.getmCurrentLoginAuth().getUser().getUser_id());

                questionMessage.setContentType(101);

                messageList.add(questionMessage);


                io.openim.android.sdk.models.Message textServiceMessage = null;
                textServiceMessage = OpenIMClient.getInstance().messageManager.createTextMessage(problemDetailBean.getAnswer());
                if (textServiceMessage == null) {
                    return;
                }
                textServiceMessage.setSendID(im_to_user_id);

                messageList.add(textServiceMessage);


                chatMessageAdapter.setData(messageList);
                scrollBottom();
            }
        }
    }


    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onSucess(List<TiXianBean> tiXianBeans) {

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
     * Sets isBack first so late callbacks stop. It clears the record listeners so an in-flight
     * recording is not sent, posts "UPDATAMESSAGELIST" on EventBus, then finishes the activity.
     */
    private void exitChat(Void v) {
        isBack = true;
        if (recordManager != null) {
            recordManager.setRecordStateListener(null);
            recordManager.setRecordResultListener(null);
        }
        EventBus.getDefault().post("", "UPDATAMESSAGELIST");
        getActivity().finish();
    }


    /**
     * Only messages whose group id equals groupId are appended; each one also marks the
     * conversation read.
     */
    @Subscriber(tag = "ONRECVNEWMESSAGE")
    private void onRecvnewMessage(io.openim.android.sdk.models.Message message) {
        if (message == null) {
            return;
        }
        if (message.getGroupID().equals(groupId)) {
            messageList.add(message);
            chatMessageAdapter.setData(messageList);
            scrollBottom();
            markReadedByConID(conversationID);
        }

    }


    public void markReadedByConID(String conversationID) {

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



    /**
     * Refills the shared problemBeans list in place. A null or empty reply keeps the current FAQ
     * items.
     */
    @Override
    public void setProblemList(List<ProblemDetailBean> problemDetailList) {
        if (isBack) {
            return;
        }
        if (problemDetailList != null && problemDetailList.size() > 0) {
            problemBeans.clear();
            problemBeans.addAll(problemDetailList);
            problemAdapter.setProblemBeans(problemBeans);
        }
    }

    /**
     * Opens the full-screen player at the inline player's current position with the stored URL and
     * title.
     */
    @Override
    public void fullVedio(int currentPosition) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), currentPosition, playUrl, playTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivity();
        // The full-screen player returns its position as "process", and a value above 0 is applied
        // to the inline player.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int isFullScreen = data.getIntExtra("process", 0);
            if (isFullScreen > 0) {
                filter_player_layout.setProcess(isFullScreen);
            }
        }

    }


    /**
     * Posts onMaxDurationReached 300,000 ms after recording starts; stopDurationTimer removes it
     * if recording ends first.
     */
    private void startDurationTimer() {
        mStartTime = System.currentTimeMillis();
        mHandler.postDelayed(() -> onMaxDurationReached(), MAX_RECORD_DURATION_MS);
    }

    /**
     * Updates tv_voice_time once a second from a Timer thread, posting to the main thread. For
     * example, 125,000 ms elapsed gives 2 minutes 5 seconds, shown as "02:05".
     */
    private void startRecording() {
        // 记录开始录制的时间（毫秒）
        startTime = System.currentTimeMillis();

        // 创建计时器任务，每秒更新一次
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // 计算时长并格式化为 mm:ss
                long duration = System.currentTimeMillis() - startTime;
                int seconds = (int) (duration / 1000) % 60;
                final int minutes = (int) (duration / 1000 / 60);
                final String timeFormatted = String.format("%02d:%02d", minutes, seconds);

                // 更新UI（需在主线程执行）
                new Handler(Looper.getMainLooper()).post(() -> {
                    tv_voice_time.setText(timeFormatted);
                });
            }
        }, 0, 1000);
    }

    private void stopDurationTimer() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private void stopRecording() {
        // 停止计时器任务
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Acts only if the recorder is still recording. The flag makes the pending ACTION_UP skip its
     * own stop; the clip is still sent because the cancel flag stays false.
     */
    private void onMaxDurationReached() {

        RecordHelper.RecordState state = recordManager.getState();

        if (state == RecordHelper.RecordState.RECORDING) {
            isMaxRecordDuration = true;
            recordManager.stop();
            ToastUtil.showToast("已达到最大录音时长");
        }

    }


    /**
     * Prepares asynchronously. onPrepared applies currentSpeed, seeks to any saved offset, starts,
     * and restores Lottie progress. Completion releases the player, zeroes the saved state and
     * resets currentPosition.
     */
    private void playRecording(String filePath, LottieAnimationView lottieAnimationView, ImageView ivPlay, int userType, int position) {

        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 准备播放器
        try {
            mediaPlayer.prepareAsync(); // 异步准备
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error preparing MediaPlayer asynchronously: " + e.getMessage());
            return;
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                PlaybackParams params = new PlaybackParams();
                params.setSpeed(currentSpeed);
                mp.setPlaybackParams(params);


                if (ruidioProgressMap.get(position) != null) {
                    mp.seekTo(ruidioProgressMap.get(position));
                }

                mp.start();
                if (lottieAnimationView != null) {
                    if (lottiedProgressMap.get(position) != null) {
                        Log.d("====", position + "====当前lottiedProgressMap=================" + lottiedProgressMap.get(position));
                        lottieAnimationView.setProgress(lottiedProgressMap.get(position));
                    }


                    lottieAnimationView.playAnimation();
                }
                ivPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_pause : R.mipmap.ic_chat_right_audio_pause);

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播放完成后的操作
                mediaPlayer.release();
                mediaPlayer = null;
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setProgress(0);
                }


                ivPlay.setImageResource(userType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                ruidioProgressMap.put(position, 0);
                lottiedProgressMap.put(position, 0F);
                currentPosition = -1;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        io.openim.android.sdk.models.Message message = null;
        OpenIMClient.getInstance().messageManager.sendMessage(null,message,"","",null);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        try {
            String savePath = getActivity().getExternalFilesDir(null) + File.separator + filePath;
            File file = new File(savePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
                return true;

            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if(currentUserType!=-1){
                    currentIvPlay.setImageResource(currentUserType == 1 ? R.mipmap.ic_chat_audio_start : R.mipmap.ic_chat_right_audio_start);
                }

            }
        }

        if (currentLottie != null && currentLottie.isAnimating()) {
            currentLottie.pauseAnimation();
        }

    }

    /**
     * A positive height means the keyboard is open: the side panels, add panel, notice bar and
     * WeChat button are hidden, and keyboard mode is forced. Height 0 restores them, and both
     * cases scroll to the bottom.
     */
    @Override
    public void onSoftInputChanged(int height) {

        if (height > 0) {
            ll.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            iv_add.setImageResource(R.mipmap.ico_chat_keyboard_add);
            if (!cb_icon.isChecked()) {
                cb_icon.setChecked(true);
            }
            scrollBottom();
            tv_user_wechat.setVisibility(View.INVISIBLE);
            ll_top.setVisibility(View.GONE);
        } else {
            // The notice bar comes back only when the last notice had its status set.
            if (chatServiceNoriceBean != null && chatServiceNoriceBean.isStatus()) {
                ll_top.setVisibility(View.VISIBLE);
            }
            ll.setVisibility(View.VISIBLE);
            if (!isEmojiClick) {
                if (ll_emoji.getVisibility() == View.VISIBLE) {

                }
            }
            tv_user_wechat.setVisibility(View.VISIBLE);
            scrollBottom();
        }

    }


    /**
     * Posted so sizes are read after layout. For example, content 2400 px tall in a 1600 px
     * viewport scrolls smoothly to 800; when content fits, it jumps without animation.
     */
    private void scrollBottom() {

        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {

                int scrollViewHeight = nestedScrollView.getChildAt(0).getHeight();


                int parentViewHeight = nestedScrollView.getHeight();


                int scrollTo = scrollViewHeight - parentViewHeight;


                if (scrollTo > 0) {

                    nestedScrollView.smoothScrollTo(0, scrollTo);
                } else {

                    nestedScrollView.scrollTo(0, scrollViewHeight);
                }
            }
        });

    }


    /**
     * Does nothing without a player. It changes the rate only while playing; a paused player picks
     * up currentSpeed when playAudio resumes it. PlaybackParams needs API 23.
     */
    public void setSpeedOptimized(float speed) {
        if (mediaPlayer == null) return;

        currentSpeed = speed;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // 检查MediaPlayer状态
                if (mediaPlayer.isPlaying()) {
                    Log.d("MediaPlayer===", "mediaplay,播放中");
                    // 动态修改播放参数
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    params.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(params);
                } else {
                    Log.d("MediaPlayer===", "mediaplay,暂停状态");

                }
            } catch (IllegalStateException e) {
                // 处理状态异常
                Log.e("MediaPlayer===", "倍速切换失败: " + e.getMessage());
            }
        }
    }


}
