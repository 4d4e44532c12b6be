/*
 * Keeps the activity's content sized to the visible window while the soft keyboard is shown. It
 * listens for global layouts and sets the height of the first child of android.R.id.content to the
 * bottom of the visible frame.
 */
package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式状态栏）时 adjustResize 不起作用（Android issue 5497）：
 * 软键盘弹出时把内容高度改为可见区域的高度
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The caller keeps no reference to the new object, but the layout listener registered in
        // the constructor holds it, so it lives as long as the view tree.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // setContentView must already have been called, otherwise content has no child here.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // The bottom of the visible frame, in window coordinates, is used as the new height.
        int usableHeightNow = rect.bottom;
        // Resizing only on a change keeps requestLayout from running on every layout pass, which
        // would trigger layouts over and over.
        if (usableHeightNow != mUsableHeightPrevious) {
            mLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
