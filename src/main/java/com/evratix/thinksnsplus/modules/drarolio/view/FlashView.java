/*
 * Draws a flat light-grey block that briefly turns white and fades back when startFlash is called.
 * It does this by driving its background colour from a single ValueAnimator built during
 * construction.
 */
package com.evratix.thinksnsplus.modules.drarolio.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class FlashView extends View {
    private static final int BASE_COLOR = Color.parseColor("#F2F2F2");
    private static final int FLASH_COLOR = Color.WHITE;
    private static final int DURATION = 300;

    private ValueAnimator flashAnimator;

    public FlashView(Context context) { super(context); init(); }
    public FlashView(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    private void init() {
        setBackgroundColor(BASE_COLOR);
        setupAnimation();
    }

    private void setupAnimation() {
        // 使用ArgbEvaluator平滑过渡颜色
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Three values split the 300 ms run into two halves: grey to white up to fraction 0.5,
        // then white back to grey, so the view ends on its base colour.
        flashAnimator = ValueAnimator.ofObject(evaluator, BASE_COLOR, FLASH_COLOR, BASE_COLOR);
        flashAnimator.setDuration(DURATION);
        flashAnimator.addUpdateListener(animator -> applyAnimatedColor(animator));
    }

    private void applyAnimatedColor(ValueAnimator animator) {
        // ArgbEvaluator yields a boxed Integer colour, which this cast unboxes.
        int color = (int) animator.getAnimatedValue();
        setBackgroundColor(color);
    }

    public void startFlash() {
        // A call made while a flash is running is ignored rather than restarting the flash.
        if (flashAnimator != null && !flashAnimator.isRunning()) {
            flashAnimator.start();
        }
    }
}
