/*
 * A loading spinner usable as a SmartRefreshLayout header or placed alone in a page. It holds one
 * centred, square ProgressBar that starts hidden, and onStartAnimator makes it visible.
 */
package com.evratix.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.evratix.baseproject.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载动画：既可作刷新头部，也可单独放在页面上由 onStartAnimator 开始。
 */
public class TSRefreshLoading extends FrameLayout implements RefreshHeader {
    private ProgressBar mProgressBar;

    public TSRefreshLoading(Context context) {
        this(context, null);
    }

    public TSRefreshLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = getResources().getDimensionPixelSize(R.dimen.refresh_progress_size);
        mProgressBar = new ProgressBar(context);
        // Hidden at first so nothing spins until onStartAnimator runs; INVISIBLE rather than GONE
        // keeps the spinner's space reserved in the layout.
        mProgressBar.setVisibility(INVISIBLE);
        addView(mProgressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * 开始加载动画
     */
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The refresh layout, height and drag arguments are ignored; only the visibility changes.
        mProgressBar.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
