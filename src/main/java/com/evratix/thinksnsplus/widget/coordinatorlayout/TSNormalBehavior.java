/*
 * Turns the AppBarLayout's collapse into a fraction from 0 to 1 and reports that fraction along
 * with colors derived from it. onLayoutChild subscribes to offset changes the first time the bar
 * is laid out, and each changed fraction goes to the listener set through
 * setOnOffsetChangedListener.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 普通的 AppBarLayout 行为：折叠时按折叠比例回调标题栏颜色。
 */
public class TSNormalBehavior extends AppBarLayout.Behavior {
    private OnOffsetChangedListener mOnOffsetChangedListener;
    /**
     * -1 lies outside 0 to 1, so the first computed fraction always differs from it and is
     * reported.
     */
    private float mLastPoint = -1;
    private boolean mIsListening;

    public TSNormalBehavior() {
        super();
    }

    public TSNormalBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mOnOffsetChangedListener = listener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // The flag stops later layout passes from adding the same subscription again.
        if (!mIsListening) {
            mIsListening = true;
            abl.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
        }
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // A bar that cannot scroll (range 0) counts as expanded, which also avoids dividing by
        // zero.
        float point = range == 0 ? 0 : Math.abs(verticalOffset) / (float) range;
        // With no listener the fraction is not recorded, so the first fraction after a listener is
        // set still gets reported.
        if (point == mLastPoint || mOnOffsetChangedListener == null) {
            return;
        }
        mLastPoint = point;
        // For a range of 300 and an offset of -150, point is 0.5, alpha is round(127.5) = 128, and
        // the icon color lies halfway between white and black.
        int alpha = Math.min(255, Math.round(255 * point));
        int titleColor = Color.argb(alpha, 0, 0, 0);
        int bgColor = Color.argb(alpha, 255, 255, 255);
        int titleIconColor = (int) new ArgbEvaluator().evaluate(point, Color.WHITE, Color.BLACK);
        mOnOffsetChangedListener.alphaChange(point, titleColor, bgColor, titleIconColor);
    }

    public interface OnOffsetChangedListener {
        /**
         * @param point          折叠比例 0 ~ 1
         * @param titleColor     按比例透明的黑色
         * @param bgColor        按比例透明的白色
         * @param titleIconColor 白到黑按比例的过渡色
         */
        void alphaChange(float point, int titleColor, int bgColor, int titleIconColor);
    }
}
