/*
 * An image view that darkens its image with a grey multiply filter while pressed and can paint a
 * small text tag in the bottom-right corner. The two tag flags are set through their setters,
 * which ask for a redraw. onDraw then picks the tag text and draws a translucent box and the label
 * on top of the finished image.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.baseproject.R;

/**
 * 图片：按下时变暗；可在右下角标出 "GIF" 或 "长图"。
 */
public class FilterImageView extends AppCompatImageView {
    private boolean mIsShowGifTag;
    private boolean mIsShowLongImageTag;
    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTagBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTagPaint.setColor(Color.WHITE);
        mTagPaint.setTextSize(getResources().getDimension(R.dimen.image_tag_text_size));
        // Black with 0x88 alpha, so the image stays partly visible behind the tag box.
        mTagBgPaint.setColor(0x88000000);
    }

    public void setIshowGifTag(boolean isShowGifTag) {
        mIsShowGifTag = isShowGifTag;
        invalidate();
    }

    public void showLongImageTag(boolean isShowLongImageTag) {
        mIsShowLongImageTag = isShowLongImageTag;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // MULTIPLY with grey scales each colour channel down, darkening the image without
                // replacing it.
                setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled too, so the dark filter is also removed when the gesture ends
            // without a normal lift.
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The GIF tag wins when both flags are set; with neither set, nothing is drawn over the
        // image.
        String tag = mIsShowGifTag ? getResources().getString(R.string.image_tag_gif)
                : mIsShowLongImageTag ? getResources().getString(R.string.image_tag_long) : null;
        if (tag == null) {
            return;
        }
        // Padding is a third of the text size and the box follows the text; e.g. text size 30,
        // text width 60 and a 200 by 200 view give padding 10 and a box from (120, 150) to (200,
        // 200).
        float padding = mTagPaint.getTextSize() / 3;
        float textWidth = mTagPaint.measureText(tag);
        float left = getWidth() - textWidth - padding * 2;
        float top = getHeight() - mTagPaint.getTextSize() - padding * 2;
        canvas.drawRect(left, top, getWidth(), getHeight(), mTagBgPaint);
        // The baseline sits padding plus the font's descent above the bottom edge, so letters that
        // drop below the line stay inside the box.
        canvas.drawText(tag, left + padding, getHeight() - padding - mTagPaint.descent(), mTagPaint);
    }
}
