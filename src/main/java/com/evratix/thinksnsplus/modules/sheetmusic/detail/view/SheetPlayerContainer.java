/*
 * Floating, draggable video player view that wraps a TXVodPlayer rendering into a TXCloudVideoView
 * inside an inflated layout. startPlayUrl loads a video, and the player's onPlayEvent callbacks
 * then drive the seek bar, the time labels and the loading and no-video panels, and forward state
 * changes to an OnSheetPlayerLisener. Buttons toggle play and mute, close the player or ask for
 * full screen, and the seek bar seeks when released. A Handler hides the control bar after its
 * fade-out, or after five seconds with no newer showCtrl. Touch moves the view within its parent,
 * and a tap toggles the controls. A listener must be set before clicks or player events arrive,
 * because most paths call it directly.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.DateUtils;

/**
 * @describe 目标view container
 */

public class SheetPlayerContainer extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {

    private Context context;
    private OnSheetPlayerLisener onSheetPlayerLisener;
    private ImageView close_iv;
    private ImageView play_iv;
    private ImageView voice_iv;
    private ImageView full_iv;
    private RelativeLayout ctrl_layout;
    private TXVodPlayer mVodPlayer;
    private AppCompatSeekBar seek_bar;
    private TextView schedule_tv;
    private TextView total_schedule_tv;
    private KnowmusicPracticeLoadingView loadView;
    private LinearLayout ll_no_video;
    private TextView tv_updatavideo;
    private ImageView close_iv2;
    /**
     * True from play begin or resume until pause; read through isPlay().
     */
    private boolean isPlay = false;
    /**
     * Whether the control bar is meant to be shown. showCtrl and dismissCtrl set it, and taps and
     * the auto-hide timer check it.
     */
    private boolean isCtrel = true;
    private boolean isMute = false;
    /**
     * True while the user drags the seek bar, so that progress events stop overwriting the thumb
     * and the current-time label.
     */
    private boolean isSeekbar = false;
    /**
     * Last non-empty URL given to startPlayUrl; the retry button replays it.
     */
    private String url;
    private int process;
    /**
     * Duration in milliseconds from the latest progress event; it sizes the seek bar and the
     * total-time label.
     */
    private int mTotal;
    /**
     * Set by startPlayUrl so that the next progress events rescale the seek bar and rewrite the
     * total label for the new video. It is cleared once a positive duration has been written.
     */
    private boolean isSetModel;
    private TXCloudVideoView video_view;



    public SheetPlayerContainer(Context context) {
        this(context, null);
    }

    public SheetPlayerContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates view_sheet_player without attaching it, resets any translation, then adds the
     * inflated view. initView must come after the inflation because it looks up every child inside
     * that view.
     */
    public SheetPlayerContainer(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_sheet_player, this, false);
        setTranslationX(0);
        setTranslationY(0);
        addView(view);
        initView();
    }

    /**
     * Keeps isMute, the player's mute state and the speaker icon in step; the voice button toggles
     * through here.
     */
    private void setMute(boolean b) {
        isMute = b;
        mVodPlayer.setMute(b);
        if (b) {
            voice_iv.setImageResource(R.mipmap.icon_player_mute);
        } else {
            voice_iv.setImageResource(R.mipmap.icon_player_voice);
        }
    }

    /**
     * Destroys the render view first, then stops the player.
     */
    public void destory() {
        video_view.onDestroy();
        mVodPlayer.stopPlay(true);
    }

    /*隐藏工具栏*/
    public void dismissCtrl() {
        isCtrel = false;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_out);
        ctrl_layout.startAnimation(animation);
        handler.sendEmptyMessageDelayed(51, 200);
    }

    public void initView() {
        // close_iv is looked up through com.jalsaren.mp.R while the other ids use this module's R,
        // and onClick matches it against that same class.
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
        ll_no_video = view.findViewById(R.id.ll_no_video);
        tv_updatavideo = view.findViewById(R.id.tv_updatavideo);
        close_iv2 = view.findViewById(R.id.close_iv2);

        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.setRenderMode(1);
        close_iv.setOnClickListener(this);
        close_iv2.setOnClickListener(this);
        play_iv.setOnClickListener(this);
        voice_iv.setOnClickListener(this);
        full_iv.setOnClickListener(this);
        tv_updatavideo.setOnClickListener(this);
        seek_bar.setOnSeekBarChangeListener(this);
        mVodPlayer.setVodListener(this);
        // With autoplay off, playback after startPlayUrl waits for a resume call, such as the one
        // made by the play button or setProcess.
        mVodPlayer.setAutoPlay(false);
    }

    public boolean isPlay() {
        return isPlay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close buttons pause, hide the whole container and notify the listener.
            case com.jalsaren.mp.R.id.close_iv:
            case R.id.close_iv2:
                pause();
                setVisibility(GONE);
                onSheetPlayerLisener.close();
                break;
            case R.id.play_iv:
                if (mVodPlayer.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
                break;
            case R.id.full_iv:

                // Full screen is offered only after a progress event has reported a position above
                // 0. The listener receives whole seconds: 65400 ms becomes 65.
                if (process > 0) {
                    onSheetPlayerLisener.fullVedio(process / 1000);
                }
                break;
            case R.id.voice_iv:
                if (isMute) {
                    setMute(false);
                } else {
                    setMute(true);
                }
                break;
            // Retry hides the no-video panel and reloads the last URL. If no URL was ever set,
            // startPlayUrl returns at once.
            case R.id.tv_updatavideo:
                ll_no_video.setVisibility(GONE);
                startPlayUrl(url);
                break;
        }
    }


    /**
     * Callbacks to the host. Every process argument is the last progress in milliseconds, except
     * in fullVedio, which receives seconds.
     */
    public interface OnSheetPlayerLisener {
        void close();

        void playerPause();

        void playerPlay();

        void playstart(int process);

        void playerEvt();

        void fullVedio(int process);

        void playingEnd(int process);

        void playLoading(int process);

        void playLoadingEnd(int process);
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // process keeps the last progress event's position, so the other callbacks and the
        // full-screen button receive it too.
        switch (event) {
            // -2301 shows the no-video panel with its retry button and hides the spinner.
            case -2301:
                if (ll_no_video != null) {
                    ll_no_video.setVisibility(VISIBLE);
                    loadView.setVisibility(GONE);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                process = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                mTotal = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                // The bar's max is set to the duration while it still holds the SeekBar default of
                // 100, or after a new video was started; otherwise it keeps its earlier value.
                if (seek_bar.getMax() == 100 || isSetModel) {
                    seek_bar.setMax(mTotal);
                }
                // While the user drags, progress events leave the thumb and the label alone so
                // they do not jump back under the finger.
                if (!isSeekbar) {
                    schedule_tv.setText(DateUtils.date2String(process / 1000));
                    seek_bar.setProgress(process);
                }
                // The total label is written while it reads 0:00 or right after startPlayUrl, and
                // only once the duration is known. For example, mTotal 185000 is shown as
                // date2String(185).
                if (total_schedule_tv.getText().toString().equals("0:00") || isSetModel) {
                    if (mTotal > 0) {
                        total_schedule_tv.setText(DateUtils.date2String(mTotal / 1000));
                        isSetModel = false;
                    }
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // At the end the button shows the same icon that pause() sets.
                play_iv.setImageResource(R.mipmap.icon_player_pause);
                onSheetPlayerLisener.playingEnd(process);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                loadView.setVisibility(VISIBLE);
                ll_no_video.setVisibility(GONE);
                onSheetPlayerLisener.playLoading(process);
                break;
            // 2003 switches the button to the icon that resume sets.
            case 2003:
                play_iv.setImageResource(R.mipmap.icon_player_play);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                // A play-begin event also marks the player as playing and reports the current
                // position to the listener.
                isPlay = true;
                onSheetPlayerLisener.playstart(process);
                if (ll_no_video != null) {
                    ll_no_video.setVisibility(GONE);
                }
                break;
            // 2013 is forwarded to the listener as playerEvt without changing the view.
            case 2013:
                onSheetPlayerLisener.playerEvt();
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                // The spinner shown by startPlayUrl or a loading event is hidden here.
                loadView.setVisibility(GONE);
                onSheetPlayerLisener.playLoadingEnd(process);
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every change, whether from a user drag or from setProgress, so the label
        // follows the thumb during a drag even while progress events are held back.
        schedule_tv.setText(DateUtils.date2String(progress / 1000));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekbar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekbar = false;
        // The seek is issued only on release, in seconds by integer division: a thumb at 90500 ms
        // seeks to 90.
        mVodPlayer.seek(seekBar.getProgress() / 1000);
    }

    /**
     * Can run before a listener is set, because the listener call below is guarded.
     */
    public void pause() {
        mVodPlayer.pause();
        play_iv.setImageResource(R.mipmap.icon_player_pause);
        if (onSheetPlayerLisener != null) {
            onSheetPlayerLisener.playerPause();
        }
        isPlay = false;

    }

    public void resume() {
        // Does nothing if the player is already playing or the container is hidden, for example
        // after a close button set it GONE. Otherwise it hides the spinner, shows the controls and
        // starts their five-second hide timer, then resumes.
        if (!mVodPlayer.isPlaying() && getVisibility()==VISIBLE) {

            loadView.setVisibility(GONE);
            showCtrl();
            mVodPlayer.resume();
            play_iv.setImageResource(R.mipmap.icon_player_play);
            onSheetPlayerLisener.playerPlay();
            isPlay = true;
        }
    }

    /**
     * Can only hide the full-screen button; passing true leaves its visibility as it is.
     */
    public void setFull(boolean isfull) {
        if (!isfull) {
            full_iv.setVisibility(GONE);
        }
    }

    /**
     * When false, move events are not consumed, so dragging does nothing; taps still toggle the
     * controls.
     */
    public boolean isDrag = true;
    /**
     * Root of the inflated layout. The constructor sets it before initView reads children from it.
     */
    private View view;

    public void setDrag(boolean Drag) {
        isDrag = Drag;
    }

    public void setOnSheetPlayerLisener(OnSheetPlayerLisener onSheetPlayerLisener) {
        this.onSheetPlayerLisener = onSheetPlayerLisener;
    }

    /**
     * Passes the value straight to seek, which onStopTrackingTouch feeds with seconds, then
     * resumes if the container is visible. It does nothing before the player exists.
     */
    public void setProcess(int process) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(process);
            resume();
        }

    }

    /**
     * Sets an absolute vertical translation that is not clamped to the parent, unlike a drag.
     */
    public void setlocation(int location) {
        setTranslationY(location);
    }

    /**
     * Stamps milis and queues message 52 for five seconds later. Each call queues another message,
     * and only the check inside message 52 decides whether to hide the bar.
     */
    public void showCtrl() {
        isCtrel = true;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.player_ctrl_in);
        ctrl_layout.startAnimation(animation);
        ctrl_layout.setVisibility(VISIBLE);
        milis = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(52, 5000);
    }

    /**
     * Time of the latest showCtrl; 0 until it is first called.
     */
    private long milis = 0;

    /**
     * Built in the constructor, so it runs on the looper of the thread that created the view.
     * Message 51 hides the bar after the fade; message 52 is the auto-hide check.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 51:
                    ctrl_layout.setVisibility(GONE);
                    break;
                case 52:
                    // A message from an older showCtrl is dropped if less than 5000 ms have passed
                    // since the latest stamp. For example, with showCtrl at t=0 and t=3000, the
                    // first check at t=5000 sees 2000 ms and keeps the bar, and only the second,
                    // at about t=8000, can hide it.
                    if ((isCtrel && System.currentTimeMillis() - milis > 5000) || (isCtrel && milis == 0)) {
                        dismissCtrl();
                    }
                    break;
            }
            return false;
        }
    });

    public void startPlayUrl(String url) {
        // A null or empty URL is ignored and leaves all state untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        // Marks the next progress events to rescale the bar and the total label, then hides the
        // controls and shows the spinner while the player loads.
        isSetModel = true;
        // A new video starts from 0, not from where the last one was.
        process = 0;
        mVodPlayer.startPlay(url);
        dismissCtrl();
        loadView.setVisibility(VISIBLE);
        ll_no_video.setVisibility(GONE);
    }

    /**
     * Touch-down position in view coordinates, the reference point for both the drag and the tap
     * checks.
     */
    private float moveX;

    private float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {

                if (!isDrag)
                    return false;

                // Moves under 13 px on both axes count as jitter and leave the view where it is.
                if (Math.abs(event.getX() - moveX) < 13 && Math.abs(event.getY() - moveY) < 13)
                    break;


                // 获取父View宽高
                float parentWidth = ((View) getParent()).getWidth();
                float parentHeight = ((View) getParent()).getHeight();

                // 计算View的位置，越界就吸附到边
                float viewX = event.getX() - moveX + getTranslationX();
                float viewY = event.getY() - moveY + getTranslationY();
                // getX and getY are relative to the view, which already sits at its translation,
                // so the delta from the down point is added to the current translation and then
                // clamped to the parent. For example, a parent 1080 wide and a view 400 wide give
                // right 680, and a computed 700 becomes 680.
                float left = 0;
                float right = parentWidth - getWidth();
                float top = 0;
                float bottom = parentHeight - getHeight();
                viewX = Math.max(left, Math.min(viewX, right));
                viewY = Math.max(top, Math.min(viewY, bottom));
                // 设置位置
                setTranslationX(viewX);
                setTranslationY(viewY);

                Log.d("拖动事件", "X:" + viewX + " -- " + "Y:" + viewY);
                return true;
            }

            case MotionEvent.ACTION_UP:
                // A release more than 3 px from the down point on either axis ends the gesture
                // without toggling. Since drags start only at 13 px, a 5 px wobble neither moves
                // the view nor toggles the controls.
                if (Math.abs(event.getX() - moveX) > 3 || Math.abs(event.getY() - moveY) > 3) {
                    break;
                }
                if (isCtrel) {
                    dismissCtrl();

                } else {
                    showCtrl();
                }
                return true;
        }
        // Returning true, including for ACTION_DOWN, keeps this view receiving the rest of each
        // gesture.
        return true;
    }
}
