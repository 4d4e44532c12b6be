/*
 * A GridLayoutManager subclass whose only constructor passes the context and span count straight
 * through.
 */
package com.evratix.baseproject.widget.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
