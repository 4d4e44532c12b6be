/*
 * A full-size placeholder that shows an image centred with an optional message beneath it. Both
 * are built in code inside a RelativeLayout that fills this view. Callers set the image, text and
 * clickability separately. setErrorType records a state value and makes the view visible;
 * getErrorState only returns that value, which has no effect on what is drawn.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 空布局 / 错误布局：图片加提示文字，可点击重新加载。
 */
public class EmptyView extends FrameLayout {
    private ImageView mIvError;
    private TextView mTvError;
    /**
     * Written by setErrorType and only read back through getErrorState.
     */
    private int mErrorState;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout mImageContainerView = new RelativeLayout(context);
        mIvError = new ImageView(context);
        // A generated id lets the text's BELOW rule refer to the image.
        mIvError.setId(View.generateViewId());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImageContainerView.addView(mIvError, imageParams);
        mTvError = new TextView(context);
        mTvError.setTextColor(ContextCompat.getColor(context, R.color.popup_des));
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.BELOW, mIvError.getId());
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mImageContainerView.addView(mTvError, textParams);
        addView(mImageContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setErrorImag(int resId) {
        mIvError.setImageResource(resId);
    }

    public void setErrorMessage(String message) {
        mTvError.setText(message);
    }

    public void setNeedTextTip(boolean needTextTip) {
        mTvError.setVisibility(needTextTip ? VISIBLE : GONE);
    }

    /**
     * 可点击重新加载时，点击事件交给 setOnClickListener 设置的监听
     */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        // setOnClickListener makes a view clickable again, so to turn reloading off, call this
        // with false after setting the listener.
        setClickable(needClickLoadState);
    }

    /**
     * 设置状态并显示空布局
     */
    public void setErrorType(int errorType) {
        mErrorState = errorType;
        setVisibility(VISIBLE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void hideImageContainer() {
        // Hides only the image; the message stays.
        mIvError.setVisibility(GONE);
    }

    /**
     * Returns the image view itself, not the RelativeLayout that holds it.
     */
    public View getImageContainerView() {
        return mIvError;
    }

    public TextView getTvError() {
        return mTvError;
    }
}
