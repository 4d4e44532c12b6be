/*
 * Helpers that drive a frame-by-frame animation set as an ImageView's background.
 * setupFrameAnimation loads the drawable and makes it loop, startAnimation and stopAnimation
 * toggle it, and releaseAnimation stops it and removes the background. Start, stop and release
 * first check through checkAnimation that the background is an AnimationDrawable, and do nothing
 * otherwise.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 播放动画
 */

public class AnimationUtils {
    /**
     * 检查该 start 或者 stop 的 ImageView 是否持有动画资源
     */
    private static AnimationDrawable checkAnimation(ImageView imageView) {
        // Returns null both when no background is set and when the background is some other
        // Drawable type, and callers treat both cases alike.
        Drawable background = imageView.getBackground();
        if (background instanceof AnimationDrawable) {
            return (AnimationDrawable) background;
        }
        return null;
    }

    /**
     * 纯动画资源释放
     */
    public static void releaseAnimation(ImageView imageView) {
        AnimationDrawable animation = checkAnimation(imageView);
        if (null != animation) {
            animation.stop();
            // Clearing the background drops the view's reference to the animation, so later checks
            // return null until setupFrameAnimation runs again.
            imageView.setBackground(null);
        }
    }


    /**
     * 纯frame animation 配置
     *
     * @param imageView   播放动画的控件 <---- AnimationDrawable
     */
    public static void setupFrameAnimation(ImageView imageView, @DrawableRes int drawableRes) {
        // If the resource is not an animation list, the background is still replaced but no
        // looping is configured.
        imageView.setBackgroundResource(drawableRes);
        AnimationDrawable animation = checkAnimation(imageView);
        if (null != animation) {
            // Looping makes the frames restart after the last one until the animation is stopped
            // or released.
            animation.setOneShot(false);
        }
    }

    /**
     * 纯动画资源开始
     */
    public static void startAnimation(ImageView imageView) {
        AnimationDrawable animation = checkAnimation(imageView);
        // The isRunning check turns repeated start calls into no-ops instead of restarting the
        // animation.
        if (null != animation && !animation.isRunning()) {
            animation.start();
        }
    }

    /**
     * 纯动画资源 停止
     */
    public static void stopAnimation(ImageView imageView) {
        AnimationDrawable animation = checkAnimation(imageView);
        if (null != animation && animation.isRunning()) {
            animation.stop();
            // Resets the animation to frame 0, so the stopped view shows the first frame.
            animation.selectDrawable(0);
        }
    }
}
