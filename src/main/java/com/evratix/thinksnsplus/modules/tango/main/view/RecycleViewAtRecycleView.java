/*
 * RecyclerView meant to sit inside another scrolling parent. It decides, gesture by gesture,
 * whether the parent may intercept touches, and it reports a tap through a listener. ACTION_DOWN
 * records the press point and claims the gesture. ACTION_MOVE releases the gesture to the parent
 * once this list can no longer scroll along the dominant axis. ACTION_UP fires the listener when
 * the finger lifts close to the press point. The event is always passed on to super.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewAtRecycleView extends RecyclerView {
    /**
     * Tap callback used on ACTION_UP; while it is null, taps are ignored.
     */
    public RecycleClickListiner RecycleClickListiner;
    /**
     * Press point truncated to int, compared on each MOVE to pick the axis and direction.
     */
    private int startX, startY;
    /**
     * Press point kept as a float for the tap distance test on UP.
     */
    public float downX = 0, downY = 0;

    public RecycleViewAtRecycleView(Context context) {
        super(context);
    }

    public RecycleViewAtRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewAtRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:// 滑动

                // Example: start (100,50), now (60,55) gives |dx|=40 > |dy|=5, so the horizontal
                // branch asks canScrollHorizontally(40), meaning further toward the end. When that
                // returns false, the parent may take over. Equal distances fall into the vertical
                // branch.
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                //判断是否是左右滑动
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //判断，如果是向左滑动或向右滑动到头了，那么recycleview不消耗此事件，继续向上传递
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    //如果是上下滑动。
                    //判断，如果是向上滑动或者向下滑动到头了，那么recycleview不消耗此事件，继续向上传递
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_DOWN:// 按下
                downX = event.getX();
                downY = event.getY();
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Claim the gesture at press so the parent cannot intercept before the first MOVE
                // decides.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:// 取消
                // A cancelled gesture gives interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:// 抬起
                float upX = event.getX();
                float upY = event.getY();
                // Example: press (200,300), release (206,297) gives distances 6 and 3, both within
                // 10, so the listener fires. A drift of 11 px on either axis does not fire it.
                float distanceX = Math.abs(upX - downX);
                float distanceY = Math.abs(upY - downY);
                // a release close to the press point counts as a click
                if (distanceX <= 10 && distanceY <= 10) {
                    if (getRecycleClickListiner() != null) {
                        getRecycleClickListiner().onClickRecycle();
                    }

                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The super call runs for every action, so scrolling and child touches still work; this
        // override only adjusts the parent's interception and adds the tap callback.
        return super.dispatchTouchEvent(event);
    }

    public interface RecycleClickListiner {
        void onClickRecycle();
    }

    public RecycleClickListiner getRecycleClickListiner() {
        return RecycleClickListiner;
    }

    public void setRecycleClickListiner(RecycleClickListiner recycleClickListiner) {
        RecycleClickListiner = recycleClickListiner;
    }
}
