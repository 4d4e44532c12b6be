/*
 * Adds nothing to AppCompatTextView; its two constructors pass through, so it can be created in
 * code or inflated from XML.
 */
package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示含表情的文字（表情为系统 emoji 字符，直接由 TextView 绘制）。
 */
public class CustomEmojiTextView extends AppCompatTextView {

    public CustomEmojiTextView(Context context) {
        super(context);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
