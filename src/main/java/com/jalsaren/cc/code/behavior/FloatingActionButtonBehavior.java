/*
 * Hides a floating action button when nested vertical content scrolls down and shows it again on
 * scroll up, judged by the distance the scrolling view consumed.
 */
package com.jalsaren.cc.code.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalsaren.cc.code.app.NoProguard;

public class FloatingActionButtonBehavior extends FloatingActionButton.Behavior implements NoProguard {


    public FloatingActionButtonBehavior(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull FloatingActionButton child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Hiding sets INVISIBLE at once, while showing goes through FloatingActionButton.show; a
        // dyConsumed of 12 on a visible button hides it, and a dyConsumed of 0, as at a scroll
        // limit, changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.INVISIBLE);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();

        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {

        // Only scrolls whose axes equal exactly the vertical axis start tracking, so
        // onNestedScroll is reached only for those.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
