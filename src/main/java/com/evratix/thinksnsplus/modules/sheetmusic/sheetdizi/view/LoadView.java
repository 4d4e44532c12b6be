/*
 * Shows an animated loading image with a percentage label: a worker thread advances the count and
 * the handler shows it on the thread that built the view. start() resets the state and spawns the
 * counting loop. stop() marks the load finished, so the step grows from 1 to 5 and the delay drops
 * from 80 ms to 15 ms. Once the handler sees 99 or more, it ends the loop, shows 99% or 100% and
 * hides the view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;

import java.io.IOException;

public class LoadView extends FrameLayout {
    private View view;
    private ImageView load_iv;
    private TextView load_tv;
    private Context context;
    /**
     * Written by the counting thread and overwritten by the handler; volatile lets each side read
     * the other's latest value.
     */
    private volatile int progress = 0;
    private boolean isfinish = false;
    private int sleep = 80;
    private boolean running = false;
    private Thread thread;

    public LoadView(@NonNull Context context) {
        this(context, null);
    }

    public LoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_loading, this, false);
        addView(view);
        load_iv = view.findViewById(R.id.load_iv);
        load_tv = view.findViewById(R.id.load_tv);
        init();
    }


    public void init() {
        // ImageDecoder exists from API 28 and yields a drawable that must be started to animate;
        // older devices let Glide decode and play the same resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedImageDrawable drawable = null;

            try {
                ImageDecoder.Source src = ImageDecoder.createSource(context.getResources(), R.mipmap.sheet_loading);
                drawable = (AnimatedImageDrawable) ImageDecoder.decodeDrawable(src);
                drawable.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If decoding threw, drawable is still null here and the image view is left empty.
            load_iv.setImageDrawable(drawable);
        } else {
            Glide.with(context)
                    .load(R.mipmap.sheet_loading)
                    .into(load_iv);
        }
    }

    /**
     * Example without stop(): progress reaches 99 after 99 ticks of 80 ms, about 7.9 s, and the
     * handler then clamps it at 99 and hides the view.
     */
    public void start() {
        progress = 0;
        isfinish = false;
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // running is cleared only by the handler, so the loop can run an extra tick after
                // progress passes 99.
                while (running) {
                    if (isfinish) {
                        progress += 5;
                    } else {
                        progress += 1;
                    }
                    handler.sendEmptyMessageDelayed(21, 0);
                    try {
                        Thread.sleep(sleep);
                    } catch (Exception e) {

                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Example: stopped at 40, steps of 5 reach 100 on the twelfth 15 ms tick, about 180 ms later.
     */
    public void stop() {
        isfinish = true;
        if (progress >= 99) {
            handler.sendEmptyMessageDelayed(21, 0);
        } else {
            sleep = 15;
        }
    }

    /**
     * At 99 or more it sets 100 if stop() was called, otherwise 99, and hides the view either way;
     * any message other than 21 returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 21) {
                if (progress >= 99) {
                    running = false;
                    if (isfinish) {
                        progress = 100;
                        load_tv.setText("加载中..." + progress + "%");
                        setVisibility(View.GONE);
                    } else {
                        progress = 99;
                        load_tv.setText("加载中..." + progress + "%");
                        setVisibility(View.GONE);
                    }
                } else {
                    load_tv.setText("加载中..." + progress + "%");
                }
                return true;
            }
            return false;
        }
    });

}
