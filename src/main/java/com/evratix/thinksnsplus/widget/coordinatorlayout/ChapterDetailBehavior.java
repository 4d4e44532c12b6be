/*
 * Enlarges a header view, found by id in the parent, while the user pulls down on a fully expanded
 * AppBarLayout, and shrinks it back on release. Pulls arrive two ways: as nested touch scrolls
 * from a scrolling child through onNestedPreScroll, or as direct drags on the app bar through
 * onTouchEvent. Both paths feed scale(), which turns the summed pull into a factor between 1 and
 * 1.5. Release paths call recovery(), which may fire the refresh callback once and then animate or
 * snap the header back to 1. Separately, an offset listener turns the collapse fraction into
 * colors for the listener.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.nineoldandroids.view.ViewHelper;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;

public class ChapterDetailBehavior extends AppBarLayout.Behavior {
    public onRefreshChangeListener onRefreshChangeListener;
    // 最大滚动距离
    private static final float MAX_SCALE_HEIGHT = 1800;

    /**
     * Set on the first layout and then scaled in both axes, with its layout height scaled to
     * match.
     */
    private View mScaleView;

    /**
     * Running total of downward pull, capped at MAX_SCALE_HEIGHT and reset only in recovery(); it
     * can fall below zero when pushed back up, while scale stays at 1.
     */
    private float mTotalDy;

    private float scale = 1.0f;

    /**
     * Unscaled header height, retried later whenever it was still 0 because the view had not been
     * measured.
     */
    private int height;

    // 标记，scale 状态控制
    private boolean isRecovering;
    /**
     * Zero means no touch is being tracked; it is set on down and cleared on up or cancel.
     */
    private float lastTouchY;

    private static final int TAG = R.id.v_top_spacing;
    private boolean isRefreshing = false;
    private boolean isDoRefresh = false;
    /**
     * Set at each nested scroll start and cleared by a fast downward fling; recovery() animates
     * only while it is true.
     */
    private boolean isAnimate;
    /**
     * Starts at -1, so the first offset callback always reports a color change.
     */
    private float mLastPoint = -1;
    private final AppBarLayout.OnOffsetChangedListener mOffsetListener = this::updateHeaderAlpha;

    public void setOnRefreshChangeListener(ChapterDetailBehavior.onRefreshChangeListener onRefreshChangeListener) {
        this.onRefreshChangeListener = onRefreshChangeListener;
    }

    public ChapterDetailBehavior() {
        super();
    }

    public ChapterDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting isDoRefresh as well keeps doRefresh() from firing again until stopRefreshing()
     * clears it.
     */
    public void startRefreshing() {
        isRefreshing = true;
        isDoRefresh = true;
    }

    public void stopRefreshing() {
        isRefreshing = false;
        isDoRefresh = false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // A down event is recorded only when no touch is already tracked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && lastTouchY == 0) {
            lastTouchY = ev.getY();
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        if (mScaleView == null) {
            mScaleView = parent.findViewById(TAG);
            if (height == 0) {
                height = mScaleView.getHeight();
            }
        }

        // Removing first keeps repeated layout passes from registering the listener more than
        // once.
        abl.removeOnOffsetChangedListener(mOffsetListener);
        abl.addOnOffsetChangedListener(mOffsetListener);
        // Lets the app bar be dragged from any position.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        if (velocityY > 100) {
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        boolean pullUp = dy > 0;
        boolean pullDown = dy < 0;
        // && binds tighter than ||, so scaling applies when the bar is fully expanded and pulled
        // down, or whenever the header is already enlarged.
        boolean shouldScale = getTopAndBottomOffset() >= 0 && pullDown || scale > 1.0f;
        if (height == 0) {
            height = mScaleView.getHeight();
        }

        // Only touch-driven scrolls scale the header; flings and scrolls during a running recovery
        // go to the default handling.
        if (shouldScale && !isRecovering && type == ViewCompat.TYPE_TOUCH) {
            if (pullUp) {
                // While enlarged, upward scroll is consumed so the header shrinks before the
                // content scrolls; downward movement is not marked consumed.
                consumed[1] = dy;
            }
            scale(dy);
        } else {
            super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        }
    }

    private void updateHeaderAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        float point = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        if (point == mLastPoint) {
            return;
        }
        mLastPoint = point;
        if (null != onRefreshChangeListener) {
            // For example, point 0.5 gives a = 128, hex "80", so color1 is "#80000000",
            // half-transparent black.
            int a = Math.round(255 * point); // 0-255
            if (a > 255) {
                a = 255;
            }
            String aa = Integer.toHexString(a).toUpperCase(); //00-FF
            // A single digit such as "A" becomes "0A" so the ARGB string keeps eight hex digits.
            if (aa.length() == 1) {
                // 补齐为两位十六进制
                aa = "0" + aa;
            }
            String color1 = "#" + aa + "000000";
            String color2 = "#" + aa + "FFFFFF";
            int color3 = UIUtils.getColor(Color.WHITE, Color.BLACK, point);
            onRefreshChangeListener.alphaChange(point, Color.parseColor(color1), Color.parseColor(color2), color3);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        isAnimate = true;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Ending a nested scroll while enlarged starts the shrink back.
        if (scale > 1.0f) {
            recovery();
        }

        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Until the header view is found, touches get only the default handling.
        if (height == 0) {
            if (mScaleView == null) {
                return super.onTouchEvent(parent, child, ev);
            }
            height = mScaleView.getHeight();
        }
        float curTouchY;
        int dy;
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastTouchY != 0) {
                    curTouchY = ev.getY();
                    float diffY = curTouchY - lastTouchY;
                    lastTouchY = ev.getY();
                    // The cast applies before the division, so a 41.7 px move becomes 41 and then
                    // 20: the header follows at half the finger speed.
                    dy = (int) diffY / 2;

                    boolean shouldScale = getTopAndBottomOffset() >= 0 && mScaleView.getScaleX() == 1.0f && dy > 0
                            || mScaleView.getScaleX() > 1.0f;
                    if (shouldScale) {
                        // Negated because scale() uses scroll sign, where negative dy means
                        // pulling down; returning true consumes the move.
                        scale(-dy);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastTouchY = 0;
                if (scale > 1.0f) {
                    recovery();
                }
                break;
            default:
        }

        return super.onTouchEvent(parent, child, ev);
    }

    private void scale(int dy) {
        // With dy = -90 the total grows by 90; a total of 360 gives 360 / 1800 + 1 = 1.2.
        mTotalDy += -dy;// 累加y值
        mTotalDy = Math.min(mTotalDy, MAX_SCALE_HEIGHT);
        // 缩放比例
        scale = mTotalDy / MAX_SCALE_HEIGHT;

        scale = scale + 1;
        scale = Math.max(1f, scale);

        // Passing 1.1 (a total above 180) calls onRefreshShow once, until the refreshing flags are
        // cleared.
        if (onRefreshChangeListener != null && !isRefreshing && scale > 1.1) {
            isRefreshing = true;
            onRefreshChangeListener.onRefreshShow();
        }
        if (scale > 1.5f) {
            scale = 1.5f;
        }
        // Pushed back to 1, the listener is told to stop and both flags clear, but only when a
        // listener is set.
        if (scale == 1.0) {
            if (onRefreshChangeListener != null) {
                onRefreshChangeListener.stopRefresh();
                stopRefreshing();
            }
        }

        ViewHelper.setScaleX(mScaleView, scale);
        ViewHelper.setScaleY(mScaleView, scale);
        // The layout height scales too, so views below move down instead of being covered.
        mScaleView.getLayoutParams().height = (int) (height * scale);
        mScaleView.requestLayout();
    }

    private void recovery() {
        if (isRecovering) {
            return;
        }
        // Only a positive total pull leads to doRefresh and the shrink back; the total then resets
        // to 0.
        if (mTotalDy > 0) {
            doRefresh();
            isRecovering = true;
            mTotalDy = 0;
            if (isAnimate) {
                // Lasts 200 ms; isRecovering stays true until the end, which keeps
                // onNestedPreScroll from scaling meanwhile.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(scale, 1.0f).setDuration(200);
                valueAnimator.addUpdateListener(animation -> applyScaleAnimation(animation));
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isRecovering = false;

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                valueAnimator.start();
            } else {
                ViewCompat.setScaleX(mScaleView, 1);
                ViewCompat.setScaleY(mScaleView, 1);
                mScaleView.getLayoutParams().height = height;
                mScaleView.requestLayout();
                isRecovering = false;
            }
            // Scale is set to 1 at once, even while the animation runs, so later release events do
            // not start another recovery.
            scale = 1.0f;
        }
    }

    private void applyScaleAnimation(ValueAnimator animation) {
        float animatedScale = (float) animation.getAnimatedValue();
        ViewCompat.setScaleX(mScaleView, animatedScale);
        ViewCompat.setScaleY(mScaleView, animatedScale);
        // Height follows the animated factor, e.g. 1.25 × 400 = 500 px.
        mScaleView.getLayoutParams().height = (int) (animatedScale * height);
        mScaleView.requestLayout();
    }

    private void doRefresh() {
        // Fires once per pull, only after onRefreshShow has set isRefreshing.
        if (onRefreshChangeListener != null && isRefreshing && !isDoRefresh) {
            isDoRefresh = true;
            onRefreshChangeListener.doRefresh();
        }
    }

    public interface onRefreshChangeListener {
        void onRefreshShow();

        void stopRefresh();

        void doRefresh();

        /**
         * @param fraction        滑动比例
         * @param StartColor      按比例透明的黑色
         * @param EndColor        按比例透明的白色
         * @param colorEvaluation 白到黑按比例的过渡色
         **/
        void alphaChange(float fraction, int StartColor, int EndColor, int colorEvaluation);
    }

}
