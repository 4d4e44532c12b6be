/*
 * Edits an existing answer: text plus images, videos, voice clips and sheet-music entries,
 * preloaded from the MineQABean in the host activity's intent. Toolbar taps switch among the soft
 * keyboard, an emoji grid, an image/video panel and a voice-recorder panel, and onSoftInputChanged
 * keeps the bottom area in step with the keyboard. Sending hands every list to the presenter in a
 * SendAnswersBean; the upload callbacks then walk images, videos and audio one file at a time and
 * finish with addQuestionAnswers. The shared RecordManager gets its listeners in initRecord and
 * loses them in onDestroy, and one MediaPlayer field serves both recorder preview and list
 * playback.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.answerssend.adapter.SendAnswersAudioAdapter;
import com.evratix.thinksnsplus.modules.home.answerssend.adapter.SendAnswersMusicAdapter;
import com.evratix.thinksnsplus.modules.home.questionssend.GlideEngine;
import com.evratix.thinksnsplus.modules.home.questionssend.adapter.SendAnswersAdapter;
import com.evratix.thinksnsplus.modules.home.questionssend.associationmusic.AssociationMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Besides the contract view (upload results, errors, success), it implements the refresh listener
 * with empty bodies, the soft-keyboard listener, and the sheet player's callbacks for the inline
 * video preview.
 */
public class EditAnswersFragment extends TSFragment<EditAnswersContract.Presenter>
        implements EditAnswersContract.View, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener, SheetPlayerContainer.OnSheetPlayerLisener {
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(com.jalsaren.mp.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.iv_compelete)
    public ImageView iv_compelete;
    @BindView(R.id.tv_compelete)
    public TextView tv_compelete;
    @BindView(R.id.iv_music)
    public ImageView iv_music;
    @BindView(R.id.iv_img_video)
    public ImageView iv_img_video;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(com.jalsaren.mp.R.id.recyclerView_emojis)
    public RecyclerView recyclerView_emoji;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.iv_keyboard)
    public ImageView iv_keyboard;
    /**
     * Checking this box opens the recorder panel once RECORD_AUDIO is granted, and unchecking it
     * stops any recording and hides the panel; several methods uncheck it to close the recorder as
     * a side effect.
     */
    @BindView(R.id.cb_voice)
    public CheckBox cb_voice;
    @BindView(R.id.ll_bottom3)
    public LinearLayout ll_bottom3;
    @BindView(R.id.tv_img)
    public TextView tv_img;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_ps)
    public TextView tv_ps;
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
    @BindView(R.id.tv_recording_state)
    public TextView tv_recording_state;
    @BindView(R.id.tv_recording_time)
    public TextView tv_recording_time;
    @BindView(R.id.tv_luzhi)
    public TextView tv_luzhi;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    /**
     * Zoomable full-screen preview inside ll_big, filled by the image adapter's bigImagev callback
     * and closed by tapping it.
     */
    @BindView(R.id.iv_big)
    public PhotoView iv_big;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_down)
    public ImageView iv_down;
    @BindView(R.id.recycle_img)
    public RecyclerView recycle_img;
    @BindView(R.id.recycle_video)
    public RecyclerView recycle_video;
    @BindView(R.id.recycle_audio)
    public RecyclerView recycle_audio;
    @BindView(R.id.recycle_music)
    public RecyclerView recycle_music;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    /**
     * Inline video player for a tapped video item; fullVedio opens it full screen and
     * onActivityResult restores the returned position.
     */
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;


    /**
     * The image and video adapters are the same class over separate lists. Each adapter receives
     * the list object itself, and every change to a list is followed by setmList or setData so the
     * adapter redraws.
     */
    private SendAnswersAdapter imgAdapter;
    private SendAnswersAdapter videoAdapter;
    private SendAnswersAudioAdapter audioAdapter;
    private SendAnswersMusicAdapter musicAdapter;
    /**
     * Holds preloaded server images (uri and path both set to the remote URL) and newly picked
     * photos; the 30-item cap in the pickers is checked against its size.
     */
    private List<Photo> imgList = new ArrayList<>();
    private List<Photo> videoList = new ArrayList<>();
    /**
     * audioList and audioDuration are parallel lists: index i of each describes the same clip.
     * Every add and remove in this class touches both at the same index, which keeps the audio
     * adapter's rows aligned.
     */
    private List<String> audioList = new ArrayList<>();
    private List<String> audioDuration = new ArrayList<>();
    /**
     * Filled from the edited bean and from CHOOSEMUSIC events; openMusicPicker refuses new picks
     * once it reaches 30.
     */
    private List<SheetMusicListBean> musicList = new ArrayList<>();

    //表情框高度，取自软键盘高度
    private int heightBottom;
    /**
     * True while the emoji grid was opened by the user, so that when the keyboard then hides,
     * onSoftInputChanged keeps ll_bottom visible instead of collapsing it.
     */
    private boolean isEmojiClick = false;
    /**
     * A getInstance singleton, so the listeners installed in initRecord stay attached to it until
     * onDestroy clears them.
     */
    private RecordManager recordManager = RecordManager.getInstance();
    /**
     * Path of the clip the recorder panel plays or adds. The result listener sets it after
     * recording, the audio list's playAudio overwrites it with the tapped clip, and an empty value
     * makes playRecording and completeRecording do nothing with it.
     */
    private String recordPath;
    /**
     * Created in playRecording and released on completion, on a new recording, on delete, and in
     * onPause while playing; null when no player exists.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set only after pausePlayback actually paused a playing player, so startPlayback resumes that
     * player instead of building a new one; startRecording clears it.
     */
    private boolean isPause = false;
    /**
     * Trimmed copy of the editor text, kept by the text watcher and used as the base when an emoji
     * is appended.
     */
    private String currentMessage = "";

    /**
     * Sent as the device name with the bean and with addQuestionAnswers; nothing in this class
     * assigns it another value.
     */
    private String deviceName = "";
    //是否阻止发送
    private boolean isClickSendBt = false;
    /**
     * Upload cursors: each holds the index of the next file to upload in imgList, videoList or
     * audioList, and each success callback advances its own cursor to decide the next step.
     */
    private int currentImaegPosition;
    private int currentVideoPosition;
    /**
     * Upload results gathered in upload order; all three lists go together into addQuestionAnswers
     * at the end of the chain.
     */
    public List<UploadTaskResult> imageResultList = new ArrayList<>();
    public List<UploadTaskResult> videoResultList = new ArrayList<>();
    public List<UploadTaskResult> audioResultList = new ArrayList<>();

    private int currentAudioPosition;
    /**
     * The answer being edited, read from the intent in initView. sendAnswer and the upload
     * callbacks read its feed and wenda ids, so they require it to be non-null.
     */
    private MineQABean mineQABean;
    /**
     * Set by goBack before the activity finishes; keyboard callbacks, upload callbacks and
     * onSucess return early once it is true.
     */
    private boolean isBack;
    /**
     * playTitle and playUrl remember the video now in the inline player so fullVedio can reopen
     * the same one full screen.
     */
    private String playTitle;
    private String playUrl;
    private SheetMusicListBean chooseMusicBean;

    /**
     * Returns a fresh fragment with no arguments; all input comes later from the activity intent
     * in initView.
     */
    public static EditAnswersFragment getInstance() {
        return new EditAnswersFragment();
    }

    /**
     * Setting ll_bottom3 visible before close() hides the keyboard means that the keyboard-hidden
     * branch of onSoftInputChanged finds an open panel and keeps ll_bottom shown. The emoji grid
     * and recorder panel are closed so only one panel shows.
     */
    private void showImageVideoPanel(Void unused) {
        ll_bottom3.setVisibility(View.VISIBLE);
        iv_img_video.setImageResource(R.mipmap.ic_question_img_true);
        ll_bottom2.setVisibility(View.GONE);
        recyclerView_emoji.setVisibility(View.GONE);
        iv_icon.setImageResource(R.mipmap.ic_emjo);
        iv_icon.setVisibility(View.VISIBLE);
        iv_keyboard.setVisibility(View.GONE);
        close();

    }

    /**
     * Camera entry point: refuses at 30 images, then needs storage and camera permissions. When
     * any is missing, a rationale dialog comes first and the system request runs only after the
     * user confirms it; a denial shows a snack message and opens nothing.
     */
    private void takePhotoWithPermission(Void unused) {
        if (imgList != null && imgList.size() >= 30) {
            ToastUtil.showToast("最多可添加30个图片或视频");
            return;
        }
        // All three must already be granted to skip the dialog; a partial grant still goes through
        // the dialog and requests all three, and RxPermissions emits true only when every
        // requested permission is granted.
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
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(isGranted -> {
                                if (isGranted) {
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
     * Same dialog-then-request flow as the camera path, but with storage permissions only, ending
     * in the image album.
     */
    private void pickImageWithPermission(Void unused) {
        if (imgList != null && imgList.size() >= 30) {
            ToastUtil.showToast("最多可添加30个图片或视频");
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            chooseImage();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(isGranted -> {
                                if (isGranted) {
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

    /**
     * Same flow again for the video album; the 30-item check here reads imgList, as the two
     * pickers above do.
     */
    private void pickImageVideoWithPermission(Void unused) {
        if (imgList != null && imgList.size() >= 30) {
            ToastUtil.showToast("最多可添加30个图片或视频");
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            chooseImageVideo();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(isGranted -> {
                                if (isGranted) {
                                    chooseImageVideo();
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
     * Needs non-empty trimmed text; attached media alone is refused with a toast. Whitespace-only
     * text also counts as empty here, even though the send button's background already looked
     * active.
     */
    private void sendAnswer(Void unused) {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        // isClickSendBt blocks a second send while one is pending. The tap throttle is only 1 ms,
        // so this flag is what stops repeat taps. success() and onErrors() clear it.
        if (isClickSendBt) {
            return;
        }
        isClickSendBt = true;
        // The bean carries the current media lists and the edited MineQABean, so the presenter
        // gets both the new content and the answer it replaces.
        SendAnswersBean bean = new SendAnswersBean();
        bean.setQuestionsId(mineQABean.getFeed_id());
        bean.setBody(content);
        bean.setDevice_name(deviceName);
        bean.setImaegs(imgList);
        bean.setVideos(videoList);
        bean.setAudios(audioList);
        bean.setAudioDuration(audioDuration);
        bean.setMusics(musicList);
        bean.setMineQABean(mineQABean);
        mPresenter.sendAnswersBean(bean);
    }

    /**
     * Switches to the emoji grid: hides the keyboard, stops a recording in progress and rewinds
     * the chronometer, then unchecks cb_voice. The uncheck runs the checkbox listener, which
     * resets the recorder panel to state 1 and hides ll_bottom2.
     */
    private void showEmojiPanel(Void unused) {
        isEmojiClick = true;
        iv_icon.setImageResource(R.mipmap.ic_emjo_true);
        iv_icon.setVisibility(View.GONE);
        iv_keyboard.setVisibility(View.VISIBLE);

        KeyboardUtils.hideSoftInput(getActivity());
        if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
            recordManager.stop();
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
        }
        cb_voice.setChecked(false);

        ll_bottom2.setVisibility(View.GONE);
        ll_bottom3.setVisibility(View.GONE);
        iv_img_video.setImageResource(R.mipmap.ic_question_img);
        recyclerView_emoji.setVisibility(View.VISIBLE);
        iv_icon.setImageResource(R.mipmap.ic_emjo_true);
        iv_icon.setVisibility(View.GONE);
        iv_keyboard.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping the zoomed image closes the preview overlay.
     */
    private void hideBigImage(Void unused) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * Appends every captured photo to imgList, redraws the image list and closes the picker panel;
     * cancelling leaves everything as it was.
     */
    private void chooseCamera() {
        if (imgList != null && imgList.size() >= 30) {
            return;
        }
        // The authority must match a FileProvider declared for the app, since the camera writes
        // its output through a content URI from that provider.
        EasyPhotos.createCamera(this, true).setFileProviderAuthority("com.jalsaren.mp.fileprovider").start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                for (int i = 0; i < photos.size(); i++) {
                    imgList.add(photos.get(i));
                }
                imgAdapter.setmList(imgList);
                ll_bottom3.setVisibility(View.GONE);
                iv_img_video.setImageResource(R.mipmap.ic_question_img);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Album count is the room left under 30: with 27 images the album allows 3 more. The guard
     * above already returned at 30, so the floor of 1 in the ternary is not reached here.
     */
    private void chooseImage() {
        if (imgList != null && imgList.size() >= 30) {
            return;
        }
        EasyPhotos.createAlbum(EditAnswersFragment.this, false, false, GlideEngine.getInstance())
                .setCount(((30 - imgList.size()) >= 1) ? (30 - imgList.size()) : 1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ll_bottom3.setVisibility(View.GONE);
                        iv_img_video.setImageResource(R.mipmap.ic_question_img);
                        for (int i = 0; i < photos.size(); i++) {
                            imgList.add(photos.get(i));
                        }
                        imgAdapter.setmList(imgList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * filter("video") limits the album to videos. The count uses videoList: with 5 videos it
     * allows 25, and at 30 or more it falls back to the floor of 1.
     */
    private void chooseImageVideo() {
        if (imgList != null && imgList.size() >= 30) {
            return;
        }
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.jalsaren.mp.fileprovider")
                .setCount(((30 - videoList.size()) >= 1) ? (30 - videoList.size()) : 1)
                .filter("video")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ll_bottom3.setVisibility(View.GONE);
                        iv_img_video.setImageResource(R.mipmap.ic_question_img);
                        for (int i = 0; i < photos.size(); i++) {
                            videoList.add(photos.get(i));
                        }
                        videoAdapter.setmList(videoList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * EventBus delivers a picked sheet-music entry posted with tag CHOOSEMUSIC. There is no
     * duplicate check, so picking the same entry twice lists it twice.
     */
    @Subscriber(tag = "CHOOSEMUSIC")
    private void chooseMusic(SheetMusicListBean chooseMusicBean) {
        this.chooseMusicBean = chooseMusicBean;
        musicList.add(chooseMusicBean);
        musicAdapter.setData(musicList);
    }

    /**
     * iv_close only unchecks the box; the checkbox listener then stops any recording and hides the
     * recorder panel.
     */
    private void uncheckVoiceButton(Void unused) {
        cb_voice.setChecked(false);
    }


    /**
     * Closes the emoji grid and restores the emoji icon; it does not reopen the keyboard itself.
     */
    private void hideEmojiPanel(Void unused) {
        isEmojiClick = false;
        recyclerView_emoji.setVisibility(View.GONE);
        iv_icon.setImageResource(R.mipmap.ic_emjo);
        iv_icon.setVisibility(View.VISIBLE);
        iv_keyboard.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Base-class switches: status bar on, no centre loading view, no toolbar. The layout supplies
     * its own back button and title, bound as iv_back and tv_title.
     */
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void setPresenter(EditAnswersContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_send_answers;
    }

    /**
     * Wires every tap target, the text watcher and the voice checkbox. initView calls it once,
     * before the edited bean fills the screen.
     */
    public void initListener() {
        // Lets the multi-line editor scroll its own text inside a scrolling parent. On down and
        // move it asks the parent not to intercept, and it returns false so the EditText still
        // handles the touch normally.
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        RxView.clicks(iv_big)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideBigImage(aVoid));
        RxView.clicks(iv_close)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> uncheckVoiceButton(aVoid));
        // Registered on the activity window and unregistered in onDestroy; every keyboard show or
        // hide lands in onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        et_content.requestFocus();
        //弹出软键盘
        KeyboardUtils.showSoftInput(getActivity());
        //字数监听
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The background reflects untrimmed emptiness, so spaces alone light the button
                // even though sendAnswer trims them and refuses.
                if (TextUtils.isEmpty(editable)) {
                    tv_send.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_send));
                } else {
                    tv_send.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gz));
                }

                // Only warns at 1000 characters; the counter shows the raw length, for example
                // 12/1000 after twelve characters.
                if (editable.length() >= 1000) {
                    ToastUtil.showToast("最多可输入1000个汉字或符号");
                }
                tv_num.setText(editable.length() + "/1000");
                // currentMessage holds the trimmed text, and emoji insertion builds on it.
                currentMessage = editable.toString().trim();
            }
        });
        //点击返回
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> goBack(aVoid));
        //点击选择乐谱
        RxView.clicks(iv_music)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openMusicPicker(aVoid));
        //点击 选择图片、视频
        RxView.clicks(iv_img_video)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showImageVideoPanel(aVoid));
        //点击-拍摄
        RxView.clicks(tv_ps)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> takePhotoWithPermission(aVoid));
        //点击-图片
        RxView.clicks(tv_img)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> pickImageWithPermission(aVoid));
        //点击-视频
        RxView.clicks(tv_video)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> pickImageVideoWithPermission(aVoid));
        //点击-发送
        RxView.clicks(tv_send)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> sendAnswer(aVoid));
        //弹出emoji框
        RxView.clicks(iv_icon)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showEmojiPanel(aVoid));

        //收起emoji框
        RxView.clicks(iv_keyboard)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideEmojiPanel(aVoid));
        // The down arrow collapses every panel at once and hides the keyboard.
        RxView.clicks(iv_down)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> hideBottomPanels(aVoid));
        //录制语音
        ll_bottom2.setVisibility(cb_voice.isChecked() ? View.VISIBLE : View.GONE);
        // Checking the box needs RECORD_AUDIO. Without it, the rationale dialog comes first and
        // voiceClick opens the panel only after a grant; on denial the box stays checked but the
        // panel stays closed.
        cb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (!PermissionUtils.isGranted(Manifest
                            .permission.RECORD_AUDIO)) {
                        HintDialog dialog = new HintDialog(getActivity());
                        dialog.setData("录音权限说明", "用于制作、上传、发布音频和视频文件内容");
                        dialog.setHintOnclick(new HintDialog.HintOnclick() {
                            @Override
                            public void sureClick() {
                                mRxPermissions.request(Manifest
                                        .permission.RECORD_AUDIO)
                                        .subscribe(isGranted -> {
                                            if (isGranted) {
                                                voiceClick();
                                            } else {
                                                showSnackWarningMessage(getString(R.string.please_open_audio_permisssion));
                                            }
                                        });
                            }

                        });
                        dialog.show();
                    } else {
                        voiceClick();
                    }
                } else {
                    // An active recording is stopped first. stopRecording moves the panel to state
                    // 3, and the next call resets it to state 1 before the panel hides.
                    if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                        stopRecording(null);
                    }
                    setRecordingState(1);
                    ll_bottom2.setVisibility(View.GONE);
                }
            }
        });
        // The four state images act as one button whose face changes: state 1 starts recording, 2
        // stops it, 3 plays the clip and 4 pauses it. setRecordingState shows exactly one of them.
        RxView.clicks(iv_recording_state1)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> startRecording(aVoid));

        RxView.clicks(iv_recording_state2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> stopRecording(aVoid));

        RxView.clicks(iv_recording_state3)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> startPlayback(aVoid));

        RxView.clicks(iv_recording_state4)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> pausePlayback(aVoid));
        RxView.clicks(iv_compelete)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> completeRecording(aVoid));

        RxView.clicks(iv_delete)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> deleteRecording(aVoid));
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // EventBus is registered before anything else so that CHOOSEMUSIC events from the music
        // picker reach chooseMusic; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The title and button text are replaced here, turning the shared send layout into the
        // edit screen.
        tv_title.setText("修改回答");
        tv_send.setText("更新");
        // Listeners are set up before the bean is loaded. Filling et_content below therefore
        // already runs the text watcher, which updates the counter and currentMessage.
        initListener();
        initEmoji();
        initRecord();

        // The answer comes from the "bean" intent extra; when it is null the lists stay empty and
        // the screen starts blank.
        mineQABean = (MineQABean) getActivity().getIntent().getSerializableExtra("bean");
        if (mineQABean != null) {
            et_content.setText(mineQABean.getFeed_content());
            et_content.setSelection(et_content.getText().length());
            // Server images put their URL into both uri and path. The upload chain reads path, so
            // preloaded items go through the same path as local picks.
            if (mineQABean.getImages() != null && mineQABean.getImages().size() > 0) {
                for (int i = 0; i < mineQABean.getImages().size(); i++) {
                    ImagesVideoAudioBean bean = mineQABean.getImages().get(i);
                    Photo photo = new Photo();
                    photo.uri = Uri.parse(bean.getUrl());
                    photo.type = bean.getMime();
                    photo.path = bean.getUrl();
                    imgList.add(photo);
                }
            }
            // Video URL and MIME type come from the nested resource object, unlike images, which
            // carry them directly.
            if (mineQABean.getVideo() != null && mineQABean.getVideo().size() > 0) {
                for (int i = 0; i < mineQABean.getVideo().size(); i++) {
                    ImagesVideoAudioBean bean = mineQABean.getVideo().get(i);
                    Photo photo = new Photo();
                    photo.uri = Uri.parse(bean.getResource().getUrl());
                    photo.type = bean.getResource().getMime();
                    photo.path = bean.getResource().getUrl();
                    videoList.add(photo);
                }
            }
            // Duration text and URL are added at the same index, keeping audioDuration parallel to
            // audioList.
            if (mineQABean.getAudio() != null && mineQABean.getAudio().size() > 0) {
                for (int i = 0; i < mineQABean.getAudio().size(); i++) {
                    audioDuration.add(mineQABean.getAudio().get(i).getDuration());
                    audioList.add(mineQABean.getAudio().get(i).getResource().getUrl());
                }
            }
            if (mineQABean.getMusic() != null && mineQABean.getMusic().size() > 0) {
                musicList.addAll(mineQABean.getMusic());
            }
        }


        // The adapters are built after the lists are filled, so preloaded items show without an
        // extra refresh.
        filter_player_layout.setOnSheetPlayerLisener(this);
        recycle_img.setLayoutManager(new LinearLayoutManager(getActivity()));
        imgAdapter = new SendAnswersAdapter(getActivity(), imgList);
        imgAdapter.setSendQuestionsListiner(new SendAnswersAdapter.SendQuestionsListiner() {
            @Override
            public void bigImagev(Photo url, int py) {
                ll_big.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url.uri).into(iv_big);
            }

            @Override
            public void delete(Photo uri, int p) {

                // Position p indexes both the list and the adapter, so removing and resetting
                // keeps the two aligned.
                imgList.remove(p);
                imgAdapter.setmList(imgList);
            }

            @Override
            public void playVideo(Photo uri, int p) {

            }
        });
        recycle_img.setAdapter(imgAdapter);


        recycle_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoAdapter = new SendAnswersAdapter(getActivity(), videoList);
        videoAdapter.setSendQuestionsListiner(new SendAnswersAdapter.SendQuestionsListiner() {
            @Override
            public void delete(Photo uri, int p) {
                videoList.remove(p);
                videoAdapter.setmList(videoList);
            }

            // Plays the video's path in the inline player and stores the path in playUrl with an
            // empty title, for fullVedio.
            @Override
            public void playVideo(Photo uri, int p) {
                if (uri != null) {
                    playTitle = "";
                    playUrl = uri.path;
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(uri.path);
                }
            }

            @Override
            public void bigImagev(Photo uri, int p) {

            }
        });
        recycle_video.setAdapter(videoAdapter);

        recycle_audio.setLayoutManager(new LinearLayoutManager(getActivity()));
        audioAdapter = new SendAnswersAudioAdapter(getActivity(), audioList, audioDuration);
        audioAdapter.setOnClickListiner(new SendAnswersAudioAdapter.onClickListiner() {
            @Override
            public void delete(int p) {
                audioDuration.remove(p);
                audioList.remove(p);
                audioAdapter.setData(audioList, audioDuration);
            }

            @Override
            public void playAudio(String recorder) {
                //播放语音
                if (!isPlay) {
                    return;
                }
                recordPath = recorder;
                playRecording();
                isPlay = false;
            }
        });
        recycle_audio.setAdapter(audioAdapter);


        recycle_music.setLayoutManager(new LinearLayoutManager(getActivity()));
        musicAdapter = new SendAnswersMusicAdapter(getActivity(), musicList);
        musicAdapter.setOnClickListiner(new SendAnswersMusicAdapter.onClickListiner() {
            @Override
            public void delete(int p) {
                musicList.remove(p);
                musicAdapter.setData(musicList);
            }
        });
        recycle_music.setAdapter(musicAdapter);
    }

    /**
     * True when no list-triggered playback is running; a tap in the audio list while it is false
     * is ignored.
     */
    private boolean isPlay = true;

    /**
     * Receives the result of the full-screen video opened by fullVedio. A positive "process" extra
     * restores the inline player to that position; zero or a missing extra leaves the player as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG:
                    int process = data.getIntExtra("process", 0);
                    if (process > 0) {
                        filter_player_layout.setProcess(process);
                    }
                    break;
                default:

                    break;
            }

        }
    }

    /**
     * Tear-down: stops keyboard and EventBus callbacks, frees both players, and stops the recorder
     * unless it is idle. Nulling the listeners matters because the singleton RecordManager would
     * otherwise keep calling into this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消软键盘监听
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
        if (audioAdapter != null) {
            audioAdapter.releasePlayer();
        }
        if (recordManager.getState() != RecordHelper.RecordState.IDLE) {
            recordManager.stop();
        }
        recordManager.setRecordStateListener(null);
        recordManager.setRecordSoundSizeListener(null);
        recordManager.setRecordResultListener(null);
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Clears the send lock so the user can tap send again, then shows the error text.
     */
    @Override
    public void onErrors(String errorMessage) {
        isClickSendBt = false;
        ToastUtil.showToast(errorMessage);
    }


    /**
     * A positive height means the keyboard is showing, and it wins: every panel closes and the
     * voice box is unchecked. Height 0 means it hid: ll_bottom stays visible only if a panel is
     * open or the emoji grid was requested, otherwise it collapses.
     */
    @Override
    public void onSoftInputChanged(int height) {
        if (isBack) {
            return;
        }
        if (height > 0) {
            cb_voice.setChecked(false);
            ll_bottom.setVisibility(View.VISIBLE);
            heightBottom = height;
            // The emoji grid takes the keyboard's height, so swapping keyboard for emojis keeps
            // the editor in place: with an 800 px keyboard the grid is laid out at 800 px.
            recyclerView_emoji.getLayoutParams().height = heightBottom;
            ll_bottom2.setVisibility(View.GONE);
            recyclerView_emoji.setVisibility(View.GONE);
            iv_icon.setImageResource(R.mipmap.ic_emjo);
            iv_icon.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);
            ll_bottom3.setVisibility(View.GONE);
            iv_img_video.setImageResource(R.mipmap.ic_question_img);

        } else {
            if (isEmojiClick || recyclerView_emoji.getVisibility() == View.VISIBLE
                    || ll_bottom3.getVisibility() == View.VISIBLE || ll_bottom2.getVisibility() == View.VISIBLE
                    || cb_voice.isChecked()) {
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Declared as an inner class so its rows can reach getActivity, et_content and currentMessage
     * of the fragment.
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
                tv_emoji = (TextView) itemView.findViewById(R.id.tv_emoji);
                iv_emoji = (ImageView) itemView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                ll_emoji = (LinearLayout) itemView.findViewById(com.jalsaren.mp.R.id.ll_emoji);

            }
        }

        @Override
        public int getItemCount() {
            return emojiList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            EmojiBean bean = emojiList.get(position);
            // Each cell shows the emoji's glyph text and its image loaded from the bean's URL.
            holder.tv_emoji.setText(bean.getGlyph());
            Glide.with(getActivity())
                    .load(bean.getImage().getUrl()).into(holder.iv_emoji);
            // Each bind subscribes to clicks on the cell, with a 400 ms throttle against double
            // taps.
            RxView.clicks(holder.ll_emoji)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> insertEmoji(bean, aVoid));
        }

        private void insertEmoji(EmojiBean bean, Void aVoid) {
            // The glyph is always appended at the end, whatever the cursor position. Surrounding
            // whitespace is dropped, because currentMessage is trimmed. setText runs the watcher,
            // which updates currentMessage, and the cursor is then moved to the end.
            et_content.setText(currentMessage + bean.getGlyph());
            et_content.setSelection(et_content.getText().length());
        }

        @NonNull
        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_emoji, parent, false);
            EmojiViewHolder viewHolder = new EmojiViewHolder(view);
            return viewHolder;
        }
    }

    /**
     * Seven-column grid over the emoji list held by AppApplication; getItemCount dereferences that
     * list, so it must not be null.
     */
    private void initEmoji() {
        List<EmojiBean> emojiList = AppApplication.getEmojiListData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView_emoji.setLayoutManager(gridLayoutManager);
        EmojiAdapter emojiAdapter = new EmojiAdapter(emojiList);
        recyclerView_emoji.setAdapter(emojiAdapter);
    }

    /**
     * Configures the shared recorder for MP3 output in the app's music folder. The state listener
     * only toasts errors and the sound-level callback is empty; the result listener stores the
     * finished file's path and moves the panel to state 3.
     */
    private void initRecord() {
        // 初始化录音
        recordManager.init(AppApplication.getContext(), true);
        // 设置录音格式与保存路径
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        // getExternalFilesDir is app-specific storage, which the app can write without asking for
        // storage permission.
        String path = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        recordManager.changeRecordDir(path);

        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                switch (state) {
                    case PAUSE:
                        break;
                    case IDLE:
                        break;
                    case RECORDING:
                        break;
                    case STOP:
                        break;
                    case FINISH:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int db) {
            }
        });
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                setRecordingState(3);
                recordPath = result.getAbsolutePath();
            }
        });
    }

    /**
     * Opens the recorder in state 1 and closes the keyboard, picker panel and emoji grid.
     * isEmojiClick is cleared, so the keyboard-hide callback keeps ll_bottom open because of
     * ll_bottom2 and the checked box instead.
     */
    private void voiceClick() {
        setRecordingState(1);
        close();

        ll_bottom2.setVisibility(View.VISIBLE);
        ll_bottom3.setVisibility(View.GONE);
        iv_img_video.setImageResource(R.mipmap.ic_question_img);
        recyclerView_emoji.setVisibility(View.GONE);
        iv_icon.setImageResource(R.mipmap.ic_emjo);
        iv_icon.setVisibility(View.VISIBLE);
        iv_keyboard.setVisibility(View.GONE);
        isEmojiClick = false;

    }

    /**
     * isBack is set before finish so keyboard-hide callbacks and upload callbacks arriving while
     * the activity closes are ignored.
     */
    private void goBack(Void unused) {
        isBack = true;
        getActivity().finish();
    }

    /**
     * Refuses at 30 entries; otherwise opens the picker, whose choice comes back through the
     * CHOOSEMUSIC event.
     */
    private void openMusicPicker(Void unused) {
        if (musicList != null && musicList.size() >= 30) {
            ToastUtil.showToast("最多可添加30条乐谱");
            return;
        }
        AssociationMusicActivity.startActivitys(getActivity(), null);
    }


    /**
     * At most 5 clips, preloaded ones included. Any preview player is released first, isPause is
     * cleared so the next play starts fresh, and the chronometer counts from now.
     */
    private void startRecording(Void unused) {
        if (audioList != null && audioList.size() >= 5) {
            ToastUtil.showToast("最多可添加5条语音");
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPause = false;
        setRecordingState(2);
        recordManager.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

    }

    /**
     * The panel shows state 3 at once, while the file path arrives later through the result
     * listener. The chronometer stops without a reset, so the recorded time stays visible.
     */
    private void stopRecording(Void unused) {
        setRecordingState(3);
        recordManager.stop();
        chronometer.stop();

    }

    /**
     * Resumes a paused player when one exists; otherwise builds a new player from recordPath.
     */
    private void startPlayback(Void unused) {
        setRecordingState(4);
        if (mediaPlayer != null && isPause) {
            //处于暂停状态
            mediaPlayer.start();
        } else {
            playRecording();
        }
    }

    /**
     * Pauses only a player that is playing, but shows state 3 either way so the play button
     * returns.
     */
    private void pausePlayback(Void unused) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
        setRecordingState(3);
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        // With no path there is nothing to play. Each call builds a new player into the shared
        // field; a setDataSource failure releases it and leaves the field null. Playback starts in
        // onPrepared, and completion releases the player, returns the panel to state 3 and reopens
        // list playback.
        if (TextUtils.isEmpty(recordPath)) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordPath);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //准备完成，开始播放
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
                mediaPlayer = null;
                setRecordingState(3);
                chronometer.stop();
                isPlay = true;
            }
        });
    }

    /**
     * With a path, the clip's duration label and path are appended together and the list redraws;
     * the panel then closes and resets in every case. recordPath is not cleared here.
     */
    private void completeRecording(Void unused) {
        if (!TextUtils.isEmpty(recordPath)) {
            // Only minutes and seconds are printed, and subtracting whole hours leaves them
            // unchanged under a whole-hour time zone: a 95,000 ms clip is labelled 01:35.
            Date dt = new Date(Mp3Utils.getDuration(recordPath) - 8 * 60 * 60 * 1000);
            audioDuration.add(TimeUtils.date2String(dt, "mm:ss"));
            audioList.add(recordPath);
            audioAdapter.setData(audioList, audioDuration);
        }
        ll_bottom.setVisibility(View.GONE);
        ll_bottom2.setVisibility(View.GONE);
        setRecordingState(1);
        cb_voice.setChecked(false);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Panel states: 1 ready to record, 2 recording, 3 recorded (play, delete and complete shown),
     * 4 playing (pause shown). State 4 leaves ll_time and tv_luzhi as state 3 set them, and every
     * state resets the time text to 00:00.
     */
    private void setRecordingState(int i) {
        switch (i) {
            case 1:
                ll_time.setVisibility(View.INVISIBLE);
                tv_recording_time.setText("00:00");
                tv_recording_state.setText("点击录音");
                iv_delete.setVisibility(View.INVISIBLE);
                iv_compelete.setVisibility(View.INVISIBLE);
                tv_delete.setVisibility(View.INVISIBLE);
                tv_compelete.setVisibility(View.INVISIBLE);
                //只显示第一张图片
                iv_recording_state1.setVisibility(View.VISIBLE);
                iv_recording_state2.setVisibility(View.GONE);
                iv_recording_state3.setVisibility(View.GONE);
                iv_recording_state4.setVisibility(View.GONE);
                break;
            case 2:
                ll_time.setVisibility(View.VISIBLE);
                tv_luzhi.setText("录制中");
                tv_recording_time.setText("00:00");
                tv_recording_state.setText("点击完成录音");
                iv_delete.setVisibility(View.INVISIBLE);
                iv_compelete.setVisibility(View.INVISIBLE);
                tv_delete.setVisibility(View.INVISIBLE);
                tv_compelete.setVisibility(View.INVISIBLE);
                //只显示第二张图片
                iv_recording_state1.setVisibility(View.GONE);
                iv_recording_state2.setVisibility(View.VISIBLE);
                iv_recording_state3.setVisibility(View.GONE);
                iv_recording_state4.setVisibility(View.GONE);
                break;
            case 3:
                ll_time.setVisibility(View.VISIBLE);
                tv_luzhi.setText("录制完成");
                tv_recording_time.setText("00:00");
                tv_recording_state.setText("点击播放");
                iv_delete.setVisibility(View.VISIBLE);
                iv_compelete.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_compelete.setVisibility(View.VISIBLE);
                //只显示第三张图片
                iv_recording_state1.setVisibility(View.GONE);
                iv_recording_state2.setVisibility(View.GONE);
                iv_recording_state3.setVisibility(View.VISIBLE);
                iv_recording_state4.setVisibility(View.GONE);
                break;
            case 4:
                tv_recording_time.setText("00:00");
                tv_recording_state.setText("点击暂停");
                iv_delete.setVisibility(View.VISIBLE);
                iv_compelete.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_compelete.setVisibility(View.VISIBLE);
                //只显示第四张图片
                iv_recording_state1.setVisibility(View.GONE);
                iv_recording_state2.setVisibility(View.GONE);
                iv_recording_state3.setVisibility(View.GONE);
                iv_recording_state4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * EventBus subscriber for tag SENDANWERSSUCCESS. It does nothing once detached; otherwise it
     * releases the send lock and closes the screen.
     */
    @Subscriber(tag = "SENDANWERSSUCCESS")
    private void success(String success) {
        if (getActivity() == null) {
            return;
        }

        // The flag is also cleared here, on the event tagged SENDANWERSSUCCESS.
        isClickSendBt = false;
        getActivity().finish();
    }

    /**
     * A player is stopped only if it is playing. A missing file shows a toast, and recordPath is
     * emptied in every case, so completeRecording afterwards adds nothing.
     */
    private void deleteRecording(Void unused) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (FileUtils.isFileExists(recordPath)) {
            if (FileUtils.deleteFile(recordPath)) {
                recordPath = "";
            }
        } else {
            ToastUtil.showToast("不存在");
        }
        recordPath = "";
        setRecordingState(1);
    }

    /**
     * Collapses every panel, unchecks the voice box (stopping any recording through its listener)
     * and hides the keyboard.
     */
    private void hideBottomPanels(Void aVoid) {
        isEmojiClick = false;
        ll_bottom3.setVisibility(View.GONE);
        iv_img_video.setImageResource(R.mipmap.ic_question_img);
        recyclerView_emoji.setVisibility(View.GONE);
        iv_icon.setImageResource(R.mipmap.ic_emjo);
        iv_icon.setVisibility(View.VISIBLE);
        iv_keyboard.setVisibility(View.GONE);

        ll_bottom2.setVisibility(View.GONE);
        cb_voice.setChecked(false);
        close();
    }

    /**
     * Hides the keyboard; the resulting height-0 callback decides whether ll_bottom stays.
     */
    @Override
    public void close() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Refresh and load-more have no behaviour on this screen.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    /**
     * Last stage of the upload chain. With 2 clips, the first success moves the cursor to 1 and
     * uploads index 1; the second moves it to 2, which reaches the size, so addQuestionAnswers
     * runs with all collected results.
     */
    @Override
    public void audioSuccess(UploadTaskResult result, int id) {
        if (mPresenter == null || isBack) {
            return;
        }
        audioResultList.add(result);
        currentAudioPosition++;
        if (currentAudioPosition >= audioList.size()) {
            mPresenter.addQuestionAnswers(mineQABean.getWenda_id(),
                    et_content.getText().toString().trim(), deviceName, imageResultList, videoResultList, audioResultList, musicList);

        } else {
            mPresenter.uploadAudio(audioList.get(currentAudioPosition), 1, 1);
        }
    }

    /**
     * First stage: after the last image, the chain starts videos at index 0 if any exist, else
     * audio, else submits at once. With 3 images the third success moves the cursor to 3 and moves
     * on.
     */
    @Override
    public void imagesSuccess(UploadTaskResult result, int id) {
        if (mPresenter == null || isBack) {
            return;
        }
        imageResultList.add(result);
        currentImaegPosition++;
        if (currentImaegPosition >= imgList.size()) {
            if (videoList != null && videoList.size() > 0) {
                currentVideoPosition = 0;
                mPresenter.uploadVideo(videoList.get(currentVideoPosition).path, 1, 1);
            } else if (audioList != null && audioList.size() > 0) {
                currentAudioPosition = 0;
                mPresenter.uploadAudio(audioList.get(currentAudioPosition), 1, 1);
            } else {
                mPresenter.addQuestionAnswers(mineQABean.getWenda_id(),
                        et_content.getText().toString().trim(), deviceName, imageResultList, videoResultList, audioResultList, musicList);
            }
        } else {
            mPresenter.uploadImages(imgList.get(currentImaegPosition).path, 1, 1);
        }
    }

    /**
     * Middle stage: after the last video, audio starts at index 0 if there is any; otherwise the
     * answer is submitted with the results so far.
     */
    @Override
    public void videoOnSucess(UploadTaskResult result, int id) {
        if (mPresenter == null || isBack) {
            return;
        }
        videoResultList.add(result);
        currentVideoPosition++;
        if (currentVideoPosition >= videoList.size()) {
            if (audioList != null && audioList.size() > 0) {
                currentAudioPosition = 0;
                mPresenter.uploadAudio(audioList.get(currentAudioPosition), 1, 1);
            } else {
                mPresenter.addQuestionAnswers(mineQABean.getWenda_id(),
                        et_content.getText().toString().trim(), deviceName, imageResultList, videoResultList, audioResultList, musicList);
            }
        } else {
            mPresenter.uploadVideo(videoList.get(currentVideoPosition).path, 1, 1);
        }
    }

    /**
     * Opens the inline video full screen at the given position; the progress it reports back
     * arrives in onActivityResult.
     */
    @Override
    public void fullVedio(int position) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl, playTitle);
    }

    /**
     * Resumes the inline player and shows its controls.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    /**
     * The remaining player callbacks have no behaviour here.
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

    /**
     * Tears down and hides the inline player, so a video must be tapped again after the screen
     * returns. The recorder preview is released only if it is still playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Success of the final submit: nothing happens once detached or leaving. Otherwise it toasts,
     * posts a String event tagged SENDANSWERSSUCCESS for other subscribers, and finishes the
     * activity.
     */
    @Override
    public void onSucess(Object data) {
        if (getActivity() == null || isBack) {
            return;
        }
        ToastUtil.showToast("发布成功");
        EventBus.getDefault().post("SENDANSWERSSUCCESS", "SENDANSWERSSUCCESS");
        getActivity().finish();
    }
}
