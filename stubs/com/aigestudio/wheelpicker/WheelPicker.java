// Stand-in for WheelPicker (aigestudio), not served on Maven Central: only the members this project calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item is drawn in the middle with its neighbours
 * above and below. Dragging the wheel moves the selection one item per row height; the listener
 * hears of selections the user makes.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> mData = new ArrayList<>();
    private int mSelectedItemPosition;
    private OnItemSelectedListener mOnItemSelectedListener;

    private float mDownY;
    private float mDragOffset;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mSelectedItemPosition >= mData.size()) {
            mSelectedItemPosition = Math.max(mData.size() - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    /** Moves the wheel to this position without telling the listener. */
    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private float itemHeight() {
        return mPaint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : mData) {
            textWidth = Math.max(textWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelectedItemPosition + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset;
            float distance = Math.min(Math.abs(y - centerY) / (itemHeight * half), 1f);
            mPaint.setColor(i == 0 && mDragOffset == 0 ? Color.BLACK : Color.GRAY);
            mPaint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(String.valueOf(mData.get(index)), centerX,
                    y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release this stub moves the wheel by the drag rounded to whole rows and tells
                // the listener at once. For example, a drag of 1.6 row heights upwards gives an
                // mDragOffset of -1.6 rows, so steps is -2 and the selection moves two items
                // later. The library's wheel, unlike this, flings with the release speed and
                // scrolls to rest first.
                int steps = Math.round(mDragOffset / itemHeight());
                mDragOffset = 0;
                int position = Math.max(0, Math.min(mSelectedItemPosition - steps, mData.size() - 1));
                boolean changed = position != mSelectedItemPosition;
                mSelectedItemPosition = position;
                invalidate();
                if (changed && mOnItemSelectedListener != null && !mData.isEmpty()) {
                    mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
