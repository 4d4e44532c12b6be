/*
 * Builds a horizontal settings row in code: a left label that takes all spare width, then a right
 * label and a right icon at their natural size, all vertically centred. The constructor reads the
 * starting left text, right text and right icon from the CombinationButton styleable attributes.
 * The setters and getters below change or expose those three children afterwards.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 组合按钮（设置项）：左侧文字，右侧文字和图标。
 */
public class CombinationButton extends LinearLayout {
    private TextView mTvLeftText;
    private TextView mTvRightText;
    private ImageView mIvRightImage;

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvLeftText = new TextView(context);
        mTvLeftText.setTextColor(ContextCompat.getColor(context, R.color.popup_item));
        // Width 0 with weight 1 makes the left label absorb all remaining width, which pushes the
        // right text and icon to the end of the row; e.g. in a 360px row with right children of
        // 60px and 24px, the label gets 276px.
        addView(mTvLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTvRightText = new TextView(context);
        mTvRightText.setTextColor(ContextCompat.getColor(context, R.color.popup_des));
        addView(mTvRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mIvRightImage = new ImageView(context);
        addView(mIvRightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // When the view is built from code, attrs is null, no values are found and the three
        // children start empty; the array is recycled once the three values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CombinationButton);
        mTvLeftText.setText(array.getString(R.styleable.CombinationButton_cb_leftText));
        mTvRightText.setText(array.getString(R.styleable.CombinationButton_cb_rightText));
        mIvRightImage.setImageDrawable(array.getDrawable(R.styleable.CombinationButton_cb_rightImage));
        array.recycle();
    }

    /**
     * @param textSize 单位 sp
     */
    public void setLeftTextSize(int textSize) {
        // The int is treated as sp, so the label follows the user's font scale setting.
        mTvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setRightText(String text) {
        mTvRightText.setText(text);
    }

    public void setRightImage(int resId) {
        mIvRightImage.setImageResource(resId);
    }

    public void setRightImageClickListener(View.OnClickListener listener) {
        // Only the icon gets this listener; taps on either label do not reach it.
        mIvRightImage.setOnClickListener(listener);
    }

    public TextView getCombinedButtonLeftText() {
        return mTvLeftText;
    }

    public ImageView getCombinedButtonImgRight() {
        return mIvRightImage;
    }
}
