/*
 * Coordinator behavior that slides a bottom view off screen when nested content scrolls down and
 * back when it scrolls up, for vertical scrolls only. Each direction uses one 300 ms translationY
 * animator built on first use, and an animation starts only from a resting position, fully shown
 * or fully hidden.
 */
package com.jalsaren.cc.code.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.jalsaren.cc.code.app.NoProguard;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> implements NoProguard {

    public BottomNavigationBehavior(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // A view mid-animation, say at translationY 30, matches neither branch, so no second
        // animator starts; consumed is left untouched, so the scroll still reaches the content.
        if (dy > 0 && child.getTranslationY() == 0) {
            if (hideAnimator == null) {
                // The end value is the child height when the animator is first built and is reused
                // afterward; at a height of 56 px, for example, the view moves from 0 to 56.
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight()).setDuration(300);
            }
            if (!hideAnimator.isRunning()) hideAnimator.start();
        } else if (dy < 0 && child.getTranslationY() == child.getHeight()) {
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0).setDuration(300);
            }
            if (!showAnimator.isRunning()) showAnimator.start();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
