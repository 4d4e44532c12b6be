package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Lets horizontal drags reach child views while vertical drags still scroll this view.
 */
public class MyNestedScrollView extends NestedScrollView {
    private int downX;
    private int downY;
    private int mTouchSlop;
    private int moveY;
    private int moveX;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            // Raw coordinates are relative to the screen, so they stay comparable while this view
            // scrolls.
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的坐标
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                //记录手指移动时的坐标
                moveY = (int) ev.getRawY();
                moveX = (int) ev.getRawX();
                //x轴滑动则不拦截事件
                if (Math.abs(moveX - downX) > mTouchSlop
                        && Math.abs(moveX - downX) > Math.abs(moveY - downY)) {

                    // Mostly horizontal travel beyond touch slop leaves the gesture with the child.
                    // With a slop of 16 px, one move of 20 px sideways and 100 px down is still
                    // passed to super. Once super intercepts, this method is not called again for that
                    // gesture.
                    return false;
                }
                break;
        }
        //Y轴上下滑动则拦截
        return super.onInterceptTouchEvent(ev);
    }
}
