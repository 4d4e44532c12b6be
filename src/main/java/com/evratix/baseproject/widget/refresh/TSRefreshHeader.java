/*
 * A SmartRefreshLayout pull-to-refresh header: a FrameLayout, padded top and bottom, holding one
 * centred square ProgressBar of refresh_progress_size, and returning itself from getView as the
 * view the layout shows.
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

/**
 * 下拉刷新头部：居中的加载圈。
 */
public class TSRefreshHeader extends FrameLayout implements RefreshHeader {

    public TSRefreshHeader(Context context) {
        this(context, null);
    }

    public TSRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = getResources().getDimensionPixelSize(R.dimen.refresh_padding);
        setPadding(0, padding, 0, padding);
        int size = getResources().getDimensionPixelSize(R.dimen.refresh_progress_size);
        // The ProgressBar is not kept in a field, so none of the shown methods change it after it
        // is added.
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
