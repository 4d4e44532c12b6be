/*
 * A horizontal comment bar in which an EditText takes all the width the send label leaves. A tap
 * on the label hands the typed text to the OnSendClickListener. Content that is empty or only
 * whitespace is not sent. Nothing here clears the field after sending, so callers do that through
 * getEtContent.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 评论输入栏：输入框加发送按钮，空的内容不发送。
 */
public class InputLimitView extends LinearLayout {
    private EditText mEtContent;
    private TextView mBtSend;
    private OnSendClickListener mOnSendClickListener;

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.popup_bg));
        mEtContent = new EditText(context);
        // Width 0 with weight 1 lets the field fill the space left after the send button is
        // measured.
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBtSend = new TextView(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        mBtSend.setPadding(padding, padding, padding, padding);
        mBtSend.setText(R.string.send);
        // 只发送非空的内容
        mBtSend.setOnClickListener(v -> {
            String content = mEtContent.getText().toString();
            // The check trims, but the untrimmed text is passed on: "  " is dropped and " hi "
            // arrives as " hi ". With no listener set, taps do nothing.
            if (mOnSendClickListener != null && !TextUtils.isEmpty(content.trim())) {
                mOnSendClickListener.onSendClick(v, content);
            }
        });
        addView(mBtSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setSendButtonVisiable(boolean visible) {
        // GONE removes the button from the layout, so the field widens to the full bar.
        mBtSend.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 输入框获取焦点
     */
    public void getFocus() {
        mEtContent.requestFocus();
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mOnSendClickListener = listener;
    }

    public interface OnSendClickListener {
        void onSendClick(View v, String content);
    }
}
