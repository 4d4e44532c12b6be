/*
 * Adds nothing to TabSelectView.TabTitleView; its single constructor passes the context straight
 * through.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;

import com.evratix.baseproject.widget.TabSelectView;

/**
 * 知识详情页导航栏的标签
 */
public class KownTabItem extends TabSelectView.TabTitleView {

    public KownTabItem(Context context) {
        super(context);
    }
}
