/*
 * Plays a short sound on a fixed beat. The constructor builds a SoundPool and loads
 * R.raw.metronome. startMetronome runs a background loop that posts message 0x55 once per
 * interval, and the Handler plays the loaded sound. The isRun flag and the thread field decide
 * when a loop ends.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.evratix.thinksnsplus.R;

public class Metronome {
    private boolean isRun = true;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so the sound plays there
     * rather than on the loop thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x55) {
                soundPool.play(id, 0.2f, 0.2f, 0, 0, 1.0f);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    private int beatsPerMinute;

    private SoundPool soundPool;
    /**
     * Volatile so each loop thread sees the latest assignment and an older loop exits once a newer
     * one replaces it.
     */
    private volatile Thread thread;
    private int id;
    private Context context;
    private SoundPool.Builder spBuilder;

    public Metronome(Context context, int beatsPerMinute) {
        this.context = context;
        this.beatsPerMinute = beatsPerMinute;
        // Uses the builder on Lollipop and later, and the older constructor with two streams below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (spBuilder == null) {
                spBuilder = new SoundPool.Builder();
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                spBuilder.setAudioAttributes(attrBuilder.build());
                spBuilder.setMaxStreams(2);
            }
            if (soundPool == null)
                soundPool = spBuilder.build();
        } else {
            if (soundPool == null) {
                soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 10);
            }
        }

        // The returned id is the sound the Handler plays on each beat.
        id = soundPool.load(this.context, R.raw.metronome, 1);

    }

    public void destory() {
        isRun = false;
    }

    public void pauseMetronome() {
        isRun = false;
    }

    /**
     * Each call starts a new thread and earlier loops end at their next check; the running loop
     * stops once isRun is false.
     */
    public void startMetronome() {
        // Set before the thread starts so a paused metronome can loop again.
        isRun = true;
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                while (isRun && Thread.currentThread() == thread) {
                    // 发出声音
                    handler.sendEmptyMessage(0x55);
                    // Interval between beats in ms, e.g. 120 beats per minute
                    // gives 60000 / 120 = 500 ms.
                    long s = 60 * 1000 / beatsPerMinute;

                    // 如果再拍子为0的时候，程序崩溃
                    try {
                        // An interrupt is printed and the loop continues.
                        Thread.sleep(s);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }
}
