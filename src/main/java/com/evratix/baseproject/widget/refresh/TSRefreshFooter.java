/*
 * A SmartRefreshLayout load-more footer drawn as one centred line of text. The constructor sets
 * vertical padding, colour and the loading string, setTvtip swaps in another message, and getView
 * hands the TextView itself to the refresh layout.
 */
package com.evratix.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 上拉加载底部：一行提示文字（加载中 / 没有更多）。
 */
public class TSRefreshFooter extends TextView implements RefreshFooter {

    public TSRefreshFooter(Context context) {
        // Delegates with null attrs so that creation in code and inflation from XML share one
        // setup.
        this(context, null);
    }

    public TSRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = getResources().getDimensionPixelSize(R.dimen.refresh_padding);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.popup_des));
        setText(R.string.refresh_loading);
    }

    /**
     * 设置提示文字，如 "没有更多了"
     */
    public void setTvtip(String tip) {
        setText(tip);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
