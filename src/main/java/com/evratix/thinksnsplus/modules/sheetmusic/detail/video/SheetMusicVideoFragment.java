/*
 * Runs a full-screen player for one sheet music video on the Tencent VOD player. initView reads
 * the url, the title and a start position ("process") from the hosting activity's intent, and
 * starts playback with autoplay off. When event 2013 arrives, the code resumes playback and seeks
 * to that position. Progress events update the seek bar and time labels, and start thumbnail
 * loading once the duration is known. Touch gestures on root_layout work as follows: a tap toggles
 * the control bar, which a handler hides after 5 s; a horizontal drag previews a position and then
 * seeks to it; a vertical drag in the left or right quarter changes window brightness or music
 * volume. Both exit buttons return the current playback time as "process" with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.view.VideoPreviewHelper;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SheetMusicVideoFragment extends TSFragment<SheetMusicVideoContract.Presenter> implements SheetMusicVideoContract.View, View.OnTouchListener, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.video_view)
    public TXCloudVideoView video_view;
    @BindView(R.id.play_iv)
    public ImageView play_iv;
    @BindView(R.id.scroll_iv)
    public ImageView scroll_iv;
    @BindView(R.id.schedule_tv)
    public TextView schedule_tv;
    @BindView(R.id.total_schedule_tv)
    public TextView total_schedule_tv;
    @BindView(R.id.iv_paly2)
    public ImageView iv_paly2;
    @BindView(R.id.scroll_ll)
    public LinearLayout scroll_ll;
    @BindView(R.id.scroll_progressBar)
    public ProgressBar scroll_progressBar;
    @BindView(R.id.scroll_total_tv)
    public TextView scroll_total_tv;
    @BindView(R.id.voice_iv)
    public ImageView voice_iv;
    @BindView(R.id.full_iv)
    public ImageView full_iv;
    @BindView(R.id.back_layout)
    public LinearLayout back_layout;
    @BindView(R.id.scroll_tv)
    public TextView scroll_tv;
    @BindView(R.id.iv_volume)
    public ImageView iv_volume;
    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seek_bar;
    @BindView(R.id.volumeSeekBar)
    public ProgressBar volumeSeekBar;
    @BindView(R.id.brightnessSeekBar)
    public ProgressBar brightnessSeekBar;
    @BindView(R.id.ll_volume)
    public LinearLayout ll_volume;
    @BindView(R.id.ll_brightness)
    public LinearLayout ll_brightness;
    @BindView(R.id.ctrl_layout)
    public RelativeLayout ctrl_layout;

    @BindView(R.id.loading_view)
    public KnowmusicPracticeLoadingView loading_view;
    @Inject
    public SheetMusicVideoPresenter sheetMusicVideoPresenter;
     public TXVodPlayer mVodPlayer;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public FrameLayout root_layout;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;
    /**
     * True while the control bar is shown; showCtrl sets it, dismissCtrl clears it, and taps and
     * message 54 read it.
     */
    private boolean isCtrel = true;
    private boolean isMute = false;
    /**
     * Set while the user drags seek_bar, so progress events do not move the thumb under the
     * finger.
     */
    private boolean isSeekbar = false;
    private Animation animation; //动画
    /**
     * Time of the last showCtrl; message 54 uses it to check that 5 s have passed since the bar
     * was last shown.
     */
    private long milis = 0;
    /**
     * Last playback position in ms from event 2005; the base for drag seeking and thumbnail
     * lookup.
     */
    private int process;   //进度
    /**
     * Start position from the intent extra "process"; passed to setStartTime and to the seek on
     * event 2013.
     */
    private int schedule;   //进度
    /**
     * Duration in ms from progress events; 0 until the first one reports it.
     */
    private int mTotal; //总时长
    private String url;
    private String title = "";
    /**
     * Result intent shared by both exit paths.
     */
    private Intent intent = new Intent();

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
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
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_music_video;
    }

    /**
     * 使用handler处理部分ui显示的操作
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 53 hides the bar after the out-animation has had 200 ms to run. Message 54
            // is queued 5 s after each showCtrl.
            switch (msg.what) {
                // 隐藏控制栏
                case 53:
                    ctrl_layout.setVisibility(View.GONE);
                    break;
                //  处理进度条隐藏
                case 54:
                    // The bar hides only if it is still shown and no newer showCtrl happened.
                    // Example: showCtrl at t=0 and again at t=3000. The first 54 arrives at t=5000
                    // with 2000 ms elapsed and does nothing. The second arrives at t=8000 and
                    // dismisses the bar.
                    if ((isCtrel && (System.currentTimeMillis() - milis > 5000)) || (isCtrel && (milis == 0))) {
                        dismissCtrl();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * No arguments are set; the fragment reads its inputs from the activity intent instead.
     */
    public static SheetMusicVideoFragment getInstance() {
        SheetMusicVideoFragment fragment = new SheetMusicVideoFragment();

        return fragment;
    }

    /**
     * Returns early when detached. The view is set GONE by message 53 after the animation, not
     * here.
     */
    public void dismissCtrl() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        isCtrel = false;
        animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_out);
        ctrl_layout.startAnimation(animation);
        handler.sendEmptyMessageDelayed(53, 200);
    }

    /**
     * Thumbnails in the order the preview callbacks deliver them, not keyed by time; onTouch reads
     * it while scrubbing.
     */
    public List<Bitmap> mBitmapList =  new ArrayList<>();

    /**
     * Clears the list and requests frames by whole seconds. Example: mTotal 45000 gives second 45,
     * which is over 20, so frames at 0, 2, …, 44 s are requested (23 requests). A 15 s video gets
     * one frame per second. Null bitmaps are dropped, so the list can be shorter than the number
     * of requests.
     */
    private void getImageList(int mTotal) {
        mBitmapList.clear();
        int second = mTotal / 1000;
        for (int i = 0; i < second; i++) {
            if (second>20){
                if (i%2==0){
                    // Times are in microseconds. The L keeps the product in long, since
                    // i*1000*1000 passes the int range after 2147 s.
                    VideoPreviewHelper.getVideoPreview(url, i * 1000 * 1000L, new VideoPreviewHelper.PreviewCallback() {
                        @Override
                        public void onPreviewReady(Bitmap bitmap) {
                            if (bitmap != null) {
                                mBitmapList.add(bitmap);
                            }
                        }
                    });
                }
            }else {
                // This branch only runs for 20 s or less, so the int product stays at or below
                // 19,000,000.
                VideoPreviewHelper.getVideoPreview(url, i * 1000 * 1000, new VideoPreviewHelper.PreviewCallback() {
                    @Override
                    public void onPreviewReady(Bitmap bitmap) {
                        if (bitmap != null) {
                            mBitmapList.add(bitmap);
                        }
                    }
                });
            }

        }
    }


    /**
     * 获取网络视频第num微秒处的缩略图(关键帧)
     *
     * @param videoPath
     * @param num
     * @return
     */
    public Bitmap getVideoFrame(String videoPath, long num) {
        // Returns the sync frame closest to num microseconds. A rejected path logs the
        // IllegalArgumentException and returns null. The retriever is released in every case, and
        // a failure during release is rethrown unchecked.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            //这里的时间为微秒
            Bitmap bitmap = retriever.getFrameAtTime(num, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            return bitmap;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    /**
     * 原样抛出受检异常，无需在方法签名中声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Each click stream keeps only the first click in a 400 ms window and ends with the fragment's
     * lifecycle. It must run after the views are bound, which initView ensures.
     */
    public void initListener() {
        RxView.clicks(play_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::togglePlay);


        RxView.clicks(iv_paly2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::togglePlayFromSideButton);


        RxView.clicks(voice_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::toggleMute);


        RxView.clicks(full_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::exitWithProgress);

        RxView.clicks(back_layout)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::exitWithProgressFromBack);

    }


    private void togglePlay(Void v) {

        // pause and resume check the player state themselves, so this only chooses the direction.
        if (mVodPlayer.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    private void togglePlayFromSideButton(Void v) {
        if (mVodPlayer.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    private void toggleMute(Void v) {
        if (isMute) {
            setMute(false);
        } else {
            setMute(true);
        }
    }

    /**
     * A finger moving down (positive dY) dims the screen. A 100 px step changes brightness by 0.1,
     * clamped to 0..1. The bar value is scaled to 0..255 to match its max.
     */
    private void adjustBrightness(float dY) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        float brightness = lp.screenBrightness - dY / 1000; // 调整亮度变化范围
        brightness = Math.max(0, Math.min(brightness, 1)); // 取值范围在0到1之间
        lp.screenBrightness = brightness;
        getActivity().getWindow().setAttributes(lp);
        brightnessSeekBar.setProgress((int) (brightness * 255));
        ll_brightness.setVisibility(View.VISIBLE);
        ll_volume.setVisibility(View.GONE);
    }

    private int currentVolume;
    private int maxVolume;

    private void adjustVolume(float dY) {
        // The volume is re-read on every step, so changes made outside this screen are respected.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);

        // Each move event changes the volume by one step, whatever the size of dY: up raises it
        // toward maxVolume, down lowers it toward the stream minimum. Flag 0 shows no system
        // volume UI.
        if (dY < 0) {
            if (currentVolume < maxVolume) {
                currentVolume++;
            }
        } else {
            if (currentVolume > minVolume) {
                currentVolume--;
            }
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        volumeSeekBar.setProgress(currentVolume);
        ll_volume.setVisibility(View.VISIBLE);
        ll_brightness.setVisibility(View.GONE);
        if (currentVolume == 0) {
            iv_volume.setImageResource(R.mipmap.icon_player_mute);
        } else {
            iv_volume.setImageResource(R.mipmap.icon_player_voice);
        }
    }

    private float initialBrightness;
    private AudioManager audioManager;

    /**
     * Shows a bitmap posted on the EventBus with tag "GETBITMAP" in the scrub preview. The
     * fragment registers in initView and unregisters in onDestroy.
     */
    @Subscriber(tag = "GETBITMAP")
    private void GETBITMAP(Bitmap bitmap) {
        scroll_iv.setImageBitmap(bitmap);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);

        // The player must exist and be bound to video_view before startPlayUrl runs below.
        mVodPlayer = new TXVodPlayer(requireContext());
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.setRenderMode(1);
        BarUtils.setNavBarVisibility(getActivity(), false);
        // Read before startPlayUrl, which passes schedule to setStartTime.
        schedule = getActivity().getIntent().getIntExtra("process", 0);
        Log.d("videoooooooooo", "当前进度===" + schedule);
        url = getActivity().getIntent().getStringExtra("url");
        title = getActivity().getIntent().getStringExtra("title");
        startPlayUrl(url);
        // A placeholder max; the first progress event with a duration replaces it.
        seek_bar.setMax(100);//进度条
        mVodPlayer.setVodListener(this);
        root_layout.setOnTouchListener(this);
        seek_bar.setOnSeekBarChangeListener(this);
        title_tv.setText(title);
        initListener();

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // 设置SeekBar的最大值和当前进度
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currentVolume);

        brightnessSeekBar.setMax(255);
        try {
            // The system brightness setting (0..255) seeds the bar. If the setting is missing, the
            // bar keeps its default progress.
            initialBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            brightnessSeekBar.setProgress((int) initialBrightness);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The player is stopped and its listener cleared before the views go away, so late events
        // cannot touch unbound views. Pending 53 and 54 messages are dropped because both touch
        // ctrl_layout.
        video_view.onDestroy();
        mVodPlayer.stopPlay(true);
        mVodPlayer.setVodListener(null);
        handler.removeMessages(53);
        handler.removeMessages(54);
        super.onDestroyView();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Switches both play icons to the playing state.
        if (event == 2003) {
            play_iv.setImageResource(R.mipmap.icon_player_play);
            iv_paly2.setImageResource(R.mipmap.fic_ms_pause_song);
        } else if (event == 2005) {//播放进度
            process = param.getInt("EVT_PLAY_PROGRESS_MS");
            mTotal = param.getInt("EVT_PLAY_DURATION_MS");
            // seek_bar starts with max 100 from initView. A positive duration that differs from the
            // max replaces it, after which progress and seek positions are in ms.
            if (mTotal > 0 && seek_bar.getMax() != mTotal) {
                seek_bar.setMax(mTotal);
            }
            if (!isSeekbar) {
                schedule_tv.setText(DateUtils.date2String(process / 1000));
                seek_bar.setProgress(process);
            }

            // Runs only while the total label still reads "0:00". Once a positive duration is
            // written there, the scrub bar max, the labels and the thumbnail request are set up a
            // single time.
            if (total_schedule_tv.getText().toString().equals("0:00")) {
                if (mTotal > 0) {
                    scroll_total_tv.setText(DateUtils.date2String(mTotal / 1000));
                    scroll_progressBar.setMax(mTotal);
                    total_schedule_tv.setText(DateUtils.date2String(mTotal / 1000));
                    getImageList(mTotal);
                }
            }
        }
        if (event == 2014) {
            loading_view.setVisibility(View.GONE);
        }
        if (event == 2006) {
            play_iv.setImageResource(R.mipmap.icon_player_pause);
            iv_paly2.setImageResource(R.mipmap.ic_ms_play_song2);
        }
        // Hides loading and starts playback, which autoplay left paused, then jumps to the start
        // position from the intent.
        if (event == 2013) {
            closeLoadingView();
            resume();
            mVodPlayer.seek(schedule);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Returns early before the views are bound. Programmatic setProgress calls from progress
        // events also land here.
        if (scroll_iv == null) {
            return;
        }
        schedule_tv.setText(DateUtils.date2String(progress / 1000));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekbar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the thumb position in ms divided by 1000, with playback paused around the seek.
        pause();
        isSeekbar = false;
        mVodPlayer.seek(seekBar.getProgress() / 1000);
        resume();
    }

    public float x1 = 0;
    public float y1 = 0;
    private float moveX, moveY, startY;
    public boolean isMove = false;
    /**
     * Pixels of movement from the down point before a touch counts as a drag.
     */
    public float touchTolerance = 10;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every event on root_layout, returning true, so MOVE and UP keep arriving. moveX
        // and moveY stay fixed at the down point, so each MOVE compares the total displacement to
        // choose horizontal or vertical.
        if (v.getId() == com.jalsaren.mp.R.id.root_layout) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moveX = event.getX();
                    moveY = event.getY();
                    startY = event.getY();
                    isMove = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    x1 = event.getX();
                    y1 = event.getY();
                    float deltaX = x1 - moveX;
                    float deltaY = y1 - moveY;
                    if (Math.abs(x1 - moveX) > touchTolerance || Math.abs(y1 - moveY) > touchTolerance) {
                        isMove = true;
                    }
                    if (isMove) {
                        // Determine swipe direction
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            // Horizontal swipe
                            Log.d("Swipe", "Horizontal swipe detected");
                            // A horizontal scrub needs y above 200 px. The preview position is
                            // computed from process, the position when the drag is evaluated, plus
                            // the drag distance.
                            if (event.getY() > 200 && Math.abs(event.getX() - moveX) >= 10) {
                                if (scroll_ll.getVisibility() == View.GONE) {
                                    scroll_ll.setVisibility(View.VISIBLE);
                                }
                                if (play_iv.getVisibility() == View.VISIBLE) {
                                    play_iv.setVisibility(View.GONE);
                                }
                                scroll_tv.setText(DateUtils.date2String(slideTimeProportion(mTotal, process, moveX, event.getX()) / 1000));
                                scroll_progressBar.setProgress(slideTimeProportion(mTotal, process, moveX, event.getX()));
                                if (mBitmapList != null) {
                                    if (mBitmapList.size() > 0) {
                                        // Thumbnails are looked up by whole seconds of process,
                                        // or by two-second steps for videos over 20 s. The list
                                        // fills asynchronously and may hold fewer entries than
                                        // that.
                                        int a = mTotal / 1000 > 20 ? process / 2000 : process / 1000;
                                        if (a < mBitmapList.size() - 1) {
                                            scroll_iv.setImageBitmap(mBitmapList.get(a));
                                        } else if (a > mBitmapList.size() - 1) {
                                            scroll_iv.setImageBitmap(mBitmapList.get(mBitmapList.size() - 1));
                                        }
                                    }
                                }
                            }
                        } else if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            // Vertical swipe
                            Log.d("Swipe", "Vertical swipe detected");
                            // The left band below ScreenUtils.getScreenWidth() / 4 drives brightness and the
                            // mirrored right band drives volume. 200 px at the top and bottom are
                            // excluded. startY is reset after each step, so dY is the per-event
                            // delta, not the total drag.
                            if (event.getX() < ScreenUtils.getScreenWidth() / 2 / 2 && event.getY() > 200 && event.getY() < ScreenUtils.getScreenHeight() - 200) {
                                // Left side of the screen
                                adjustBrightness(event.getY() - startY);
                                startY = event.getY();
                            } else if (event.getX() > ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / 2 / 2 && event.getY() > 200 && event.getY() < ScreenUtils.getScreenHeight() - 200) {
                                // Right side of the screen
                                adjustVolume(event.getY() - startY);
                                startY = event.getY();
                            }
                        }
                    }
                    break;
                // Hides the brightness and volume overlays. A visible scrub preview means a
                // horizontal drag happened, so the player seeks to the previewed ms divided by
                // 1000.
                case MotionEvent.ACTION_UP:
                    ll_brightness.setVisibility(View.GONE);
                    ll_volume.setVisibility(View.GONE);
                    if (scroll_ll.getVisibility() == View.VISIBLE) {
                        scroll_ll.setVisibility(View.GONE);
                        pause();
                        mVodPlayer.seek(slideTimeProportion(mTotal, process, moveX, event.getX()) / 1000);
                        resume();
                    }
                    if (play_iv.getVisibility() == View.VISIBLE) {

                    }
                    // Only a release within 3 px of the down point counts as a tap. Moves of 4–10
                    // px neither scrub nor toggle.
                    if (Math.abs(event.getX() - moveX) <= 3 && Math.abs(event.getY() - moveY) <= 3) {
                        if (isCtrel) {
                            dismissCtrl();
                        } else {

                            showCtrl();
                        }
                    }
                    break;

            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * @param currentTime
     * @param total
     * @param startX      手指按下时x坐标
     * @param stoptX      手指抬起或者移动时的x坐标
     * @return 根据滑动的x坐标来判断是往前滑动还是往后滑动  移动的距离与整个时间总时长的比例
     */
    public int slideTimeProportion(int total, int currentTime, float startX, float stoptX) {
        //手机屏幕的大小
        DisplayMetrics disp = new DisplayMetrics();
        //获取窗口对象
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(disp);
        // Three screen widths of drag span the whole video. Example: width 1080 gives 3240, and a
        // total of 324000 ms gives pxTime 100 ms per px. A 300 px right drag from 60000 yields
        // 90000, capped at total. A left drag is floored at 0, and equal x positions return 0.
        int proportion = disp.widthPixels * 3;
        float pxTime = (float) total / proportion;

        if (startX > stoptX) {
            int a = currentTime - (int) (pxTime * (startX - stoptX));
            if (a > 0) {
                return a;
            } else {
                return 0;
            }
        } else if (stoptX > startX) {
            int a = currentTime + (int) (pxTime * (stoptX - startX));
            if (a < total) {
                return a;
            } else {
                return total;
            }
        }

        return 0;
    }


    /**
     * The isPlaying guard keeps repeated calls from re-toggling. Both play icons are kept in step.
     */
    public void pause() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            play_iv.setImageResource(R.mipmap.icon_player_pause);
            iv_paly2.setImageResource(R.mipmap.ic_ms_play_song2);
        }
    }

    public void resume() {
        if (!mVodPlayer.isPlaying()) {
            // Because startPlayUrl turns autoplay off, this call is what starts playback.
            mVodPlayer.resume();
            play_iv.setImageResource(R.mipmap.icon_player_play);
            iv_paly2.setImageResource(R.mipmap.fic_ms_pause_song);
        }
    }

    public void setMute(boolean mute) {
        // isMute mirrors the player so toggleMute picks the right direction.
        isMute = mute;
        mVodPlayer.setMute(mute);
        if (mute) {
            voice_iv.setImageResource(R.mipmap.icon_player_mute);
        } else {
            voice_iv.setImageResource(R.mipmap.icon_player_voice);
        }
    }

    public void showCtrl() {
        Context content = getContext();
        if (content == null) {
            return;
        }
        isCtrel = true;
        animation = AnimationUtils.loadAnimation(content, R.anim.player_ctrl_in);
        ctrl_layout.startAnimation(animation);
        ctrl_layout.setVisibility(View.VISIBLE);
        // Each call queues another message 54; the elapsed-time check in the handler ignores the
        // stale ones.
        milis = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(54, 5000);
    }

    public void startPlayUrl(String url) {
        // Autoplay stays off so playback starts only on event 2013, after the seek position is
        // ready. showCtrl then starts the auto-hide timer.
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.setStartTime(schedule);
        mVodPlayer.startPlay(url);
        showCtrl();
    }

    private int state = -1;

    private void exitWithProgress(Void v) {
        // Returns the current time under "process", the key initView reads; the int cast drops any
        // fraction.
        intent.putExtra("process", (int) mVodPlayer.getCurrentPlaybackTime());
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }

    private void exitWithProgressFromBack(Void v) {
        // Same result as exitWithProgress, triggered from back_layout.
        intent.putExtra("process", (int) mVodPlayer.getCurrentPlaybackTime());
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }


}
