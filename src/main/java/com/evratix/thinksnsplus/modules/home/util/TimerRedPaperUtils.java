/*
 * Main-thread timer for the home page. startRedPaperTimer marks a start moment. track posts true
 * on the EventBus tag HomeFragmentTimer, then starts a loop on a main-looper Handler that posts
 * the elapsed time as mm:ss text on the same tag once per second. After the first track call sets
 * mTracking, no later call starts a second loop, since the flag is not cleared in this class.
 * Later startRedPaperTimer calls just move the start moment that the running loop reads. One
 * shared instance comes from getInstance.
 */
package com.evratix.thinksnsplus.modules.home.util;

import android.os.Handler;
import android.os.Looper;

import org.simple.eventbus.EventBus;

import java.util.Locale;

/**
 * 首页红包计时：记录进入首页后的时长，每秒以 "HomeFragmentTimer" 发出计时状态（boolean）和计时文字（String）
 */
public class TimerRedPaperUtils {
    public static final String EVENT_HOME_FRAGMENT_TIMER = "HomeFragmentTimer";
    private static final long TICK = 1000;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TimerRedPaperUtils sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartTime;
    private boolean mTracking;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since mStartTime; for example, 125000 ms elapsed gives 125 s, shown as
            // 02:05. Minutes are not wrapped, so 6000 s shows as 100:00.
            long seconds = (System.currentTimeMillis() - mStartTime) / 1000;
            EventBus.getDefault().post(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60),
                    EVENT_HOME_FRAGMENT_TIMER);
            // Reschedules itself one TICK later, so each run queues the next.
            mHandler.postDelayed(this, TICK);
        }
    };

    private TimerRedPaperUtils() {
    }

    public static TimerRedPaperUtils getInstance() {
        if (sInstance == null) {
            synchronized (TimerRedPaperUtils.class) {
                if (sInstance == null) {
                    sInstance = new TimerRedPaperUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 从现在开始重新计时
     */
    public TimerRedPaperUtils startRedPaperTimer() {
        // Sets the moment the ticks measure from; returning this lets the call chain into track().
        mStartTime = System.currentTimeMillis();
        return this;
    }

    /**
     * 开始每秒发出计时，已在计时时不重复开始
     */
    public void track() {
        // Prevents queuing a second copy of mTick, which would double the posts per second.
        if (mTracking) {
            return;
        }
        mTracking = true;
        EventBus.getDefault().post(true, EVENT_HOME_FRAGMENT_TIMER);
        mHandler.post(mTick);
    }
}
