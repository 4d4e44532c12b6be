/*
 * A vertical letter index bar. It draws the letters in LETTERS as equal rows down the view and
 * maps the touch height to a row. On down or move it acts only when the finger enters a different
 * valid row: it reports that letter to the listener, shows it on the optional overlay TextView,
 * bolds it and redraws. Up or cancel clears the choice, hides the overlay and redraws. The
 * listener and the overlay are both optional and are null-checked before use.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按住或滑过字母时回调，并在浮层上显示当前字母
 */
public class SideLetterBar extends View {
    /**
     * The row count comes from this array's length, so the drawing and the touch mapping both
     * follow it if letters are added or removed.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is held. Only 0 up to LETTERS.length minus 1 name a letter.
     */
    private int mChoose = -1;
    private OnLetterChangedListener mOnLetterChangedListener;
    private TextView mOverlay;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 is multiplied by scaledDensity to get pixels, so the text follows the user's font
        // size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 显示当前字母的浮层
     */
    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        mOnLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the height. For example, a 520 px view gives 20 px
        // rows, and letter i is drawn with its baseline at 20 × (i + 1).
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setFakeBoldText(i == mChoose);
            // The text is centered horizontally because the paint was set to Align.CENTER.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * i + singleHeight, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a row. For example, y = 105 on a 520 px view gives 105 / 520 ×
        // 26 = 5.25, truncated to 5, which is "F". A touch at or below the bottom edge gives 26 or
        // more, and the range check below ignores it.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // index != mChoose makes the listener fire once per newly entered letter, not on
                // every move event.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mOnLetterChangedListener != null) {
                        mOnLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (mOverlay != null) {
                        mOverlay.setText(LETTERS[index]);
                        mOverlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true even when the index is out of range keeps the move and up events
                // coming for this gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the same letter fire again on the next touch.
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Any other action falls through to the default View handling.
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
