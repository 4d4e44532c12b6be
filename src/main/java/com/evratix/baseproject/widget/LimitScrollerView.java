/*
 * Shows one adapter view at a time. After startScroll, it replaces that view with the next one
 * every 3000 ms and wraps from the last item to the first. A single self-reposting Runnable drives
 * the cycle; cancel and detaching from the window stop it, and it does not restart on its own.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 轮播一条条内容的视图：每隔一段时间换到下一条，循环显示。
 */
public class LimitScrollerView extends FrameLayout {
    private static final long SCROLL_INTERVAL = 3000;

    private LimitScrollAdapter mDataAdapter;
    private int mCurrentIndex;
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public LimitScrollerView(Context context) {
        super(context);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        mDataAdapter = adapter;
        mCurrentIndex = -1;
        showNext();
    }

    public void startScroll() {
        // Cancelling first stops a repeated call from starting a second chain. This call also
        // advances at once, so after setDataAdapter shows item 0, item 1 appears immediately.
        cancel();
        showNext();
        postDelayed(mScrollRunnable, SCROLL_INTERVAL);
    }

    public void cancel() {
        removeCallbacks(mScrollRunnable);
    }

    private void showNext() {
        removeAllViews();
        if (mDataAdapter == null || mDataAdapter.getCount() == 0) {
            return;
        }
        // Wraps by the current count: with 3 items, index 2 goes to 0, and the -1 from
        // setDataAdapter also goes to 0.
        mCurrentIndex = (mCurrentIndex + 1) % mDataAdapter.getCount();
        View item = mDataAdapter.getView(mCurrentIndex);
        addView(item);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mScrollRunnable);
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }
}
