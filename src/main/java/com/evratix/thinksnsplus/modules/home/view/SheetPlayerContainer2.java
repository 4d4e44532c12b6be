/*
 * Shows a floating, draggable video panel built on Tencent's TXVodPlayer, with play/pause, mute,
 * full-screen and close buttons, a seek bar and time labels. startPlayUrl loads a video. The
 * player's events then arrive in onPlayEvent, which keeps the position and duration, moves the
 * seek bar, shows or hides the loading view and passes each stage on to OnSheetPlayerLisener. A
 * tap on the panel toggles the control bar, which hides itself through delayed Handler messages,
 * while a larger move drags the panel. Set the listener before any button is used or playback
 * starts, because the button, pause/resume and event paths call it without a null check.
 */
package com.evratix.thinksnsplus.modules.home.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.DateUtils;

public class SheetPlayerContainer2 extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {
    private View                        view;
    private ImageView                   close_iv;
    private ImageView                   play_iv;
    private ImageView                   voice_iv;
    private ImageView                   full_iv;
    private TXVodPlayer                 mVodPlayer;
    private TXCloudVideoView            video_view;
    /**
     * Finger position at ACTION_DOWN, in the panel's own coordinates; the drag and tap tests
     * measure from it.
     */
    private float                       moveX;
    private float                       moveY;
    private boolean                     isPlay   = false;
    /**
     * True while the control bar is shown or animating in; a tap uses it to pick dismissCtrl or
     * showCtrl, and message 52 hides the bar only while it is still true.
     */
    private boolean                     isCtrel  = true;
    private boolean                     isMute   = false;
    /**
     * True while the user drags the seek bar, so progress events stop overwriting the bar and the
     * time label.
     */
    private boolean                     isSeekbar   = false;
    private AppCompatSeekBar            seek_bar;
    private RelativeLayout              ctrl_layout;
    private TextView                    total_schedule_tv;
    private KnowmusicPracticeLoadingView loadView;
    private TextView                    schedule_tv;
    /**
     * Last playback position in milliseconds from a progress event; 0 until one arrives, and
     * startPlayUrl resets it.
     */
    private int                         process;
    private OnSheetPlayerLisener        onSheetPlayerLisener;
    /**
     * Duration in milliseconds from the latest progress event.
     */
    private int                         mTotal;
    /**
     * Time of the latest showCtrl; message 52 compares against it so that only the newest show
     * triggers an auto-hide.
     */
    private long milis = 0;
    private Context context;

    public SheetPlayerContainer2(Context context) {
        this(context, null);
    }

    public SheetPlayerContainer2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetPlayerContainer2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then added by addView below, so the root gets its layout
        // params from this LinearLayout.
        view = inflater.inflate(R.layout.view_sheet_player2, this, false);
        setTranslationX(0);
        // Places the panel low on screen: screen height minus 350 dp. On a 2000 px screen at
        // density 3 that is 2000 - 600 - 450 = 950 px down.
        setTranslationY(ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200) - ConvertUtils.dp2px(150));
        addView(view);
        initView();
    }

    /**
     * Keeps isMute, the player's mute state and the speaker icon in step; onClick flips the flag
     * through here.
     */
    private void setMute(boolean isMute) {
        this.isMute = isMute;
        mVodPlayer.setMute(isMute);
        if (isMute) voice_iv.setImageResource(R.mipmap.icon_player_mute);
        else voice_iv.setImageResource(R.mipmap.icon_player_voice);
    }

    public void destory() {
        video_view.onDestroy();
        mVodPlayer.stopPlay(true);
    }

    public void dismissCtrl() {
        isCtrel = false;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_out);
        ctrl_layout.startAnimation(animation);
        // The out animation runs first, and message 51 sets the bar GONE 200 ms later, so the bar
        // is not cut off in the middle of the animation.
        handler.sendEmptyMessageDelayed(51, 200);
    }

    /**
     * Must run before any other method, because it creates mVodPlayer and looks up every view the
     * others use; the constructor calls it.
     */
    public void initView() {
        close_iv = view.findViewById(com.jalsaren.mp.R.id.close_iv);
        play_iv = view.findViewById(R.id.play_iv);
        voice_iv = view.findViewById(R.id.voice_iv);
        full_iv = view.findViewById(R.id.full_iv);
        video_view = view.findViewById(R.id.video_view);
        seek_bar = view.findViewById(R.id.seek_bar);
        ctrl_layout = view.findViewById(R.id.ctrl_layout);
        total_schedule_tv = view.findViewById(R.id.total_schedule_tv);
        loadView = view.findViewById(R.id.loading_view);
        schedule_tv = view.findViewById(R.id.schedule_tv);
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(video_view);
        close_iv.setOnClickListener(this);
        play_iv.setOnClickListener(this);
        voice_iv.setOnClickListener(this);
        full_iv.setOnClickListener(this);
        seek_bar.setOnSeekBarChangeListener(this);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(false);
    }

    public boolean isPlay() {
        return isPlay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jalsaren.mp.R.id.close_iv:
                // Pauses before hiding. resume() requires the panel to be VISIBLE, so later resume
                // or setProcess calls don't restart playback until the panel is shown again.
                pause();
                setVisibility(GONE);
                onSheetPlayerLisener.close();
                break;
            case R.id.play_iv:
                // Checks the player itself rather than isPlay, so the button follows the player's
                // real state.
                if (mVodPlayer.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
                break;
            case R.id.voice_iv:
                // Toggles by passing the opposite of the current flag.
                if (isMute) {
                    setMute(false);
                } else {
                    setMute(true);
                }
                break;
            case R.id.full_iv:
                // process holds the last progress event's position, so this does nothing until a
                // progress event arrives. The listener gets seconds: 83500 ms becomes 83.
                if(process > 0)onSheetPlayerLisener.fullVedio(process / 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // process keeps the last progress event's position, so the other callbacks and the
        // full-screen button receive it too.
        switch (event) {
            // playback progress
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                process = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                mTotal = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                // A positive duration that differs from the current max is applied, so a new URL
                // rescales the bar to the duration in milliseconds.
                if (mTotal > 0 && seek_bar.getMax() != mTotal) seek_bar.setMax(mTotal);
                if(!isSeekbar){
                    // The time label shows whole seconds: 125400 ms gives 125 s for
                    // DateUtils.date2String.
                    schedule_tv.setText(DateUtils.date2String(process / 1000));
                    seek_bar.setProgress(process);
                }
                // The total label is filled once. startPlayUrl sets it to "0:00", and the first
                // progress event with a known duration replaces it.
                if (total_schedule_tv.getText().toString().equals("0:00") && mTotal > 0) {
                    total_schedule_tv.setText(DateUtils.date2String(mTotal / 1000));
                }
                break;
            // playback begin
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                // isPlay is set here as well as in resume, so a start reported by the player also
                // counts.
                isPlay = true;
                onSheetPlayerLisener.playstart(process);
                break;
            // playback end
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // At the end the button shows the same icon that pause() sets.
                play_iv.setImageResource(R.mipmap.icon_player_pause);
                onSheetPlayerLisener.playingEnd(process);
                break;
            // loading end
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                loadView.setVisibility(GONE);
                onSheetPlayerLisener.playLoadingEnd(process);
                break;
            // loading
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                loadView.setVisibility(VISIBLE);
                onSheetPlayerLisener.playLoading(process);
                break;
            // playback prepared
            case 2013:
                onSheetPlayerLisener.playerEvt();
                break;
            // first frame received
            case 2003:
                play_iv.setImageResource(R.mipmap.icon_player_play);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for setProgress calls, so the label follows the thumb during a
        // drag while isSeekbar holds off progress events.
        schedule_tv.setText(DateUtils.date2String(progress/1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekbar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's max is the duration in ms, so progress/1000 gives seconds for seek: a thumb at
        // 125400 seeks to 125. isSeekbar is cleared before resume, so progress events update the
        // bar again.
        pause();
        isSeekbar = false;
        mVodPlayer.seek(seekBar.getProgress() / 1000);
        resume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the panel takes every touch sequence and none reach views
        // beneath it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under 13 px are ignored so that a tap doesn't jiggle the panel. getX()
                // already includes the current translation, and event coordinates are relative to
                // the panel that has already moved, so adding the offset from the down point keeps
                // the panel under the finger.
                if (Math.abs(event.getX() - moveX) >= 13 || Math.abs(event.getY() - moveY) >= 13) {
                    setTranslationX(getX() + (event.getX() - moveX));
                    setTranslationY(getY() + (event.getY() - moveY));
                    Log.d("拖动事件", "X:" + (getX() + (event.getX() - moveX)) + " -- Y:" + (getY() + (event.getY() - moveY)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 3 px of the down point counts as a tap and toggles the control
                // bar.
                if (Math.abs(event.getX() - moveX) <= 3 && Math.abs(event.getY() - moveY) <= 3) {
                    if (isCtrel) dismissCtrl();
                    else showCtrl();
                    return true;
                }
            default:
                break;
        }
        return true;
    }





    /**
     * pause() sets icon_player_pause and resume() sets icon_player_play; onPlayEvent uses the same
     * pair.
     */
    public void pause() {
        mVodPlayer.pause();
        play_iv.setImageResource(R.mipmap.icon_player_pause);
        onSheetPlayerLisener.playerPause();
        isPlay = false;
    }



    public void resume() {
        // Does nothing while already playing or while the panel is hidden, so playerPlay fires
        // only on an actual start.
        if (!mVodPlayer.isPlaying()&&getVisibility() == VISIBLE) {
            loadView.setVisibility(GONE);
            // Showing the controls also restarts the 5-second auto-hide.
            showCtrl();
            mVodPlayer.resume();
            play_iv.setImageResource(R.mipmap.icon_player_play);
            onSheetPlayerLisener.playerPlay();
            isPlay = true;
        }
    }

    /**
     * Only hides the full-screen button; passing true leaves it as it is.
     */
    public void setFull(boolean ifPlay) {
        if (!ifPlay) full_iv.setVisibility(GONE);
    }

    public void setOnSheetPlayerLisener(OnSheetPlayerLisener onSheetPlayerLisener) {
        this.onSheetPlayerLisener = onSheetPlayerLisener;
    }

    /**
     * processL goes to seek unchanged, so it is in seconds like the progress/1000 in
     * onStopTrackingTouch. Playback then resumes if the panel is visible.
     */
    public void setProcess(int processL) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(processL);
            resume();
        }
    }

    /**
     * Sets the vertical offset directly, replacing the position from the constructor or from
     * dragging.
     */
    public void setlocation(int y){
        setTranslationY(y);
    }

    public void showCtrl() {
        isCtrel = true;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_in);
        ctrl_layout.startAnimation(animation);
        ctrl_layout.setVisibility(VISIBLE);
        // Each show stamps milis and posts its own message 52. An older message still pending then
        // finds under 5000 ms elapsed and leaves the bar up.
        milis = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(52, 5000);
    }
    public void startPlayUrl(String url){
        // Max 100 holds only until the first progress event sets it to the duration in ms.
        seek_bar.setMax(100);
        total_schedule_tv.setText("0:00");
        // A new video starts from 0, not from where the last one was.
        process = 0;
        mVodPlayer.startPlay(url);
        // The controls start hidden, and the loading view stays visible until a loading-end event
        // or resume hides it.
        dismissCtrl();
        loadView.setVisibility(VISIBLE);
    };
    /**
     * Bound to the looper of the thread that builds the view. Message 51 hides the bar after the
     * out animation, and 52 is the auto-hide check.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 51:
                    ctrl_layout.setVisibility(GONE);
                    break;
                case 52:
                    // The milis == 0 branch covers a message 52 with no recorded show; both
                    // branches need the bar still shown.
                    if ((isCtrel && System.currentTimeMillis() - milis > 5000) || (isCtrel && milis == 0)) {
                        dismissCtrl();
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * The int arguments are the last progress position in ms, except for fullVedio, which gets
     * seconds.
     */
    public interface OnSheetPlayerLisener {
        void close();
        void playstart(int process);
        void playingEnd(int process);
        void playLoadingEnd(int process);
        void playLoading(int process);
        void playerEvt();
        void playerPlay();
        void playerPause();
        void fullVedio(int processfirst);
    }

}
