/*
 * Animates a slider back and forth across its container like a pendulum, firing onTrigger at the
 * end of each sweep. Two animators on translationX chain into each other: the rightward sweep ends
 * by starting the leftward one and vice versa, so each sweep lasts one beat of rate milliseconds.
 * onLayout supplies the travel distance once sizes are known, and num records which sweep start
 * should run so that motion resumes from the side where stop parked the slider.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

public class MetronomeView2 extends LinearLayout {

    private View view;

    private View view_layout;

    /**
     * Milliseconds per sweep; 500 matches 120 beats per minute.
     */
    private long rate = 500;
    private ObjectAnimator loopRight;
    private ObjectAnimator loopLeft;
    private LinearInterpolator interpolator = new LinearInterpolator();
    private MetronomeView2Listener metronomeView2Listener;
    /**
     * Set when a sweep ends: 1 while the leftward sweep runs, 2 while the rightward one runs;
     * start uses it to begin from the side where stop parked the slider.
     */
    private int num = 1;


    private Context context;

    /**
     * Travel distance in pixels: container width minus slider width.
     */
    private int width = 0;
    private int[] position = new int[2];

    private View main_layout;


    public MetronomeView2(Context context) {
        this(context, null);
        this.context = context;
    }

    public MetronomeView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MetronomeView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_metronome2, this, true);
        view_layout = view.findViewById(R.id.view_layout);
        main_layout = view.findViewById(R.id.main_layout);
        main_layout.getLocationInWindow(position);
        init();
    }

    public void calibration() {
        // Restarts the sweep through stop and start unless rate is still the initial 500 ms.
        if (rate != 500) {
            stop();
            start();
        }

    }


    public void init() {
        // Both values are placeholders until onLayout knows the widths.
        loopRight = ObjectAnimator.ofFloat(view_layout, "translationX", 0, 0);
        loopRight.setInterpolator(interpolator);
        loopRight.setDuration(rate);

        loopLeft = ObjectAnimator.ofFloat(view_layout, "translationX", 0, 0);
        loopLeft.setInterpolator(interpolator);
        loopLeft.setDuration(rate);


        loopRight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Needs a listener set before the first sweep ends; each sweep end counts as one
                // beat.
                metronomeView2Listener.onTrigger();
                loopLeft.start();
                num = 1;
            }


        });
        loopLeft.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                metronomeView2Listener.onTrigger();
                loopRight.start();
                num = 2;
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


        // For example, a 1000 px container and a 100 px slider give 900 px of travel; before
        // measurement the result is not positive and the values are left unchanged.
        width = main_layout.getWidth() - view_layout.getWidth();


        if (width > 0) {
            loopRight.setFloatValues(0, width);
            loopLeft.setFloatValues(width, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing means no sweep reaches its end while detached, so the chain of restarts stops.
        loopRight.pause();
        loopLeft.pause();
    }

    public void setMetronomeView2Listener(MetronomeView2Listener metronomeView2Listener) {
        this.metronomeView2Listener = metronomeView2Listener;
    }

    public void setRate(long num) {
        // Integer division: 120 bpm gives 500 ms per sweep, and 0 throws ArithmeticException.
        rate = 60000 / num;

        loopRight.setDuration(rate);
        loopLeft.setDuration(rate);
    }


    public void start() {

        if (num == 1) {
            loopRight.start();
        } else {
            loopLeft.start();
        }
        view_layout.setBackground(context.getResources().getDrawable(R
                .drawable.bg_metronome2));
    }

    public void stop() {

        // Parks the slider over one beat at the end the paused sweep was heading to, which is
        // where the sweep chosen by num starts.
        if (loopRight.isRunning()) {
            loopRight.pause();
            view_layout.animate().translationX(width).setDuration(rate).start();
        }
        if (loopLeft.isRunning()) {
            loopLeft.pause();
            view_layout.animate().translationX(0).setDuration(rate).start();
        }
        view_layout.setBackground(context.getResources().getDrawable(R
                .drawable.bg_metronome_1));

    }


    public interface MetronomeView2Listener {
        void onTrigger();
    }
}
