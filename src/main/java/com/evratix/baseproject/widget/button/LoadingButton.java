/*
 * A button that shows a frame animation to the left of its text while loading. The animation
 * drawable is loaded once in the constructor, and handleAnimation either attaches and starts it or
 * stops and removes it.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 带加载动画的按钮：加载时文字左侧显示转动的图标。
 */
public class LoadingButton extends AppCompatButton {
    private AnimationDrawable mAnimationDrawable;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast expects the loading_button_anim resource to be an animation list; bounds are
        // set here because setCompoundDrawables draws with the drawable's existing bounds rather
        // than its intrinsic size.
        mAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.loading_button_anim);
        int size = getResources().getDimensionPixelSize(R.dimen.loading_button_icon_size);
        mAnimationDrawable.setBounds(0, 0, size, size);
    }

    public AnimationDrawable getAnimationDrawable() {
        return mAnimationDrawable;
    }

    /**
     * @param isLoading true 显示并开始加载动画，false 停止并隐藏
     */
    public void handleAnimation(boolean isLoading) {
        if (isLoading) {
            // All four compound slots are set, so any top, right or bottom drawable on the button
            // becomes null while loading.
            setCompoundDrawables(mAnimationDrawable, null, null, null);
            mAnimationDrawable.start();
        } else {
            mAnimationDrawable.stop();
            setCompoundDrawables(null, null, null, null);
        }
    }
}
