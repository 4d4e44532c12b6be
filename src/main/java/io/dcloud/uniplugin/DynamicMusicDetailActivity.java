/*
 * Plays the video score at the intent's url in a Jzvd_Cm player view, with pitch, speed,
 * equalizer, A-B loop, track switching and fullscreen controls. onCreate reads the intent, binds
 * views and calls initAudio, which runs startPlayback. startPlayback uses a worker thread to wait
 * out the background cover, then sets up the player on the UI thread and picks the orientation
 * from the video's width and height. A one-second Timer refreshes progress, finishes setup once
 * the duration is known, and enforces the A-B loop through updateProgress and checkLoopBounds. The
 * player reports completion and seek requests through uiHandler, which also holds the delayed task
 * that hides the panels in fullscreen; onDestroy calls releasePlayer to stop the timer and free
 * the player and equalizer.
 */
package io.dcloud.uniplugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.tuning.EqualizerDialog;
import app.tuning.SpeedDialog;
import app.tuning.TuningDialog;
import app.util.DialogUtils;
import app.util.SlideAnimations;
import app.util.TimeFormatter;
import app.util.ToastUtils2;
import app.util.ViewVisibilityAnimator;

import base.BaseActivity2;

import app.model.EqualizerBand;

import io.dcloud.uniplugin.utils.jzvd.JZMediaInterface_Cm;
import io.dcloud.uniplugin.utils.jzvd.JZMediaSystem_Cm;
import io.dcloud.uniplugin.utils.jzvd.Jzvd_Cm;
import io.dcloud.uniplugin.utils.jzvd.JzvdStd_Cm;
import io.dcloud.uniplugin.view.VideoRangeDialog;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DynamicMusicDetailActivity extends BaseActivity2 {

    /**
     * releasePlayer deletes this file when it is set.
     */
    public File tempFile;

    public ImageButton playButton;
    public ImageView fullScreenButton;
    public TextView tvName, tvTitle;
    public TextView tvCurrentTime;
    public TextView tvTotalTime;
    public SeekBar progressBar;
    public JzvdStd_Cm videoPlayer;
    public JZMediaInterface_Cm mediaPlayer;

    public String title = "";
    public String url = "";
    /**
     * Current semitone shift passed to applyPitch; resetState and updatePitchLabel both set it
     * back to 0, so the value read from the intent survives only in pitchCopy.
     */
    public int pitch = 0;
    public int pitchCopy = 0;
    /**
     * oldPitch is the key name that getPitchSymbol matches; initialPitch keeps its value from
     * onCreate, and all three strings are handed to TuningDialog.
     */
    public String oldPitch;
    public String initialPitch;
    public String newPitch;
    private String pitchName;

    private Timer progressTimer;
    private TimerTask progressTask;

    private Equalizer mEqualizer;
    private boolean isLandscapeVideo = false;

    public LinearLayout rightPanel, topPanel, controlPanel;
    public RelativeLayout videoContainer;
    public TextView tvPitch, tvSpeed, tvLoopMode, tvLyric;
    public LinearLayout lyricLayout;

    public RelativeLayout bgLayout;
    public TextView tvBgTitle, tvBgKey, tvBgFavorite, tvClassify;
    public ScrollView scrollView;

    public AudioManager audioManager;
    /**
     * Track count reported by the player on the first tick that has a duration; a value above 2
     * shows lyricLayout, and only 3 or 4 let clickEvent cycle lyricMode.
     */
    public int lyricModeCount;

    /**
     * Given to the player in setupPlayer; what 1 means playback ended and what 2 carries a seek
     * position in obj. It also runs hideControlsTask, posted by scheduleHide.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    isPlaying = false;
                    onPlaybackComplete();
                    break;
                case 2:
                    // obj must be a boxed Long here, or the cast throws ClassCastException.
                    long position = (long) msg.obj;
                    seekPlayer(position);
                    updateProgress(position);
                    break;

            }
        }
    };

    /**
     * Ticks since the last seek, reset by seekPlayer; the progress task uses it to tell a playhead
     * that stays at 00:00 after more than three ticks.
     */
    private int tickCount = 0;
    /**
     * True until the first tick that sees a duration above 1 ms; that tick does the one-time setup
     * and clears it.
     */
    private boolean initPending = true;
    public float playSpeed = 1;

    private boolean panelsVisible = true;
    private boolean isNormalScreen = true;
    /**
     * Tracks the play or pause state that the play button toggles; onRestart resumes only while it
     * is true.
     */
    public boolean isPlaying = true;
    private boolean pendingStart = false;
    private boolean autoPlayNext = true;
    private boolean loopEnabled = true;
    private int lyricMode = 1;
    /**
     * Period of the progress Timer in milliseconds, so the progress bar and the loop checks update
     * about once a second.
     */
    private int tickIntervalMs = 1000;

    public TuningDialog pitchDialog = null;
    public SpeedDialog speedDialog = null;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            clickEvent(view);
        }
    };

    public int videoHeight = 0, videoWidth = 0;
    public boolean fullscreenSwitching = false;

    /**
     * Lets the first hideControls for a video with isLandscapeVideo set skip the control panel's
     * slide animation; hideControls clears it afterwards.
     */
    public boolean firstHide = true;
    /**
     * Position saved in onPause and restored in onRestart, then reset to 0.
     */
    public long savedPosition = 0;

    /**
     * Posted by scheduleHide five seconds after controls appear in fullscreen. Setting
     * panelsVisible to true makes the next fullscreen tap in togglePanels show the panels again.
     */
    private Runnable hideControlsTask = new Runnable() {
        public void run() {
            panelsVisible = true;
            rightPanel.setVisibility(View.GONE);

            controlPanel.setAnimation(SlideAnimations.slideOutToBottom());
            controlPanel.setVisibility(View.GONE);

            topPanel.setAnimation(SlideAnimations.slideOutToTop());
            topPanel.setVisibility(View.GONE);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.dynamic_music_detail_layout);
        // String extras are null when absent, and pitch defaults to 0.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        pitch = getIntent().getIntExtra("pitch", 0);
        oldPitch = getIntent().getStringExtra("old_pitch");
        newPitch = getIntent().getStringExtra("new_pitch");
        // Snapshots of the starting pitch values, kept because resetState and updatePitchLabel
        // overwrite pitch.
        pitchCopy = pitch;
        initialPitch = oldPitch;
        bindViews();
        initAudio();
    }


    private void startPlayback() {
        // Keeps the display awake while this screen plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        resetState();
        tvName.setText(title);
        tvTitle.setText(title);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)
            toggleOrientation1();
        // Shows the loading dialog that the progress task dismisses once the player reports a
        // duration.
        DialogUtils.dismissDialog();
        DialogUtils.showDialog(activity, getString(R.string.jmz));
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Sleeps two seconds off the UI thread while the background cover is visible,
                    // so the cover stays up before it fades out.
                    if(bgLayout.getVisibility()==View.VISIBLE){
                        Thread.sleep(2000);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if(bgLayout.getVisibility()==View.VISIBLE){
                                    ViewVisibilityAnimator.fadeToState(bgLayout, ViewVisibilityAnimator.Visibility.STATE_HIDDEN, 1000);
                                }
                                setupPlayer();
                                String width;
                                String height;
                                // Reads the video's width and height to choose the orientation;
                                // for a file without video metadata both values are null and this
                                // step is skipped.
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(url);
                                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 宽
                                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 高
                                if (height != null && width != null) {
                                    videoHeight = Integer.parseInt(height);
                                    videoWidth = Integer.parseInt(width);
                                    //获取宽高做对比，用来做横屏、竖屏处理
                                    if (videoHeight > videoWidth) {
                                        isLandscapeVideo = true;
                                        toggleFullscreen();
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                                    } else {
                                        // Switches to sensor landscape only when an earlier run
                                        // locked the screen to sensor portrait; otherwise the
                                        // requested orientation is left as it is.
                                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                        updateVideoLayout();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // When the metadata read fails with a message naming
                                // IllegalArgumentException, the title decides instead: a title
                                // containing 竖屏 gets the same portrait handling as a taller video.
                                // Any other failure shows an error toast.
                                if (e.getMessage() != null && e.getMessage().contains("IllegalArgumentException")) {
                                    if (title.contains("竖屏")) {
                                        isLandscapeVideo = true;
                                        toggleFullscreen();
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                                    } else {
                                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                        updateVideoLayout();
                                    }
                                } else{
                                    ToastUtils2.showToast(activity,"当前动态谱解析异常，请重新打开，或者重新下载");
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    // Only a disk-full message is handled, with a toast and finish; other failures
                    // on the worker thread end silently.
                    if(e.getMessage().contains("No space left on device")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showCustomToast(getApplicationContext(),"当前机器内存不足，请及时清理不常用的动态谱、乐谱、伴奏后，在使用");
                                finish();
                            }
                        });

                    }
                }
            }
        }.start();


    }

    private void resetState() {
        // Returns playback, layout and loop state to the defaults for a fresh start; it is called
        // only from startPlayback, before the player is created.
        pitch = 0;
        playSpeed = 1;
        isLandscapeVideo = false;
        panelsVisible = true;
        isNormalScreen = true;
        isPlaying = true;
        pendingStart = false;
        autoPlayNext = true;
        loopEnabled = true;
        lyricMode = 1;
        firstHide = true;
        tickCount = 0;
        initPending = true;
        fullscreenSwitching = false;
        savedPosition = 0;
        loopStart = 0;
        loopEnd = 0;
    }

    private void updatePitchLabel() {
        pitch = 0;
        // With an empty or null oldPitch the label is just the tiaoy string, which also keeps
        // getPitchSymbol from switching on null. The call to applyPitch(0) sets the pitch ratio to
        // 1.0 at the current speed.
        tvPitch.setText(TextUtils.isEmpty(oldPitch) ? getString(R.string.tiaoy) : getString(R.string.tiaoy) + getPitchSymbol());
        applyPitch(pitch);
    }

    private void bindViews() {
        tvName = findViewById(R.id.tv_name);
        tvTitle = findViewById(R.id.tv_title);
        tvCurrentTime = findViewById(R.id.act_audio_player_current_play_timeId);
        tvTotalTime = findViewById(R.id.act_audio_player_total_timeId);
        progressBar = findViewById(R.id.seekBar);
        videoPlayer = findViewById(R.id.sv_main_surface);
        playButton = findViewById(R.id.iv_play);
        fullScreenButton = findViewById(R.id.exo_player_enter_fullscreen);
        rightPanel = findViewById(R.id.right_lin);
        topPanel = findViewById(R.id.lin_top);
        controlPanel = findViewById(R.id.lin_control);
        videoContainer = findViewById(R.id.lin_video);
        tvPitch = findViewById(R.id.tv_tiaoyin);
        tvSpeed = findViewById(R.id.tv_ys);
        tvLoopMode = findViewById(R.id.tv_xh_dq);
        lyricLayout = findViewById(R.id.lz_yc);
        tvLyric = findViewById(R.id.tv_yc);
        bgLayout = findViewById(R.id.rel_my_view_bg);
        tvBgTitle = findViewById(R.id.tv_bg_title);
        tvBgKey = findViewById(R.id.tv_bg_diao);
        tvBgFavorite = findViewById(R.id.tv_bg_scz);
        tvClassify = findViewById(R.id.tv_classify);
        scrollView = findViewById(R.id.wrapper);

        // Every control sends its click to clickEvent, which dispatches on the view id.
        playButton.setOnClickListener(clickListener);
        findViewById(R.id.lin_back).setOnClickListener(clickListener);
        fullScreenButton.setOnClickListener(clickListener);
        findViewById(R.id.lin_tiaoyin).setOnClickListener(clickListener);
        findViewById(R.id.lin_sudu).setOnClickListener(clickListener);
        findViewById(R.id.surface_container).setOnClickListener(clickListener);
        findViewById(R.id.lin_tp).setOnClickListener(clickListener);
        findViewById(R.id.lin_xh_dq).setOnClickListener(clickListener);
        findViewById(R.id.lin_jhq).setOnClickListener(clickListener);
        findViewById(R.id.lin_yc_layout).setOnClickListener(clickListener);
        findViewById(R.id.lin_ab).setOnClickListener(clickListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any failure while saving is logged, so pausing the activity never throws from here.
            savePosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void savePosition() {
        try {
            // Throws and is ignored when mediaPlayer is still null, which happens when the screen
            // is paused before setupPlayer has run.
            savedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resumes from savedPosition only if the user had not paused playback.
        if (isPlaying)
            restorePosition();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    private void setupPlayer() {
        if (videoPlayer != null && url != null) {
            // 设置视频路径
            videoPlayer.setUp(url, "", 0,
                    JZMediaSystem_Cm.class);

            // The handler and the mediaPlayer reference are taken only after startVideo, because
            // mediaInterface is read from the view once the video has started.
            videoPlayer.startVideo();
            Jzvd_Cm.setVideoImageDisplayType(1);
            videoPlayer.setHandler(uiHandler);
            mediaPlayer = videoPlayer.mediaInterface;

            // Cancels any earlier timer so that calling setup again never leaves two progress
            // tasks running.
            if(progressTimer != null){
                progressTimer.cancel();
                progressTimer = null;
            }
            progressTimer = new Timer();
            progressTask = createProgressTask();
            // The first tick runs at once, then one runs every tickIntervalMs.
            progressTimer.schedule(progressTask, 0, tickIntervalMs);
            progressBar.setOnSeekBarChangeListener(new SeekBarListener());
        }
    }

    private void restorePosition() {
        try {
            // Seeks back, restarts playback and clears the saved position; failures, such as a
            // player that is already released, are ignored.
            seekPlayer((int) savedPosition);
            mediaPlayer.start();
            savedPosition = 0;
        } catch (Exception ignore) {
        }
    }

    public void onPlayerReady() {
    }

    public void onPlaybackComplete() {
        // On completion the player pauses, shows the play icon and rewinds to 0. It restarts after
        // one second only when loopEnabled is false, which the loop button sets while showing the
        // p_xh label.
        if (mediaPlayer != null)
            mediaPlayer.pause();
        playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_play_button_default));
        seekPlayer(0);

        if (!loopEnabled) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        isPlaying = true;
                        mediaPlayer.start();
                        playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_pause_button_default));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);

        }
    }

    private void toggleFullscreen() {
        // The flag stays true for two seconds after each switch and is then cleared by a delayed
        // task.
        fullscreenSwitching = true;
        if (isNormalScreen) {
            isNormalScreen = false;

            panelsVisible = true;
            hideControls();
            adjustScreenForLandscape();
            fullScreenButton.setImageResource(R.mipmap.ic_fullscreen_exit_white_36dp);


        } else {
            panelsVisible = true;
            isNormalScreen = true;
            showControls();
            restoreWindowFlags();
            fullScreenButton.setImageResource(R.mipmap.ic_fullscreen_white_36dp);

        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                fullscreenSwitching = false;
            }
        }, 2000);

    }

    private void adjustScreenForLandscape() {
        // A taller-than-wide video only hides the scroll view. Any other video also has its layout
        // extended past the window limits and is forced into landscape.
        if (isLandscapeVideo) {
            scrollView.setVisibility(View.GONE);
        } else {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            Window window = getWindow();
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            scrollView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void restoreWindowFlags() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(layoutParams);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        scrollView.setVisibility(View.VISIBLE);
        // Leaving fullscreen always forces portrait and brings back the scroll view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onPlayerReady();
    }

    private void hideControls() {
        updateVideoLayout();
        // updateVideoLayout runs first so the container resizes for the new mode before the panels
        // slide away.
        rightPanel.setVisibility(View.GONE);
        //控制隐藏按钮操作
        if (firstHide && isLandscapeVideo) {
        } else {
            controlPanel.setAnimation(SlideAnimations.slideOutToBottom());
        }
        firstHide = false;
        controlPanel.setVisibility(View.GONE);
        topPanel.setAnimation(SlideAnimations.slideOutToTop());
        topPanel.setVisibility(View.GONE);

    }

    private void showControls() {
        updateVideoLayout();
        topPanel.setVisibility(View.VISIBLE);
        topPanel.setAnimation(SlideAnimations.slideInFromTop());
        controlPanel.setVisibility(View.VISIBLE);
        controlPanel.setAnimation(SlideAnimations.slideInFromBottom());
        rightPanel.setVisibility(View.VISIBLE);
        // scheduleHide posts the auto-hide only when not in normal screen, so in normal mode the
        // panels stay visible.
        scheduleHide();
    }


    private void toggleOrientation1() {
        // Toggles the same state as toggleFullscreen but changes neither the window flags nor the
        // requested orientation; startPlayback uses it when the device is already rotated.
        if (isNormalScreen) {
            isNormalScreen = false;

            hideControls();
            scrollView.setVisibility(View.GONE);
            fullScreenButton.setImageResource(R.mipmap.ic_fullscreen_exit_white_36dp);
        } else {
            panelsVisible = true;
            isNormalScreen = true;
            showControls();

            scrollView.setVisibility(View.VISIBLE);
            fullScreenButton.setImageResource(R.mipmap.ic_fullscreen_white_36dp);


        }

    }

    private void seekPlayer(long position) {
        try {

            // Every seek restarts the auto-hide countdown and resets tickCount; exceptions, for
            // example from a null player, are only logged.
            scheduleHide();
            tickCount = 0;
            mediaPlayer.seekTo(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void releasePlayer() {
        // The timer is cancelled before the player is released, so no further tick tries to read a
        // released player.
        if (tempFile != null) {
            tempFile.delete();
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mEqualizer != null) {
            mEqualizer.release();
            mEqualizer = null;
        }
    }


    private TimerTask createProgressTask() {
        return new TimerTask() {
            public void run() {
                // 写一些定时执行的动作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks while paused or before the player exists do nothing, so progress
                        // and loop checks run only during playback.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            int mediaPlayerCurrentPosition = (int) mediaPlayer.getCurrentPosition();
                            updateProgress(mediaPlayerCurrentPosition);
                            tickCount++;
                            // After more than three ticks since the last seek, a position that
                            // still formats as 00:00 triggers another seek to 0.
                            if (tickCount > 3) {
                                if (TimeFormatter.formatDuration(mediaPlayerCurrentPosition).equals("00:00")) {
                                    seekPlayer(0);
                                }
                            }
                            if (initPending) {
                                // A duration of 1 ms or less means the media is not ready yet, so
                                // setup is retried on the next tick.
                                if (mediaPlayer.getDuration() > 1) {
                                    DialogUtils.dismissDialog();
                                    initPending = false;
                                    updateDuration(mediaPlayer.getDuration());
                                    updatePitchLabel();
                                    mediaPlayer.setVolume(1.0f, 1.0f);
                                    lyricModeCount = mediaPlayer.getTrackCount();
                                    // More than two tracks shows the track switch button;
                                    // clickEvent cycles modes only for a count of 3 or 4.
                                    if (lyricModeCount > 2) {
                                        lyricLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
    }


    private String getPitchSymbol() {
        // Maps the key name to the symbol shown after the tiaoy label: for example 降E调 gives
        // bE/#D, and an unlisted name gives an empty string. A null oldPitch would throw here,
        // which is why updatePitchLabel checks it first.
        switch (oldPitch) {
            case "C调":
                return "C";
            case "升C调":
                return "#C/bD";
            case "D调":
                return "D";
            case "降E调":
                return "bE/#D";
            case "E调":
                return "E";
            case "F调":
                return "F";
            case "升F调":
                return "bG/#F";
            case "G调":
                return "G";
            case "降A调":
                return "bA/#G";
            case "A调":
                return "A";
            case "降B调":
                return "#A/bB";
            case "B调":
                return "B";
        }
        return "";
    }


    public void updateVideoLayout() {
        RelativeLayout.LayoutParams layoutParams;
        // In normal screen with a wider video, the container is inset by the current heights of
        // the top and control panels. In every other case it fills its parent with no margins.
        if (isNormalScreen && !isLandscapeVideo) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.setMargins(0, topPanel.getHeight(),
                    0, controlPanel.getHeight());
            videoContainer.setLayoutParams(layoutParams);
            rightPanel.setVisibility(View.VISIBLE);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            videoContainer.setLayoutParams(layoutParams);
        }
        // The values passed are the MATCH_PARENT constants from the layout params, not measured
        // pixel sizes.
        videoPlayer.setVideoSize(layoutParams.width, layoutParams.height);
    }

    public void initAudio() {
        try {
            audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Any exception from startPlayback is logged and the screen stays open.
            startPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateProgress(long position) {
        if (progressBar != null)
            progressBar.setProgress((int) position);
        if (tvCurrentTime != null)
            tvCurrentTime.setText(TimeFormatter.formatDuration((int) position));
        // Because every tick and every manual seek passes through here, the A-B bounds are checked
        // about once a second as well as after each seek.
        checkLoopBounds(position);
    }

    private void updateDuration(long duration) {
        // The bar's maximum is the duration in milliseconds, so progress values and seek positions
        // share that unit.
        if (progressBar != null)
            progressBar.setMax((int) duration);
        if (tvTotalTime != null)
            tvTotalTime.setText(TimeFormatter.formatDuration((int) duration));
    }

    public void updateSpeedLabel() {
        applySpeed(playSpeed);
        // Speed 1 shows the yinsu_zc string; any other speed appends the number to the yinsu
        // string, so 1.5 shows yinsu followed by 1.5.
        tvSpeed.setText(playSpeed == 1f ? getString(R.string.yinsu_zc) : getString(R.string.yinsu) + playSpeed);
    }

    public void togglePanels() {
        // In fullscreen each tap switches between showing the panels, which also schedules the
        // auto-hide, and hiding them. In normal screen only the right panel is toggled.
        if (!isNormalScreen) {
            if (panelsVisible) {
                panelsVisible = false;
                showControls();
            } else {
                panelsVisible = true;
                hideControls();
            }
        } else {
            if (panelsVisible) {
                panelsVisible = false;
                rightPanel.setVisibility(View.GONE);
            } else {
                panelsVisible = true;
                rightPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void pausePlayback() {
        if (mediaPlayer != null)
            mediaPlayer.pause();
        playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_play_button_default));
    }

    public void resumePlayback() {
        try {
            // A null videoPlayer shows an error toast and closes the screen; exceptions from start
            // are swallowed. In fullscreen, resuming also hides the controls.
            if (videoPlayer != null) {
                mediaPlayer.start();
                playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_pause_button_default));
                if (!isNormalScreen) {
                    panelsVisible = true;
                    hideControls();
                }
            }else{
                ToastUtils2.showToast(activity,"当前动态谱播放异常，请重新打开，或者重新下载");
                finish();
            }
        } catch (Exception ignore) {
        }
    }

    public void seekToStart() {
        seekPlayer(0);
    }

    public void cancelHide() {
        // Removes a pending auto-hide, so the panels stay visible while playback is paused.
        uiHandler.removeCallbacks(hideControlsTask);
    }

    public void scheduleHide() {
        this.cancelHide();
        if (!isNormalScreen) {
            // Because cancelHide runs first, each call restarts the five-second countdown instead
            // of adding a second one.
            uiHandler.postDelayed(hideControlsTask, 5000L);
        }

    }

    public void applyEqualizerValues(List<EqualizerBand> bands) {
        // Anything other than exactly five bands is ignored. A band whose value is not numeric
        // makes parseInt throw NumberFormatException to the caller, and bands before it stay
        // applied.
        if (bands.size() != 5)
            return;
        for (int i = 0; i < bands.size(); i++) {
            EqualizerBand equalizerBand = bands.get(i);
            setEqualizerBand(i, Integer.parseInt(equalizerBand.getValue()));
        }
    }

    /**
     * Loop bounds in milliseconds; 0 means unset, and a start of 0 turns off the check for playing
     * before A.
     */
    public int loopStart;
    public int loopEnd;

    /**
     * Seeks to A and starts playing at once. An A of 0 shows the cancel toast instead of the start
     * toast.
     */
    public void setLoop(int A, int B, String aText, String bText) {
        loopStart = A;
        loopEnd = B;
        isPlaying = true;
        playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_pause_button_default));
        seekPlayer(A);
        mediaPlayer.start();
        ToastUtils2.showCustomToast(activity, A != 0 ? "A-B循环开始练习" : "A-B循环取消练习");
    }

    public void checkLoopBounds(long position) {
        // For example, with start 30000 and end 60000, position 61000 jumps back to 30000.
        // Position 25000 is left alone because it lies within the 10000 ms allowed before A, while
        // 15000 also jumps to 30000.
        if (loopEnd != 0 && position > loopEnd)
            seekPlayer(loopStart);
        else {
            if (loopStart == 0)
                return;
            if (position >= loopStart - 10000)
                return;
            seekPlayer(loopStart);
        }
    }

    public void clickEvent(View view) {
        int id = view.getId();
        // With four tracks the mode cycles 1, 2, 3, 1 and with three tracks it alternates 1 and 2.
        // For any other count lyricMode stays unchanged but is still sent to selectTrack.
        if (id == R.id.lin_yc_layout) {
            if (lyricModeCount == 4) {
                if (lyricMode == 1) {
                    lyricMode = 2;
                    tvLyric.setText("示范");
                } else if (lyricMode == 2) {
                    lyricMode = 3;
                    tvLyric.setText("唱谱");
                } else {
                    lyricMode = 1;
                    tvLyric.setText("伴奏");
                }
            } else if (lyricModeCount == 3) {
                if (lyricMode == 1) {
                    lyricMode = 2;
                    tvLyric.setText("示范");
                } else {
                    lyricMode = 1;
                    tvLyric.setText("伴奏");
                }
            }
            mediaPlayer.selectTrack(lyricMode);
        } else if (id == R.id.lin_tiaoyin) {
            // The dialog gets both the current values and the snapshots from onCreate, so it can
            // show the starting key and pitch as well as the current ones.
            pitchDialog = new TuningDialog(this, R.style.dialog, oldPitch, initialPitch, newPitch, pitch, pitchCopy);
            pitchDialog.setOwnerActivity(this);
            pitchDialog.show();
        } else if (id == R.id.lin_sudu) {
            speedDialog = new SpeedDialog(this, R.style.dialog);
            speedDialog.setSpeed(playSpeed);
            speedDialog.setOwnerActivity(this);
            speedDialog.show();
        } else if (id == R.id.exo_player_enter_fullscreen) {
            // DialogUtils.isClickAllowed rejects repeated taps; fullscreen switching is refused
            // with a toast for taller-than-wide videos.
            if (!DialogUtils.isClickAllowed())
                return;
            if (!isLandscapeVideo)
                toggleFullscreen();
            else
                ToastUtils2.showToast(this, getString(R.string.hsp_qh_no));
        } else if (id == R.id.surface_container) {
            togglePanels();
        } else if (id == R.id.iv_play) {
            // Pausing cancels the auto-hide so the controls stay on screen; resuming schedules it
            // again.
            if (isPlaying) {
                isPlaying = false;
                pausePlayback();
                cancelHide();
            } else {
                isPlaying = true;
                resumePlayback();
                scheduleHide();
            }
        } else if (id == R.id.lin_back) {
            // In fullscreen, back returns to normal screen and restores portrait; only in normal
            // screen does it close the activity.
            if (!isNormalScreen) {
                panelsVisible = true;
                isNormalScreen = true;
                showControls();
                restoreWindowFlags();
                fullScreenButton.setImageResource(R.mipmap.ic_fullscreen_white_36dp);
            } else
                finish();
        } else if (id == R.id.lin_tp) {
            // Opens the system cast settings screen through its intent action.
            startActivity(new Intent("android.settings.CAST_SETTINGS"));
        } else if (id == R.id.lin_xh_dq) {
            // The loop button only flips loopEnabled and its label; onPlaybackComplete reads the
            // flag when the video ends.
            if (loopEnabled) {
                loopEnabled = false;
                tvLoopMode.setText(getString(R.string.p_xh));
            } else {
                loopEnabled = true;
                tvLoopMode.setText(getString(R.string.p_dq));
            }
        } else if (id == R.id.lin_jhq) {
            EqualizerDialog eqDialog = new EqualizerDialog(this, R.style.dialog, pitchName);
            eqDialog.setOwnerActivity(this);
            eqDialog.show();
        } else if (id == R.id.lin_ab) {
            // Playback is paused before the range dialog opens, and the dialog receives the
            // current bounds and the duration.
            isPlaying = false;
            pausePlayback();
            VideoRangeDialog textSelectPop = new VideoRangeDialog(this, R.style.dialog, url, loopStart, loopEnd, mediaPlayer.getDuration());
            textSelectPop.setOwnerActivity(this);
            textSelectPop.show();
        }

    }

    public void applyPitch(float semitones) {
        try {
            // The ratio is 2 raised to semitones over 12, written as exp of semitones over 12
            // times ln 2. So 12 gives 2.0, 0 gives 1.0 and -12 gives 0.5. The current playSpeed is
            // passed along so a pitch change keeps the speed.
            float pitchRatio = (float) Math.exp(semitones / 12.0f * 0.69314718056);
            mediaPlayer.setPitchAndSpeed(pitchRatio, playSpeed);
            isPlaying = true;
            playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_pause_button_default));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applySpeed(float speed) {
        isPlaying = true;
        playButton.setBackground(getResources().getDrawable(R.mipmap.new_widget_pause_button_default));
        // Only the speed is changed here; the pitch ratio set by applyPitch is left as it is.
        mediaPlayer.setSpeed(speed);
    }

    /**
     * 获取音效模式名称（结果未使用）
     */
    public void showStyleLabel(int style) {
        String styleName;
        switch (style) {
            case 0:
                styleName = activity.getResources().getString(R.string.standard);
                break;
            case 1:
                styleName = activity.getResources().getString(R.string.hip_hop);
                break;
            case 2:
                styleName = activity.getResources().getString(R.string.rock);
                break;
            case 3:
                styleName = activity.getResources().getString(R.string.dance);
                break;
            case 4:
                styleName = activity.getResources().getString(R.string.popularity);
                break;
            case 5:
                styleName = activity.getResources().getString(R.string.latin);
                break;
            case 6:
                styleName = activity.getResources().getString(R.string.metal);
                break;
            case 7:
                styleName = activity.getResources().getString(R.string.classical);
                break;
            case 8:
                styleName = activity.getResources().getString(R.string.bass);
                break;
            default:
                return;
        }

    }

    public void setEqualizerBand(int paramInt1, int paramInt2) {
        try {
            if (mEqualizer == null) {
                // 第一次调节时建在播放器的音频会话上（releasePlayer 里释放）
                mEqualizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
                mEqualizer.setEnabled(true);
            }
            // Equalizer band levels are in millibels, so a value of 3 dB becomes 300. An invalid
            // band index or level throws, and the arguments are printed before the stack trace.
            mEqualizer.setBandLevel((short) paramInt1, (short) (paramInt2 * 100));
        } catch (Exception localException) {
            System.out.println("paramInt1=" + paramInt1 + "----paramInt2=" + paramInt2);
            localException.printStackTrace();
        }
    }

    /**
     * Stored only to be handed to EqualizerDialog when it opens.
     */
    public void setPitchName(String name) {
        pitchName = name;
    }

    @Override
    public void onDestroy() {
        // releasePlayer runs before the view player is released; any failure is logged so teardown
        // never throws.
        super.onDestroy();
        try {
            releasePlayer();
            if (videoPlayer != null) {
                Jzvd_Cm.releaseAllVideos();
                videoPlayer = null;
            }
            isPlaying = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always closes the activity, even in fullscreen, unlike the
        // on-screen back button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dragging has no effect until the finger lifts: onProgressChanged is empty, and
     * onStopTrackingTouch seeks to the new position in milliseconds and refreshes the labels.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            scheduleHide();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            long progress = seekBar.getProgress();
            seekPlayer(progress);
            updateProgress(progress);
        }
    }


}
