// Stand-in for the wcy OverScrollLayout library (wcy.com.overscrolllib), not served on Maven Central: only the members this project calls.
package com.wcy.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds its content like a RelativeLayout. The stand-in draws no bounce when pulled past the
 * edges; it only keeps whether pulling past the bottom edge is allowed.
 */
public class OverScrollLayout extends RelativeLayout {
    private boolean mBottomOverScrollEnable = true;

    public OverScrollLayout(Context context) {
        super(context);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBottomOverScrollEnable(boolean bottomOverScrollEnable) {
        mBottomOverScrollEnable = bottomOverScrollEnable;
    }
}
