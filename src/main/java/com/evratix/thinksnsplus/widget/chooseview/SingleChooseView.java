/*
 * Adds nothing to RadioGroup, which keeps at most one child radio button checked; both
 * constructors pass straight through.
 */
package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 单选的选项组
 */
public class SingleChooseView extends RadioGroup {

    public SingleChooseView(Context context) {
        super(context);
    }

    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
