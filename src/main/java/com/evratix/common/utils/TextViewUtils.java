package com.evratix.common.utils;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Puts a text in a TextView with one coloured, clickable part (position start..end). When the
 * part may not be shown (disPlayText false, e.g. unpaid content) it is masked, and a tap on it
 * asks the listener (setSpanText) to unlock it with the note and amount.
 */
public class TextViewUtils {
    private static final char MASK = '*';

    private final TextView mTextView;
    private final String mOriginalText;
    private int mSpanTextColor;
    private int mStartPosition;
    private int mEndPosition;
    private int mDataPosition;
    private int mMaxLines;
    private int mNote;
    private long mAmount;
    private boolean mDisplayText = true;
    private OnSpanTextClickListener mSpanTextClickListener;
    private OnTextSpanComplete mOnTextSpanComplete;

    private TextViewUtils(TextView textView, String originalText) {
        this.mTextView = textView;
        this.mOriginalText = originalText == null ? "" : originalText;
        this.mSpanTextColor = textView.getCurrentTextColor();
        this.mEndPosition = this.mOriginalText.length();
    }

    public static TextViewUtils newInstance(TextView textView, String originalText) {
        return new TextViewUtils(textView, originalText);
    }

    public TextViewUtils spanTextColor(int color) {
        this.mSpanTextColor = color;
        return this;
    }

    public TextViewUtils position(int start, int end) {
        this.mStartPosition = start;
        this.mEndPosition = end;
        return this;
    }

    /**
     * @param dataPosition the item position handed back to the listener
     */
    public TextViewUtils dataPosition(int dataPosition) {
        this.mDataPosition = dataPosition;
        return this;
    }

    public TextViewUtils maxLines(int maxLines) {
        this.mMaxLines = maxLines;
        return this;
    }

    public TextViewUtils note(int note) {
        this.mNote = note;
        return this;
    }

    public TextViewUtils amount(long amount) {
        this.mAmount = amount;
        return this;
    }

    /**
     * @param displayText false to mask the span part
     */
    public TextViewUtils disPlayText(boolean displayText) {
        this.mDisplayText = displayText;
        return this;
    }

    public TextViewUtils onSpanTextClickListener(OnSpanTextClickListener listener) {
        this.mSpanTextClickListener = listener;
        return this;
    }

    public TextViewUtils onTextSpanComplete(OnTextSpanComplete onTextSpanComplete) {
        this.mOnTextSpanComplete = onTextSpanComplete;
        return this;
    }

    public void build() {
        int start = Math.max(0, Math.min(mStartPosition, mOriginalText.length()));
        int end = Math.max(start, Math.min(mEndPosition, mOriginalText.length()));
        SpannableStringBuilder builder = new SpannableStringBuilder(mOriginalText);
        if (!mDisplayText) {
            StringBuilder mask = new StringBuilder();
            for (int i = start; i < end; i++) {
                mask.append(MASK);
            }
            builder.replace(start, end, mask);
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mSpanTextClickListener != null) {
                    mSpanTextClickListener.setSpanText(mDataPosition, mNote, mAmount, mTextView, !mDisplayText);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mSpanTextColor);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mMaxLines > 0) {
            mTextView.setMaxLines(mMaxLines);
        }
        mTextView.setText(builder);
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        if (mOnTextSpanComplete != null) {
            mOnTextSpanComplete.onComplete();
        }
    }

    /**
     * @return the width of the text drawn with the paint, in px
     */
    public static int getTextWith(String text, Paint paint) {
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * @return how many characters of the text fit in one line of maxWidth
     */
    public static int getLineMaxNumber(String text, TextPaint paint, int maxWidth) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        return paint.breakText(text, true, maxWidth, null);
    }

    public interface OnSpanTextClickListener {
        /**
         * The span part was tapped.
         *
         * @param canNotRead true when the part is masked
         */
        void setSpanText(int position, int note, long amount, TextView view, boolean canNotRead);
    }

    public interface OnTextSpanComplete {
        void onComplete();
    }
}
