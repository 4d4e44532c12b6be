/*
 * Wraps a single transparent EditText aligned to the top start and forwards every text change to a
 * ContentChangedListener; setText and appendAt edit the same field, so they also reach the
 * listener.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 多行文字输入（简介、动态内容）：内容变化时通知监听，可插入 @ 用户。
 */
public class UserInfoInroduceInputView extends LinearLayout {
    private EditText mEtContent;
    private ContentChangedListener mContentChangedListener;

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEtContent = new EditText(context);
        mEtContent.setGravity(Gravity.TOP | Gravity.START);
        mEtContent.setBackgroundColor(Color.TRANSPARENT);
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is read on each change, so it may be set after construction;
                // changes made before then are not reported.
                if (mContentChangedListener != null) {
                    mContentChangedListener.contentChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Exposes the inner field so callers can configure it or listen to it directly.
     */
    public EditText getEtContent() {
        return mEtContent;
    }

    public String getInputContent() {
        return mEtContent.getText().toString();
    }

    public void setText(String text) {
        mEtContent.setText(text);
        // The cursor moves to the end, so typing and a later appendAt continue after the new text.
        mEtContent.setSelection(mEtContent.getText().length());
    }

    /**
     * 显示的最少行数
     */
    public void setShowLines(int lines) {
        mEtContent.setMinLines(lines);
    }

    /**
     * @param color 如 "#FFEDEC"
     */
    public void setEtContentBgColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mEtContent.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 输入框的背景
     */
    public void setConteBackgroundRes(int resId) {
        mEtContent.setBackgroundResource(resId);
    }

    /**
     * 在光标处插入 "@用户名 "
     */
    public void appendAt(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // getSelectionStart() is -1 when the field has no selection, and max turns that into 0, so
        // the text goes in at the front; for a user named abc the inserted text is "@abc " with a
        // trailing space.
        int start = Math.max(mEtContent.getSelectionStart(), 0);
        mEtContent.getText().insert(start, "@" + userInfoBean.getName() + " ");
    }

    public void setContentChangedListener(ContentChangedListener listener) {
        mContentChangedListener = listener;
    }

    public interface ContentChangedListener {
        void contentChanged(CharSequence s);
    }
}
