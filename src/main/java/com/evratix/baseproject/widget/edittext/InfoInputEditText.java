/*
 * A plain AppCompatEditText subclass with no added behaviour; both constructors pass straight to
 * the base class.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 资料填写输入框
 */
public class InfoInputEditText extends AppCompatEditText {

    public InfoInputEditText(Context context) {
        super(context);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
