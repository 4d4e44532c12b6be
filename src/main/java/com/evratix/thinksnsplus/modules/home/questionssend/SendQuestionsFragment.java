/*
 * Builds a question from typed text, a set of images or videos, one recorded voice clip, a linked
 * device and a linked sheet-music piece, and hands it to the presenter. The send is a chain of
 * view callbacks that share currentMediaPosition, the result lists and audioNode, with
 * isClickSendBt holding off a second send until the chain ends. isBack stops the chain once the
 * user has left. Device and music choices come over EventBus, so registration in initView must be
 * matched by the unregister in onDestroy. The recording panel is a four-state display driven by
 * setRecordingState, which the record buttons, the voice checkbox and the keyboard listener all
 * use.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.questionssend.adapter.SendQuestionsAdapter;
import com.evratix.thinksnsplus.modules.home.questionssend.associationdevice.AssociationDeviceActivity;
import com.evratix.thinksnsplus.modules.home.questionssend.associationmusic.AssociationMusicActivity;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 提问：问题文字、图片或视频（二选一）、一段语音、关联设备和乐谱。
 * Media are uploaded one at a time (images or videos first, then the voice), then the question is
 * sent; on success "ADDQUESTIONSUCESS" is posted so the lists refresh.
 */
public class SendQuestionsFragment extends TSFragment<SendQuestionsContract.Presenter>
        implements SendQuestionsContract.View, KeyboardUtils.OnSoftInputChangedListener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * 图片最多 9 张，视频最多 5 个（与 SendQuestionsAdapter 的加号一致）
     */
    protected static final int MAX_IMAGE = 9;
    protected static final int MAX_VIDEO = 5;
    /**
     * Used as the counter's denominator and as the threshold for the warning toast in
     * afterTextChanged; the toast shows again on each change while the length stays at or above
     * it.
     */
    protected static final int MAX_CONTENT = 1000;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.ll_device)
    public LinearLayout ll_device;
    @BindView(R.id.ll_music)
    public LinearLayout ll_music;
    @BindView(R.id.ll_video)
    public LinearLayout ll_video;
    @BindView(R.id.ll_img)
    public LinearLayout ll_img;
    @BindView(R.id.ll_audio)
    public LinearLayout ll_audio;
    @BindView(R.id.ll_yp)
    public LinearLayout ll_yp;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.cb_voice)
    public CheckBox cb_voice;
    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;
    @BindView(R.id.iv_down)
    public ImageView iv_down;
    @BindView(R.id.tv_recording_time)
    public TextView tv_recording_time;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.iv_compelete)
    public ImageView iv_compelete;
    @BindView(R.id.tv_recording_state)
    public TextView tv_recording_state;
    @BindView(R.id.tv_compelete)
    public TextView tv_compelete;
    @BindView(com.jalsaren.mp.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_luzhi)
    public TextView tv_luzhi;
    /**
     * chronometer times the take being recorded, while chronometer_voice times playback started in
     * playAudio.
     */
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.chronometer_voice)
    public Chronometer chronometer_voice;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(R.id.ll_bottom2)
    public LinearLayout ll_bottom2;
    @BindView(R.id.iv_recording_state1)
    public ImageView iv_recording_state1;
    @BindView(R.id.iv_recording_state2)
    public ImageView iv_recording_state2;
    @BindView(R.id.iv_recording_state3)
    public ImageView iv_recording_state3;
    @BindView(R.id.iv_recording_state4)
    public ImageView iv_recording_state4;
    @BindView(R.id.ll_recording)
    public LinearLayout ll_recording;
    @BindView(R.id.iv_delete_recording)
    public ImageView iv_delete_recording;
    @BindView(R.id.tv_play_time)
    public TextView tv_play_time;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.tv_device)
    public TextView tv_device;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(R.id.iv_big)
    public PhotoView iv_big;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_delete_yp)
    public ImageView iv_delete_yp;

    protected SendQuestionsAdapter mediaAdapter;
    /**
     * Images and videos share one list; a question carries one kind at a time.
     */
    protected List<Photo> mediaList = new ArrayList<>();
    /**
     * 1 images, 2 videos, 0 nothing chosen yet (see SendQuestionsAdapter)
     */
    protected int currentChooseType = 0;
    /**
     * Null means no device is linked; addQuestion then gets an empty string instead of
     * getTitle_cn().
     */
    protected ProcuctListBean chooseDeviceBean;
    /**
     * Null means no piece is linked; its id is sent as a string, or null when there is none.
     */
    protected SheetMusicListBean chooseMusicBean;
    /**
     * The finished voice (one per question) and its "mm:ss" length.
     */
    protected String audioPath;
    protected String audioDuration;

    /**
     * Filled in upload order by imageOrVideoOnSucess, and only one of the two lists gets entries
     * per send because currentChooseType picks it; both are cleared at each send so a retry after
     * an error starts empty.
     */
    protected List<UploadTaskResult> imageResultList = new ArrayList<>();
    protected List<UploadTaskResult> videoResultList = new ArrayList<>();
    /**
     * Node returned by the voice upload, or null when the question has no voice; reset at the
     * start of each send.
     */
    protected String audioNode;
    /**
     * Index in mediaList of the item being uploaded; sendQuestion sets it to 0 and each upload
     * success advances it.
     */
    private int currentMediaPosition;

    /**
     * Shared recorder instance; initRecord sets its format, folder and listeners, so onDestroy
     * detaches the result listener before stopping a take still in progress.
     */
    private RecordManager recordManager = RecordManager.getInstance();
    /**
     * The take just recorded but not yet accepted; completeRecording moves it into audioPath and
     * deleteRecording removes its file.
     */
    private String recordPath;
    /**
     * At most one player at a time: playAudio calls stopAudio, which releases the previous player,
     * before it makes a new one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set while the emoji grid was opened by its button, so onSoftInputChanged keeps the bottom
     * bar visible when the keyboard goes away.
     */
    private boolean isEmojiClick = false;
    /**
     * Copy of the text field kept by afterTextChanged; emoji taps append their glyph to it.
     */
    private String currentMessage = "";
    /**
     * True from the start of a send until addQuestion succeeds or onErrors runs; sendQuestion
     * returns early while it is set.
     */
    private boolean isClickSendBt = false;
    /**
     * Set by goBack before finishing; upload callbacks and keyboard events check it so nothing
     * continues after leaving.
     */
    protected boolean isBack;
    /**
     * Path of the video last started in the inline player, handed to the full-screen player by
     * fullVedio.
     */
    private String playUrl;

    public static SendQuestionsFragment getInstance() {
        return new SendQuestionsFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_send_questions;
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
    public boolean usePermisson() {
        return true;
    }

    /**
     * EventBus registration comes first so device and music results can arrive. The media grid,
     * emoji grid and recorder are then wired up, and the device, music and voice rows are drawn
     * from the current fields.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        initListener();
        initEmoji();
        initRecord();
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Three media thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mediaAdapter = new SendQuestionsAdapter(getActivity(), mediaList);
        mediaAdapter.setSendQuestionsListiner(new SendQuestionsAdapter.SendQuestionsListiner() {
            @Override
            public void delete(Photo photo, int position) {
                mediaList.remove(position);
                // When the last item is removed the type goes back to 0, so the next pick may be
                // either images or videos.
                if (mediaList.isEmpty()) {
                    currentChooseType = 0;
                    mediaAdapter.setCurrentChooseType(0);
                }
                mediaAdapter.setmList(mediaList);
            }

            @Override
            public void playVideo(Photo photo, int position) {
                if (photo != null) {
                    // Kept so fullVedio can reopen the same file full screen.
                    playUrl = photo.path;
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(photo.path);
                }
            }

            @Override
            public void bigImagev(Photo photo, int position) {
                // Only items whose type string lacks "video" open the zoom view.
                if (photo != null && !photo.type.contains("video")) {
                    ll_big.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(photo.uri).into(iv_big);
                }
            }
        });
        mediaAdapter.setAddListiner(new SendQuestionsAdapter.AddListiner() {
            @Override
            public void addImg() {
                // The grid's add buttons go through the same type and count checks as the toolbar
                // buttons.
                pickWithPermission(false);
            }

            @Override
            public void addVideo() {
                pickWithPermission(true);
            }
        });
        recyclerView.setAdapter(mediaAdapter);
        showDevice();
        showMusic();
        showAudio();
    }

    protected void initListener() {
        // Each click stream keeps only the first tap in any 400 ms, so a double tap neither sends
        // twice nor opens two screens.
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> goBack());
        RxView.clicks(tv_send).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> sendQuestion());
        RxView.clicks(ll_device).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> AssociationDeviceActivity.startActivitys(getActivity(), chooseDeviceBean));
        RxView.clicks(ll_music).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> AssociationMusicActivity.startActivitys(getActivity(), chooseMusicBean));
        // Clearing the piece reuses the EventBus handler; the empty argument is ignored there.
        RxView.clicks(iv_delete_yp).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> clearMusic(""));
        RxView.clicks(ll_img).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> pickWithPermission(false));
        RxView.clicks(ll_video).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> pickWithPermission(true));
        // Tapping the voice row flips the checkbox, and the checkbox listener below opens or
        // closes the recording panel.
        RxView.clicks(ll_audio).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> cb_voice.setChecked(!cb_voice.isChecked()));
        RxView.clicks(iv_big).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> ll_big.setVisibility(View.GONE));
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> ll_big.setVisibility(View.GONE));
        RxView.clicks(iv_icon).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleEmojiPanel());
        RxView.clicks(iv_down).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideBottomPanels());
        // 录音：1 开始录音，2 结束录音，3 试听，4 暂停试听
        RxView.clicks(iv_recording_state1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> startRecording());
        RxView.clicks(iv_recording_state2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> stopRecording());
        // Plays the pending take from recordPath with state 4 showing the pause icon.
        RxView.clicks(iv_recording_state3).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            setRecordingState(4);
            playAudio(recordPath);
        });
        RxView.clicks(iv_recording_state4).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            stopAudio();
            setRecordingState(3);
        });
        RxView.clicks(iv_compelete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> completeRecording());
        RxView.clicks(iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> deleteRecording());
        // Tapping the saved voice row plays the accepted clip, not a pending take.
        RxView.clicks(ll_recording).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playAudio(audioPath));
        // Detaches the accepted clip: playback stops and both path and length are cleared, so
        // showAudio hides the row and startRecording accepts a new take.
        RxView.clicks(iv_delete_recording).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            stopAudio();
            audioPath = null;
            audioDuration = null;
            showAudio();
        });
        // Unchecking stops a running recording before the panel hides. Checking opens the panel at
        // once if RECORD_AUDIO is granted, otherwise after an explanation dialog and a permission
        // request; a refused request unchecks the box again.
        cb_voice.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (!checked) {
                if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                    stopRecording();
                }
                setRecordingState(1);
                ll_bottom2.setVisibility(View.GONE);
                return;
            }
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                showVoicePanel();
                return;
            }
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("录音权限说明", "用于制作、上传、发布音频和视频文件内容");
            dialog.setHintOnclick(() -> mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            showVoicePanel();
                        } else {
                            cb_voice.setChecked(false);
                            showSnackWarningMessage(getString(R.string.please_open_audio_permisssion));
                        }
                    }));
            dialog.show();
        });
        // Keyboard height changes arrive in onSoftInputChanged; onDestroy removes this listener
        // from the same window.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button background follows whether the text is empty; text of only
                // spaces counts as non-empty here, while sendQuestion trims it and refuses it.
                tv_send.setBackground(getActivity().getResources().getDrawable(
                        TextUtils.isEmpty(editable) ? R.drawable.bg_send : R.drawable.bg_gz));
                if (editable.length() >= MAX_CONTENT) {
                    ToastUtil.showToast("最多可输入1000个汉字或符号");
                }
                // For example, 12 characters show as "12/1000".
                tv_num.setText(editable.length() + "/" + MAX_CONTENT);
                currentMessage = editable.toString();
            }
        });
    }

    private void goBack() {
        isBack = true;
        getActivity().finish();
    }

    /**
     * Checks run in order: the other kind is refused while the list holds items, then the per-kind
     * cap, then storage permission. With 3 images chosen a video is refused; with 9 images another
     * image is refused.
     */
    private void pickWithPermission(boolean video) {
        if (!mediaList.isEmpty() && currentChooseType != (video ? 2 : 1)) {
            ToastUtil.showToast("图片和视频只能选择一种");
            return;
        }
        if (mediaList.size() >= (video ? MAX_VIDEO : MAX_IMAGE)) {
            ToastUtil.showToast(video ? "最多可添加5个视频" : "最多可添加9张图片");
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            chooseMedia(video);
            return;
        }
        // The dialog explains the need first, and the system request runs only when the user
        // confirms it.
        HintDialog dialog = new HintDialog(getActivity());
        dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
        dialog.setHintOnclick(() -> mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        chooseMedia(video);
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_photo_permisssion));
                    }
                }));
        dialog.show();
    }

    private void chooseMedia(boolean video) {
        // Only the free slots are offered: with 4 images chosen, left is 9 - 4 = 5. Math.max keeps
        // the count at least 1.
        int left = (video ? MAX_VIDEO : MAX_IMAGE) - mediaList.size();
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(Math.max(left, 1))
                .filter(video ? "video" : "image")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Picked items are appended and the type is set to the kind just picked;
                        // the adapter gets the type before the new list.
                        mediaList.addAll(photos);
                        currentChooseType = video ? 2 : 1;
                        mediaAdapter.setCurrentChooseType(currentChooseType);
                        mediaAdapter.setmList(mediaList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 已选设备，由 AssociationDeviceActivity 发回
     */
    @Subscriber(tag = "CHOOSEDEVICE")
    private void chooseDevice(ProcuctListBean bean) {
        chooseDeviceBean = bean;
        showDevice();
    }

    @Subscriber(tag = "CHOOSEDEVICECLEAR")
    private void clearDevice(String data) {
        chooseDeviceBean = null;
        showDevice();
    }

    /**
     * 已选乐谱，由 AssociationMusicActivity 发回；一个问题关联一首乐谱
     */
    @Subscriber(tag = "CHOOSEMUSIC")
    private void chooseMusic(SheetMusicListBean bean) {
        chooseMusicBean = bean;
        showMusic();
    }

    @Subscriber(tag = "CHOOSEMUSICCLEAR")
    private void clearMusic(String data) {
        chooseMusicBean = null;
        showMusic();
    }

    protected void showDevice() {
        // An empty label means no device is linked.
        tv_device.setText(chooseDeviceBean == null ? "" : chooseDeviceBean.getTitle_cn());
    }

    protected void showMusic() {
        // The music row hides entirely when no piece is linked.
        ll_yp.setVisibility(chooseMusicBean == null ? View.GONE : View.VISIBLE);
        tv_music.setText(chooseMusicBean == null ? "" : chooseMusicBean.getTitle());
    }

    protected void showAudio() {
        // The voice row shows only when an accepted clip exists.
        ll_recording.setVisibility(TextUtils.isEmpty(audioPath) ? View.GONE : View.VISIBLE);
        tv_play_time.setText(audioDuration == null ? "" : audioDuration);
    }

    /**
     * The trimmed text must not be blank. The flag is raised and earlier results are reset before
     * the first step is chosen: the first media item, otherwise the voice, otherwise addQuestion
     * directly.
     */
    private void sendQuestion() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        // blocks a second send while one is running
        if (isClickSendBt) {
            return;
        }
        isClickSendBt = true;
        imageResultList.clear();
        videoResultList.clear();
        audioNode = null;
        currentMediaPosition = 0;
        if (!mediaList.isEmpty()) {
            // Positions passed to the presenter are 1-based, so the first item goes as 1.
            mPresenter.uploadImageOrVideo(mediaList.get(0).path, 1, currentChooseType);
        } else if (!TextUtils.isEmpty(audioPath)) {
            mPresenter.uploadAudio(audioPath, 1, 1);
        } else {
            submitQuestion();
        }
    }

    /**
     * Sends the question once every upload is back.
     */
    protected void submitQuestion() {
        // The device goes as "" when none is linked and the music id as null; without a voice clip
        // both audioNode and audioDuration are null.
        mPresenter.addQuestion(et_content.getText().toString().trim(),
                chooseDeviceBean == null ? "" : chooseDeviceBean.getTitle_cn(),
                chooseMusicBean == null ? null : String.valueOf(chooseMusicBean.getId()),
                imageResultList, videoResultList, audioNode, audioDuration);
    }

    /**
     * One step of the upload chain: the result is stored by type, the index moves on and the next
     * upload starts. With 3 images and a voice, items 1, 2 and 3 go out one after another, then
     * the voice, and audioSuccess sends the question.
     */
    @Override
    public void imageOrVideoOnSucess(UploadTaskResult result, int taskId) {
        if (mPresenter == null || isBack) {
            return;
        }
        if (currentChooseType == 2) {
            videoResultList.add(result);
        } else {
            imageResultList.add(result);
        }
        currentMediaPosition++;
        if (currentMediaPosition < mediaList.size()) {
            // The next item goes with its 1-based position, so index 1 is sent as 2.
            mPresenter.uploadImageOrVideo(mediaList.get(currentMediaPosition).path, currentMediaPosition + 1, currentChooseType);
        } else if (!TextUtils.isEmpty(audioPath)) {
            mPresenter.uploadAudio(audioPath, 1, 1);
        } else {
            // The progress snackbar is dismissed before the final request.
            dismissSnackBar();
            submitQuestion();
        }
    }

    @Override
    public void audioSuccess(UploadTaskResult result, int position) {
        if (mPresenter == null || isBack) {
            return;
        }
        dismissSnackBar();
        // Only the node of the voice upload is kept for addQuestion.
        audioNode = result.getNode();
        submitQuestion();
    }

    @Override
    public void onSucessAddQuestion(AwardBean data) {
        // The flag is reset even when the screen is already closing, before the early return.
        isClickSendBt = false;
        if (getActivity() == null || isBack) {
            return;
        }
        ToastUtil.showToast("发布成功");
        // Posted under the tag "ADDQUESTIONSUCESS" so subscribers to that tag can refresh.
        EventBus.getDefault().post("success", "ADDQUESTIONSUCESS");
        getActivity().finish();
    }

    @Override
    public void onSucess(List<TiXianBean> data) {
        // the ask screen requests no such list
    }

    @Override
    public void onErrors(String msg) {
        // Any failed step ends the chain; clearing the flag lets the user send again, and
        // sendQuestion then restarts from the first item.
        isClickSendBt = false;
        dismissSnackBar();
        ToastUtil.showToast(msg);
    }

    /**
     * Hides the keyboard and emoji grid and shows the recording bar in its idle state.
     */
    private void showVoicePanel() {
        close();
        recyclerView_emoji.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.VISIBLE);
        ll_bottom2.setVisibility(View.VISIBLE);
        setRecordingState(1);
    }

    private void startRecording() {
        // Only one accepted clip per question, so a new take is refused while audioPath is set.
        if (!TextUtils.isEmpty(audioPath)) {
            ToastUtil.showToast("最多可添加1条语音");
            return;
        }
        setRecordingState(2);
        recordManager.start();
        // The chronometer starts from now so it reads the length of the take.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    private void stopRecording() {
        // State 3 is set here and again by the result listener; recordPath is only known once that
        // callback delivers the file.
        setRecordingState(3);
        recordManager.stop();
        chronometer.stop();
    }

    private void completeRecording() {
        stopAudio();
        // Nothing is accepted until the recorder has delivered a file. Date takes milliseconds, so
        // a duration of 75000 formats as "01:15".
        if (!TextUtils.isEmpty(recordPath)) {
            // the local Date is formatted, so UTC+8 is taken off to keep only the length
            Date dt = new Date(Mp3Utils.getDuration(recordPath) - 8 * 60 * 60 * 1000);
            audioDuration = TimeUtils.date2String(dt, "mm:ss");
            audioPath = recordPath;
            recordPath = null;
            showAudio();
        }
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        // Unchecking fires the checkbox listener, which hides the recording bar and returns the
        // icons to state 1.
        cb_voice.setChecked(false);
        setRecordingState(1);
    }

    /**
     * Throws away only the pending take and deletes its file if it exists; an accepted clip in
     * audioPath stays.
     */
    private void deleteRecording() {
        stopAudio();
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (!TextUtils.isEmpty(recordPath) && FileUtils.isFileExists(recordPath)) {
            FileUtils.deleteFile(recordPath);
        }
        recordPath = null;
        setRecordingState(1);
    }

    /**
     * 1 idle, 2 recording, 3 recorded (play, complete or delete), 4 playing the take; one state
     * icon shows at a time.
     */
    private void setRecordingState(int state) {
        // States 3 and 4 both count as recorded, so delete and complete stay visible while the
        // take plays. In state 4 tv_luzhi is left as it was, which keeps "录制完成" from state 3.
        boolean recorded = state >= 3;
        ll_time.setVisibility(state == 1 ? View.INVISIBLE : View.VISIBLE);
        tv_recording_time.setText("00:00");
        tv_recording_state.setText(state == 2 ? "点击完成录音" : state == 3 ? "点击播放" : state == 4 ? "点击暂停" : "点击录音");
        if (state != 4) {
            tv_luzhi.setText(state == 2 ? "录制中" : state == 3 ? "录制完成" : "");
        }
        iv_delete.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
        tv_delete.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
        iv_compelete.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
        tv_compelete.setVisibility(recorded ? View.VISIBLE : View.INVISIBLE);
        iv_recording_state1.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        iv_recording_state2.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        iv_recording_state3.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        iv_recording_state4.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Playback is asynchronous: the player starts and the playback chronometer resets only once
     * the player is prepared. A blank path does nothing, and a path the player cannot open prints
     * the error and skips playback.
     */
    private void playAudio(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        stopAudio();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            chronometer_voice.setBase(SystemClock.elapsedRealtime());
            chronometer_voice.start();
        });
        // After playback ends the player is released, and the icon goes back to play only if state
        // 4 is showing, so finishing the accepted clip leaves the panel as it is.
        mediaPlayer.setOnCompletionListener(mp -> {
            stopAudio();
            if (iv_recording_state4.getVisibility() == View.VISIBLE) {
                setRecordingState(3);
            }
        });
        mediaPlayer.prepareAsync();
    }

    /**
     * With no player only the chronometer stops; otherwise the player is released and the field
     * nulled so playAudio starts fresh.
     */
    private void stopAudio() {
        chronometer_voice.stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sets the shared recorder to write MP3 files into the app's external music folder. Recording
     * errors are shown as toasts, and the result listener stores the finished file as the pending
     * take.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        recordManager.changeRecordDir(getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
        recordManager.setRecordResultListener((RecordResultListener) result -> {
            setRecordingState(3);
            recordPath = result.getAbsolutePath();
        });
    }

    /**
     * Opening the grid hides the keyboard and voice panel and shows the bottom bar, and
     * isEmojiClick records it so the closing keyboard does not collapse the bar.
     */
    private void toggleEmojiPanel() {
        boolean show = recyclerView_emoji.getVisibility() != View.VISIBLE;
        isEmojiClick = show;
        if (show) {
            close();
            cb_voice.setChecked(false);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        recyclerView_emoji.setVisibility(show ? View.VISIBLE : View.GONE);
        iv_icon.setImageResource(show ? R.mipmap.ic_emjo_true : R.mipmap.ic_emjo);
    }

    /**
     * Closes the emoji grid, voice panel and keyboard together.
     */
    private void hideBottomPanels() {
        isEmojiClick = false;
        recyclerView_emoji.setVisibility(View.GONE);
        iv_icon.setImageResource(R.mipmap.ic_emjo);
        cb_voice.setChecked(false);
        close();
    }

    private void initEmoji() {
        List<EmojiBean> emojiList = AppApplication.getEmojiListData();
        // Seven emojis per row, taken from the app-wide list.
        recyclerView_emoji.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerView_emoji.setAdapter(new EmojiAdapter(emojiList));
    }

    @Override
    public void close() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onSoftInputChanged(int height) {
        if (isBack) {
            return;
        }
        // When the keyboard opens, the voice panel closes and the emoji grid takes the keyboard's
        // height, so switching between them keeps the layout height.
        if (height > 0) {
            cb_voice.setChecked(false);
            ll_bottom.setVisibility(View.VISIBLE);
            recyclerView_emoji.getLayoutParams().height = height;
            recyclerView_emoji.setVisibility(View.GONE);
            iv_icon.setImageResource(R.mipmap.ic_emjo);
        } else if (!isEmojiClick && recyclerView_emoji.getVisibility() != View.VISIBLE && ll_bottom2.getVisibility() != View.VISIBLE) {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class so it can reach the fragment's et_content and currentMessage.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
        private List<EmojiBean> emojiList;

        public EmojiAdapter(List<EmojiBean> emojiList) {
            this.emojiList = emojiList;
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

        @Override
        public int getItemCount() {
            // A null list shows an empty grid.
            return emojiList == null ? 0 : emojiList.size();
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            EmojiBean bean = emojiList.get(position);
            holder.tv_emoji.setText(bean.getGlyph());
            Glide.with(getActivity()).load(bean.getImage().getUrl()).into(holder.iv_emoji);
            // the glyph is appended at the end of the text
            holder.ll_emoji.setOnClickListener(v -> et_content.setText(currentMessage + bean.getGlyph()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 83: back from the full-screen player with its position
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG && data != null) {
            int process = data.getIntExtra("process", 0);
            // A missing or zero position leaves the inline player where it is.
            if (process > 0) {
                filter_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void fullVedio(int position) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl, "");
    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    /**
     * The remaining player callbacks need no action on this screen.
     */
    @Override
    public void playLoading(int position) {
    }

    @Override
    public void playLoadingEnd(int position) {
    }

    @Override
    public void playstart(int position) {
    }

    @Override
    public void playerPlay() {
    }

    @Override
    public void playerPause() {
    }

    @Override
    public void playingEnd(int position) {
    }

    @Override
    public void onPause() {
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
        stopAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
        if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
            recordManager.setRecordResultListener(null);
            recordManager.stop();
        }
    }
}
