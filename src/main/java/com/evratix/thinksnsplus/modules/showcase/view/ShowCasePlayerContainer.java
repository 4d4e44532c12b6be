/*
 * Plays a video through a TXVodPlayer that renders into an inflated layout with play and mute
 * buttons, a seek bar, elapsed and total time labels, a loading view and a control bar that hides
 * itself. The player reports to onPlayEvent, which keeps the bar and labels in milliseconds and
 * forwards each state to OnSheetPlayerLisener. During a drag, isSeekbar stops progress events from
 * moving the thumb until the drop seeks and resumes. showCtrl and dismissCtrl share isCtrel and
 * milis with a Handler that hides the bar once 5 seconds pass without a newer showCtrl. The
 * listener must be set before playback starts, because it is called without a null check.
 */
package com.evratix.thinksnsplus.modules.showcase.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.DateUtils;

/**
 * 展示页播放器
 */
public class ShowCasePlayerContainer extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {
    private boolean isPlay = false;
    private ImageView play_iv;
    private TXCloudVideoView video_view;
    private ImageView voice_iv;
    private Context context;
    private View view;
    /**
     * True while the control bar should be shown; pending Handler messages check it, so a later
     * showCtrl overrides a hide that was scheduled earlier.
     */
    private boolean isCtrel = true;
    private RelativeLayout ctrl_layout;
    private AppCompatSeekBar seek_bar;
    private boolean isMute = false;
    /**
     * True from the start to the end of a user drag; while it is set, progress events leave the
     * thumb and elapsed label alone.
     */
    private boolean isSeekbar = false;
    private TXVodPlayer mVodPlayer;
    private KnowmusicPracticeLoadingView loadView;
    private TextView schedule_tv;
    private TextView total_schedule_tv;
    /**
     * Last playback position in ms taken from a progress event; it is reset to 0 at the start of
     * every player event.
     */
    private int process;
    private float moveX;
    private float moveY;
    //隐藏控制栏事件id
    private static final int HIDE_CTRL = 52;
    /**
     * Wall-clock time of the last showCtrl; 0 means showCtrl has never run.
     */
    private long milis = 0;
    private OnSheetPlayerLisener onSheetPlayerLisener;
    private int mTotal;

    private void setMute(boolean mute) {
        isMute = mute;
        mVodPlayer.setMute(mute);
        if (mute == true) {
            voice_iv.setImageResource(R.mipmap.icon_player_mute);
        } else {
            voice_iv.setImageResource(R.mipmap.icon_player_voice);
        }
    }


    /**
     * This class calls every callback except close and fullVedio; the int arguments are positions
     * in ms.
     */
    public interface OnSheetPlayerLisener {
        void playstart(int progress);

        void playingEnd(int process);

        void playLoading(int process);

        void playLoadingEnd(int process);

        void playerEvt();

        void playerPause();

        void playerPlay();

        void close();

        void fullVedio(int process);
    }

    public void setOnSheetPlayerLisener(OnSheetPlayerLisener onSheetPlayerLisener) {
        this.onSheetPlayerLisener = onSheetPlayerLisener;
    }

    public ShowCasePlayerContainer(Context context) {
        this(context, null);
    }


    public ShowCasePlayerContainer(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowCasePlayerContainer(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated unattached and then added as a child; initView creates the
        // player, so the public methods can use it as soon as the constructor returns.
        view = LayoutInflater.from(context).inflate(R.layout.view_showcase_player, this, false);
        setTranslationX(0);
        setTranslationY(0);
        addView(view);
        initView();
    }


    public void destory() {
        video_view.onDestroy();
        mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
    }

    /**
     * The out animation starts at once, but the bar is only set GONE 200 ms later through message
     * 51, and only if no showCtrl has set isCtrel again in the meantime.
     */
    public void dismissCtrl() {
        isCtrel = false;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_out);
        ctrl_layout.startAnimation(animation);
        handler.sendEmptyMessageDelayed(51, 200);
    }


    public void initView() {
        play_iv = (ImageView) view.findViewById(R.id.play_iv);
        voice_iv = (ImageView) view.findViewById(R.id.voice_iv);
        video_view = (TXCloudVideoView) view.findViewById(R.id.video_view);

        seek_bar = view.findViewById(R.id.seek_bar);
        ctrl_layout = view.findViewById(R.id.ctrl_layout);
        total_schedule_tv = view.findViewById(R.id.total_schedule_tv);
        loadView = view.findViewById(R.id.loading_view);
        schedule_tv = view.findViewById(R.id.schedule_tv);
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(video_view);
        // 按视频宽高比自适应
        mVodPlayer.setRenderMode(1);

        play_iv.setOnClickListener(this);
        voice_iv.setOnClickListener(this);
        seek_bar.setOnSeekBarChangeListener(this);
        mVodPlayer.setVodListener(this);
        // Auto-play is off, so after startPlayUrl the video only runs once resume() is called,
        // from the play button or from setProcess.
        mVodPlayer.setAutoPlay(false);

    }

    public boolean isPlay() {
        return isPlay;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_iv:                // 点击播放按钮
                if (mVodPlayer.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
                break;
            case R.id.voice_iv:
                if (isMute) {
                    setMute(false);
                } else {
                    setMute(true);
                }
                break;
        }
    }

    @Override
    public void onPlayEvent(final TXVodPlayer player, final int event, final Bundle param) {
        // Because this is reset on every event, only the progress branch has a non-zero value;
        // playingEnd, playLoading and playLoadingEnd receive 0.
        process = 0;
        switch (event) {

            case 2013:                // 点播准备完成

                onSheetPlayerLisener.playerEvt();

                break;
            case 2003:            // 网络接收到首个可渲染的视频数据包
                play_iv.setImageResource(R.mipmap.icon_player_play);
                break;
            case 2004:                // 开始播放
                isPlay = true;
                onSheetPlayerLisener.playstart(0);

                break;
            case 2005:                // 播放进度
                // Example: progress 65400 and duration 183000 give a bar max of 183000, thumb
                // 65400 and elapsed label date2String(65).
                process = param.getInt("EVT_PLAY_PROGRESS_MS");
                mTotal = param.getInt("EVT_PLAY_DURATION_MS");
                // A positive duration that differs from the current max replaces it, so a new URL
                // rescales the bar and progress and max share units (ms).
                if (mTotal > 0 && seek_bar.getMax() != mTotal) {
                    seek_bar.setMax(mTotal);
                }
                if (!isSeekbar) {
                    schedule_tv.setText(DateUtils.date2String(process / 1000));
                    seek_bar.setProgress(process);
                }
                // The total label is written only while it still reads "0:00" and the duration is
                // positive, so after that it is not refreshed.
                if (total_schedule_tv.getText().toString().equals("0:00")) {
                    if (mTotal > 0) {
                        total_schedule_tv.setText(DateUtils.date2String(mTotal / 1000));
                    }
                }


                break;
            case 2006:                // 播放结束
                play_iv.setImageResource(R.mipmap.icon_player_pause);
                onSheetPlayerLisener.playingEnd(process);

                break;
            case 2007:                // 缓冲中
                loadView.setVisibility(View.VISIBLE);
                onSheetPlayerLisener.playLoading(process);

                break;
            case 2014:                // 缓冲结束
                loadView.setVisibility(View.GONE);
                onSheetPlayerLisener.playLoadingEnd(process);

                break;
            default:
                break;
        }

    }


    @Override
    public void onNetStatus(final TXVodPlayer player, final Bundle status) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        schedule_tv.setText(DateUtils.date2String(i / 1000));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekbar = true;

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        pause();

        isSeekbar = false;
        // 拖动播放进度至指定位置，开始播放
        mVodPlayer.seek(seekBar.getProgress() / 1000);
        resume();

    }

    public void pause() {
        mVodPlayer.pause();
        play_iv.setImageResource(R.mipmap.icon_player_pause);
        onSheetPlayerLisener.playerPause();
        isPlay = false;
    }

    public void resume() {
        // Acts only when the player is stopped and this view is visible; otherwise nothing changes
        // and the listener is not told.
        if (!mVodPlayer.isPlaying() && getVisibility() == VISIBLE) {
            loadView.setVisibility(View.GONE);
            // Each resume shows the bar and restarts its 5-second hide timer.
            showCtrl();
            mVodPlayer.resume();
            play_iv.setImageResource(R.mipmap.icon_player_play);
            onSheetPlayerLisener.playerPlay();
            isPlay = true;
        }

    }

    public void setLoop() {
        mVodPlayer.setLoop(true);
    }

    /**
     * Seeks and then resumes, so restoring a position also starts playback when the view is
     * visible.
     */
    public void setProcess(int process) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(process);
            resume();
        }
    }

    public void setlocation(int count) {
        setTranslationY(count);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case HIDE_CTRL:
                    // Each message arrives 5000 ms after its showCtrl; a newer showCtrl moves
                    // milis, so older messages see less time elapsed. Example: showCtrl at 0 and
                    // 3000; the first message sees 2000 ms and keeps the bar, and the second hides
                    // it. When milis is 0, the bar is hidden whenever isCtrel is set.
                    if (isCtrel && System.currentTimeMillis() - milis > 5000 || isCtrel && milis == 0) {
                        dismissCtrl(); // 隐藏控制栏
                    }
                    break;
                case 51:
                    if (!isCtrel) {
                        ctrl_layout.setVisibility(GONE);
                    }
                    break;
            }
            return false;
        }
    });

    public void showCtrl() {
        isCtrel = true;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_in);
        ctrl_layout.startAnimation(animation);
        ctrl_layout.setVisibility(VISIBLE);
        milis = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(HIDE_CTRL, 5000);
    }

    public void startPlayUrl(String url) {
        mVodPlayer.startPlay(url);
        // Controls are hidden at once and the loading view covers the wait until buffering ends or
        // resume hides it.
        dismissCtrl();

        loadView.setVisibility(View.VISIBLE);
    }
}
