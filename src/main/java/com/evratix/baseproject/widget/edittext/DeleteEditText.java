/*
 * An edit text that shows a clear icon in its right compound slot whenever it holds text, and
 * empties itself when that icon is tapped. A text watcher refreshes the icon after every change,
 * onTouchEvent checks whether the icon area was tapped when the finger lifts, and setClearContent
 * clears the text and then tells the optional clear listener.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击清空内容并通知监听。
 */
public class DeleteEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    private OnDeleteEditTextClearListener mOnDeleteEditTextClearListener;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        int size = getResources().getDimensionPixelSize(R.dimen.edit_clear_size);
        // setCompoundDrawables needs these bounds, and the same width is used by the tap check in
        // onTouchEvent.
        mClearDrawable.setBounds(0, 0, size, size);
        // Runs once at construction so text already supplied from XML shows the icon before any
        // edit.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only index 2, the right slot: null
        // when the text is null or empty, the clear icon otherwise.
        setCompoundDrawables(drawables[0], drawables[1], TextUtils.isEmpty(getText()) ? null : mClearDrawable, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on ACTION_UP, only while the icon is shown, and only when x is right
        // of width minus right padding minus icon width; e.g. width 600, padding 20 and icon 48
        // give a threshold of 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setClearContent();
            // Returning true consumes the lift, so the base class does not also handle it as a
            // normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 清空内容
     */
    public void setClearContent() {
        // setText fires the watcher, which removes the icon because the text is now empty, before
        // the listener is told.
        setText("");
        if (mOnDeleteEditTextClearListener != null) {
            mOnDeleteEditTextClearListener.onTextClear();
        }
    }

    public void setOnDeleteEditTextClearListener(OnDeleteEditTextClearListener listener) {
        mOnDeleteEditTextClearListener = listener;
    }

    public interface OnDeleteEditTextClearListener {
        void onTextClear();
    }
}
