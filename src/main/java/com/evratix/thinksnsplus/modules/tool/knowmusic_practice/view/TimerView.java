/*
 * Runs a count-up stopwatch that adds 130 to milliseconds on each tick of an RxJava interval
 * delivered on the main thread, stops itself at one hour, and redraws three text fields after each
 * tick. The restart and play/pause images are wired to onClick, which tells OnTimerViewLitener
 * first and then changes state; onRestart and onpause make the same state changes without the
 * callback. startRun and stop keep isPlay, the play icon and the subscription in step, and
 * setSecond loads a value and halts the count.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TimerView extends LinearLayout implements View.OnClickListener {

    private TextView hour_tv;
    private TextView minute_tv;
    private TextView second_tv;
    private ImageView restart_iv;
    private ImageView paly_state_iv;
    private LinearLayout root_ll;

    //毫秒
    private long milliseconds = 0;

    /**
     * Set true only when a play press or onpause starts the interval; stop clears it.
     */
    private boolean isPlay=false;

    private View view;
    private Subscription subscription;

    /**
     * 事件监听
     */
    private OnTimerViewLitener onTimerViewLitener;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        view = LayoutInflater.from(context).inflate(R.layout.view_timer, this, true);
        hour_tv = view.findViewById(R.id.hour_tv);
        minute_tv = view.findViewById(R.id.minute_tv);
        second_tv = view.findViewById(R.id.second_tv);
        restart_iv = view.findViewById(R.id.restart_iv);
        root_ll = view.findViewById(R.id.root_ll);
        restart_iv.setOnClickListener(this);
        paly_state_iv = view.findViewById(R.id.paly_state_iv);
        paly_state_iv.setOnClickListener(this);
        init();
    }

    /**
     * Returns the raw elapsed milliseconds, not the displayed text.
     */
    public long getTime(){
        return milliseconds;
    }

    public void init() {

        setTime();
    }

    @Override
    public void onClick(View v) {
        // The listener hears of the restart before the timer is stopped and zeroed.
        if (v.getId() == R.id.restart_iv){//重新开始
            if (onTimerViewLitener!=null){
                onTimerViewLitener.onRestart();
            }
            stop();
            milliseconds=0;
            setTime();

        }else if (v.getId() == R.id.paly_state_iv){//播放/暂停
            // onPause is sent on every press of this image, whether the press starts or pauses the
            // timer.
            if (onTimerViewLitener!=null){
                onTimerViewLitener.onPause();
            }

            if (isPlay){
                stop();
            }else {

                // A timer that has reached the one-hour cap starts again from zero instead of
                // stopping on the next tick.
                if (milliseconds>= 60 * 60 * 1000){
                    milliseconds=0;
                }
                startRun();
                paly_state_iv.setImageResource(R.mipmap.icon_knowmusic_pause);
                isPlay=true;
            }

        }
    }

    /**
     * 重新开始
     */
    public void onRestart(){
        stop();
        milliseconds=0;
        setTime();
    }

    /**
     * 播放/暂停切换
     */
    public void onpause(){
        if (isPlay){
            stop();
        }else {

            if (milliseconds>= 60 * 60 * 1000){
                milliseconds=0;
            }
            startRun();
            paly_state_iv.setImageResource(R.mipmap.icon_knowmusic_pause);
            isPlay=true;
        }
    }

    public void setBackgroundNull(){
        root_ll.setBackground(null);
    }

    public void setOnTimerViewLitener(OnTimerViewLitener onTimerViewLitener) {
        this.onTimerViewLitener = onTimerViewLitener;
    }

    /**
     * The argument is stored as milliseconds unchanged; the display is redrawn before the count is
     * stopped, so the loaded value stays shown.
     */
    public void setSecond(long milliseconds) {
        this.milliseconds = milliseconds;
        setTime();
        stop();

    }

    /**
     * hour_tv shows whole minutes, minute_tv the seconds within the minute and second_tv the
     * milliseconds within the second: 75,130 ms shows 01, 15 and 130, and 50 ms shows 00, 00 and
     * 050.
     */
    public void setTime() {

       int hour= milliseconds == 0 ? 0 : (int) milliseconds / (1000 * 60);
       hour_tv.setText(hour >= 10 ? String.valueOf(hour) : "0" + hour);

       int minute=milliseconds % (1000 * 60) == 0 ? 0 : (int) ((milliseconds % (1000 * 60)) / 1000);
       minute_tv.setText(minute >= 10 ? String.valueOf(minute) : "0" + minute);

       int second=(int) ((milliseconds % (1000 * 60)) % 1000);
       second_tv.setText(second > 100 ? String.valueOf(second) : "0" + second);

    }

    public void startRun() {
        // The count is the number of ticks times 130 ms. Each call creates a new subscription and
        // the field keeps only the latest, so callers here start it only when isPlay is false.
        subscription=Observable.interval(130,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // At the cap the value is pinned to exactly one hour and the interval is stopped,
                // which also resets the icon and isPlay.
                if (milliseconds>= 60 * 60 * 1000){
                    milliseconds=60 * 60 * 1000;
                    TimerView.this.stop();
                }else {
                    milliseconds+=130;
                }

            setTime();
            }
        });
    }

    public void stop() {
        // Does nothing until startRun has run once; after that each call unsubscribes and resets
        // the icon and isPlay, and unsubscribing an ended Subscription has no further effect.
        if (subscription!=null){
            subscription.unsubscribe();
            paly_state_iv.setImageResource(R.mipmap.icon_knowmusic_play);
            isPlay=false;
        }

    }

    /**
     * 回调事件监听
     */
    public interface OnTimerViewLitener {

        /**
         * Called on a restart press, before the timer resets.
         */
        void onRestart();

        /**
         * Called on every play/pause press, before the timer starts or stops.
         */
        void onPause();

    }

}
