/*
 * A TextView with setters for a left-side icon and a plain string.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左侧带图标的文字（如认证标识加认证说明）
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconRes(int resId) {
        // The icon is drawn on the left at its intrinsic size, and the zeros leave top, right and
        // bottom with no drawable, clearing any that were there.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setTextStr(String text) {
        setText(text);
    }
}
