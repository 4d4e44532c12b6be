/*
 * Makes a WebView report its full content height by measuring height against a near-unbounded
 * AT_MOST limit, so an enclosing scroll container can lay out the whole page.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * @Describe 以最大高度测量，使内容完整显示
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
