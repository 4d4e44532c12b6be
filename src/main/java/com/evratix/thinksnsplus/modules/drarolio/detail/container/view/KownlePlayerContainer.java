/*
 * Embeds a Tencent VOD player in a LinearLayout with a slide-in control bar and buttons for
 * play/pause, mute, seek, full screen and close. The constructor inflates the layout, and initView
 * wires the buttons, the seek bar and the player's event listener to this object. Player events
 * push progress, duration and buffering state into the views and on to an OnSheetPlayerLisener.
 * That listener must be set before any play, pause or player event, because those calls use it
 * without a check. A Handler shares isCtrel and milis with showCtrl and dismissCtrl to hide the
 * bar after its animation and after five idle seconds. Positions are kept in milliseconds inside
 * this class and exchanged with callers in seconds.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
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
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.DateUtils;

public class KownlePlayerContainer extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {
    private ImageView close_iv;
    private ImageView play_iv;
    private ImageView iv_paly2;
    private ImageView voice_iv;
    private ImageView full_iv;
    private View view;
    private TXCloudVideoView video_view;
    private AppCompatSeekBar seek_bar;
    private RelativeLayout ctrl_layout;
    private boolean isPlay = false;
    /**
     * True while the control bar is meant to be shown; tap toggling and the handler's auto-hide
     * both read it.
     */
    private boolean isCtrel=true;
    private boolean isMute=false;
    /**
     * Set while the user drags the thumb, so progress events neither move the thumb nor overwrite
     * the time label.
     */
    private boolean isSeekbar=false;
    private TextView total_schedule_tv,schedule_tv;
    private Context context;
    private KnowmusicPracticeLoadingView loadView;
    /**
     * Set by startPlayUrl so that the next progress event with a positive duration rewrites the
     * total-time label even when it no longer reads 0:00.
     */
    private boolean isSetModel;

    public void setOnSheetPlayerLisener(OnSheetPlayerLisener onSheetPlayerLisener) {
        this.onSheetPlayerLisener = onSheetPlayerLisener;
    }

    private OnSheetPlayerLisener onSheetPlayerLisener;

    public KownlePlayerContainer(Context context) {
        this(context, null,0);
    }
    public KownlePlayerContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public KownlePlayerContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        view = LayoutInflater.from(context).inflate(R.layout.view_kownle_player, this, false);
        setTranslationX(0);
        setTranslationY(0);
        addView(view);
        initView();

    }
    /**
     * Time of the last showCtrl call, 0 until then; message 52 compares against it to skip stale
     * auto-hide requests.
     */
    private long milis=0;
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 51 finishes dismissCtrl after its out-animation, and message 52 is the
            // five-second auto-hide posted by showCtrl. Each showCtrl posts a new 52, so an older
            // one can arrive early. If the bar is shown at 0 ms and again at 3000 ms, the first
            // message arrives near 5000 ms with only about 2000 ms elapsed and hides nothing,
            // which leaves the later message to act.
            switch (msg.what){
                case 51:
                    ctrl_layout.setVisibility(GONE);
                    break;
                case 52:
                    // 控制栏显示超过 5 秒后自动隐藏
                    if ((isCtrel&&(System.currentTimeMillis()-milis>5000))||(isCtrel&&milis==0)){
                       dismissCtrl();
                    }
                    break;
            }
            return false;
        }
    });

    private TXVodPlayer mVodPlayer;
    /**
     * Call when the container is torn down; it releases the video view and stops the player.
     */
    public void destory(){
        video_view.onDestroy();
        mVodPlayer.stopPlay(true);
    }
    /**
     * Loads a new URL with auto-play turned off in initView, so playback starts only once resume
     * runs. The control bar is hidden and the loading view shown until resume or the buffering-end
     * event hides it.
     */
    public void startPlayUrl(String url){
         isSetModel=true;
        mVodPlayer.startPlay(url);
        dismissCtrl();
        loadView.setVisibility(VISIBLE);
    }
    public void initView(){
        close_iv=view.findViewById(com.jalsaren.mp.R.id.close_iv);
        play_iv=view.findViewById(R.id.play_iv);
        iv_paly2=view.findViewById(R.id.iv_paly2);
        voice_iv=view.findViewById(R.id.voice_iv);
        full_iv=view.findViewById(R.id.full_iv);
        video_view=view.findViewById(R.id.video_view);
        seek_bar=view.findViewById(R.id.seek_bar);
        ctrl_layout=view.findViewById(R.id.ctrl_layout);
        total_schedule_tv=view.findViewById(R.id.total_schedule_tv);
        loadView=view.findViewById(R.id.loading_view);
        schedule_tv=view.findViewById(R.id.schedule_tv);
        mVodPlayer = new TXVodPlayer(context);
        // The player draws into video_view, and from the setVodListener call below it reports its
        // events to onPlayEvent.
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.setRenderMode(1);
        play_iv.setOnClickListener(this);
        iv_paly2.setOnClickListener(this);
        voice_iv.setOnClickListener(this);
        full_iv.setOnClickListener(this);
        close_iv.setOnClickListener(this);
        seek_bar.setOnSeekBarChangeListener(this);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(false);
    }


    /**
     * Duration in milliseconds from the latest progress event.
     */
    private int mTotal;
    /**
     * Keeps isMute, the player's mute state and the speaker icon in step; the voice button toggles
     * through here.
     */
    private void setMute(boolean bool) {
        isMute=bool;
        mVodPlayer.setMute(bool);
        if (bool){
            voice_iv.setImageResource(R.mipmap.icon_player_mute);
        }else {
            voice_iv.setImageResource(R.mipmap.icon_player_voice);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that moves more than 3 px on either axis between down and up is consumed without
        // effect, and a tap toggles the control bar. Returning true for every event, ACTION_DOWN
        // included, is what lets this view receive the matching ACTION_UP.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                moveX=event.getX();
                moveY=event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX()-moveX)>3||(Math.abs(event.getY()-moveY)>3)){
                    return true;
                }
                if (isCtrel){
                    dismissCtrl();
                }else {
                    showCtrl();
                }
                break;
        }
        return true;
    }
    /**
     * Both play icons switch to the paused look, the listener is told and isPlay is cleared.
     */
    public void pause(){
        mVodPlayer.pause();
        play_iv.setImageResource(R.mipmap.icon_player_pause);
        iv_paly2.setImageResource(R.mipmap.ic_ms_play_song2);
        onSheetPlayerLisener.playerPause();
        isPlay=false;
    }
    public void resume(){
        // Does nothing while the player is already playing or the container is not visible, so a
        // hidden or closed player is not restarted here.
        if (!mVodPlayer.isPlaying()&&getVisibility()==VISIBLE) {
            loadView.setVisibility(GONE);
            showCtrl();
            mVodPlayer.resume();
            play_iv.setImageResource(R.mipmap.icon_player_play);
            iv_paly2.setImageResource(R.mipmap.fic_ms_pause_song);
            onSheetPlayerLisener.playerPlay();
            isPlay=true;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Every event first resets progress to 2 ms, so only the progress branch stores a real
        // position. The other callbacks receive 2, and getCurentProcess reads that as 0 seconds
        // until the next progress event.
        progress = 2;
        switch (event) {
            case 2003:
                play_iv.setImageResource(R.mipmap.icon_player_play);
                iv_paly2.setImageResource(R.mipmap.fic_ms_pause_song);
                break;
            case 2004:{
                isPlay=true;
                onSheetPlayerLisener.playstart(2);
                break;}
            case 2006: {
                play_iv.setImageResource(R.mipmap.icon_player_pause);
                iv_paly2.setImageResource(R.mipmap.ic_ms_play_song2);
                onSheetPlayerLisener.playingEnd(progress);
                break;
            }
            case 2013:
                onSheetPlayerLisener.playerEvt();
                break;
            case 2007:
                loadView.setVisibility(VISIBLE);
                onSheetPlayerLisener.playLoading(progress);
                // 当缓冲是空的时候
                break;
            case 2005:
                    // Position and duration arrive in milliseconds, the same scale the seek bar
                    // uses.
                    progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                    mTotal = param.getInt("EVT_PLAY_DURATION_MS");
                // A positive duration that differs from the current max is applied, so a new URL
                // rescales the bar. Only the next line depends on this if.
                if (mTotal > 0 && seek_bar.getMax()!=mTotal)
                    seek_bar.setMax(mTotal);
                    // 更新播放进度
                    if (!isSeekbar){
                        // For example, 83500 ms shows as 83 seconds.
                        schedule_tv.setText(DateUtils.date2String(progress / 1000));
                        seek_bar.setProgress(progress);
                    }
                    // 更新视频总长
                    if (total_schedule_tv.getText().toString().equals("0:00")||isSetModel){
                        // A zero duration leaves both the label and isSetModel untouched, so the
                        // refresh is tried again on the next progress event.
                        if(mTotal > 0) {

                            total_schedule_tv.setText(DateUtils.date2String(mTotal / 1000));
                            isSetModel=false;
                        }
                    }

                break;
            case 2014: {//缓冲结束
                loadView.setVisibility(GONE);
                onSheetPlayerLisener.playLoadingEnd(progress);
                break;
            }
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }
    private int progress;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs both for drags and for the setProgress calls made by progress events, so the label
        // always shows the thumb position in whole seconds.
        schedule_tv.setText(DateUtils.date2String(progress / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekbar=true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar holds milliseconds and the player seeks in seconds: releasing the thumb at 83500
        // pauses, seeks to 83 and resumes. Clearing isSeekbar lets the following progress events
        // move the thumb again.
        pause();
        isSeekbar=false;
        mVodPlayer.seek(seekBar.getProgress()/1000);
        resume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.play_iv:
            case R.id.iv_paly2:
                // Both play buttons toggle on the player's own playing state rather than on
                // isPlay.
                if (mVodPlayer.isPlaying()){
                    pause();
                }else {
                    resume();
                }
                break;
            case R.id.full_iv:
                // Full screen is offered only once a positive position exists, and that position
                // is passed in whole seconds.
                if (progress>0) {
                    onSheetPlayerLisener.fullVedio(progress / 1000);
                }
                break;
            case com.jalsaren.mp.R.id.close_iv:
                // Pausing before hiding means resume's visibility check keeps the player stopped
                // until the container is shown again.
                pause();
                setVisibility(GONE);
                onSheetPlayerLisener.close();
                break;
             case R.id.voice_iv:
                if (isMute){
                    setMute(false);
                }else {
                    setMute(true);
                }
             break;
        }
    }
    /**
     * Returns the last progress position in whole seconds, or 0 when that position is not
     * positive.
     */
    public int getCurentProcess(){
        if (progress>0) {
            return progress / 1000;
        }else {
            return 0;
        }
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Takes seconds, the unit getCurentProcess returns, then resumes playback if the container is
     * visible.
     */
    public void setProcess(int p){
        if (mVodPlayer!=null){
            mVodPlayer.seek(p);
            resume();
        }

    }
    private float moveX,moveY;
    /**
     * playingEnd, playLoading and playLoadingEnd receive the raw progress field in milliseconds,
     * while fullVedio receives seconds.
     */
    public interface OnSheetPlayerLisener{
        void playstart(int res);
        void playingEnd(int process);
        void playLoading(int process);
        void playLoadingEnd(int process);
        void playerEvt();
        void playerPause();
        void playerPlay();
        void close();
        void fullVedio(int time);
    }

    /**
     * Only ever hides the full-screen button; passing true leaves it as it is.
     */
    public void setFull(boolean isFull){
        if (!isFull){
            full_iv.setVisibility(GONE);
        }
  }
    /**
     * Clearing isCtrel first turns any pending auto-hide into a no-op, and message 51, sent 200 ms
     * later, removes the bar once its out-animation has played.
     */
    public void dismissCtrl(){
        isCtrel=false;
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.player_ctrl_out);
        ctrl_layout.startAnimation(animation);
        handler.sendEmptyMessageDelayed(51,200);
    }
    /**
     * Restamps milis and posts a fresh five-second auto-hide, so another show within that time
     * keeps the bar visible.
     */
    public void showCtrl(){
        isCtrel=true;
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.player_ctrl_in);
        ctrl_layout.startAnimation(animation);
        ctrl_layout.setVisibility(VISIBLE);
        milis=System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(52,5000);
    }


    /**
     * Moves the whole container vertically by y pixels from its laid-out position.
     */
    public void setlocation(int y) {
        setTranslationY(y);
    }
}
