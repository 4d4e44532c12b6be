/*
 * Shows a view in a system overlay window through WindowManager, above the app's screens. The API
 * is fluent, and the X type parameter lets subclasses keep their own type when chaining. The
 * constructor fixes the window parameters and creates an empty FrameLayout. setView fills that
 * layout, show attaches it once, and cancel detaches it. Setters change mWindowParams and push the
 * change only while the window is showing. After recycle, mDecorView is null and show does
 * nothing.
 */
package com.hjq.xtoast;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗：显示在所有页面之上，可拖动
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams;
    private FrameLayout mDecorView;
    /**
     * True while mDecorView is attached; show and cancel flip it, and update checks it before
     * touching the window.
     */
    private boolean mShowing;

    public XToast(Application application) {
        mContext = application;
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.CENTER;
        // Not focusable and not touch-modal, so key input and touches outside this window go to
        // whatever is underneath.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // From Android 8 onward, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE. Both need the draw-over-other-apps permission.
        mWindowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mDecorView = new FrameLayout(application);
    }

    /**
     * 设置布局
     */
    public X setView(View view) {
        // Holds one child at a time. The new view is detached from any old parent first, because
        // adding a view that already has a parent throws.
        mDecorView.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mDecorView.addView(view);
        return (X) this;
    }

    /**
     * 设置可拖动：手指移动超过系统的最小滑动距离才算拖动，否则仍是点击
     */
    public X setDraggable() {
        final int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        mDecorView.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX;
            private float mDownY;
            private int mStartX;
            private int mStartY;
            private boolean mMoving;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Uses raw screen coordinates because the window itself moves, which would
                        // shift view-relative coordinates under the finger.
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        mStartX = mWindowParams.x;
                        mStartY = mWindowParams.y;
                        mMoving = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - mDownX;
                        float dy = event.getRawY() - mDownY;
                        // Once either axis passes the slop, the gesture stays a drag until the
                        // next ACTION_DOWN. With a 16 px slop, a 10 px wobble is not a drag.
                        if (!mMoving && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                            mMoving = true;
                        }
                        if (mMoving) {
                            // Offsets are measured from the down point, not the last move, so
                            // rounding does not add up. With CENTER gravity, x and y are offsets
                            // from the screen centre.
                            mWindowParams.x = mStartX + (int) dx;
                            mWindowParams.y = mStartY + (int) dy;
                            update();
                        }
                        break;
                    default:
                        break;
                }
                return mMoving;
            }
        });
        return (X) this;
    }

    public X setWidth(int width) {
        mWindowParams.width = width;
        update();
        return (X) this;
    }

    /**
     * 距中心的纵向偏移
     */
    public X setYOffset(int y) {
        mWindowParams.y = y;
        update();
        return (X) this;
    }

    /**
     * 给布局里的 view 设置点击事件（需先 setView）
     */
    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        // Looks the view up in the current layout, so it must run after setView. A later setView
        // drops this listener along with the old views.
        final V view = mDecorView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> listener.onClick(XToast.this, view));
        }
        return (X) this;
    }

    public X show() {
        // The null check makes show a no-op after recycle.
        if (!mShowing && mDecorView != null) {
            mWindowManager.addView(mDecorView, mWindowParams);
            mShowing = true;
        }
        return (X) this;
    }

    public X cancel() {
        if (mShowing) {
            mWindowManager.removeViewImmediate(mDecorView);
            mShowing = false;
        }
        return (X) this;
    }

    /**
     * 取消并释放布局，之后不能再用
     */
    public void recycle() {
        cancel();
        if (mDecorView != null) {
            mDecorView.removeAllViews();
            mDecorView = null;
        }
    }

    /**
     * WindowManager only accepts layout updates for an attached view, so while hidden the changed
     * parameters are simply kept for the next show.
     */
    private void update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }
}
