/*
 * Shows text cut to a line limit and ending in a colored expand suffix, or the full text ending in
 * a colored collapse suffix, and switches between the two when the view is clicked.
 * setOriginalText stores the text and resets it to collapsed, and both that setter and the click
 * listener call showText, which wraps the text in a StaticLayout at a known width to find where to
 * cut. Before layout gives the view a width, only a width passed to initWidth lets the text be
 * cut; otherwise it is shown whole.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evratix.thinksnsplus.R;

/**
 * 可展开 / 收起的文字：超过最大行数时截断并在末尾显示 "展开"，点击展开全文，全文末尾显示 "收起"。
 */
public class ExpandTextView extends AppCompatTextView {
    private CharSequence mOriginalText = "";
    private int mInitWidth;
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mIsExpanded;
    private boolean mCloseInNewLine;
    private int mOpenSuffixColor = Color.WHITE;
    private int mCloseSuffixColor = Color.WHITE;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The value is read after the superclass has applied the layout attributes; getMaxLines()
        // is not positive when no line limit is set, and that case is stored as Integer.MAX_VALUE,
        // meaning no limit.
        mMaxLines = getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE;
        setOnClickListener(v -> {
            // The flag flips even when the text fits, but showText ignores it in that case.
            mIsExpanded = !mIsExpanded;
            showText();
        });
    }

    /**
     * 计算截断位置时使用的宽度（像素）
     */
    public void initWidth(int width) {
        mInitWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // showText measures against this stored limit and calls super.setMaxLines itself, so
        // expanding to no limit leaves the stored value intact.
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * 展开 / 收起是否带动画；本实现直接切换
     */
    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        mCloseInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        mOpenSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        mCloseSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        mOriginalText = text == null ? "" : text;
        mIsExpanded = false;
        showText();
    }

    private void showText() {
        int width = mInitWidth > 0 ? mInitWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mMaxLines == Integer.MAX_VALUE) {
            super.setMaxLines(mMaxLines);
            setText(mOriginalText);
            return;
        }
        // The layout wraps the text at the chosen width the way the view would, so its line count
        // decides whether cutting is needed.
        StaticLayout layout = new StaticLayout(mOriginalText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false);
        if (layout.getLineCount() <= mMaxLines) {
            super.setMaxLines(mMaxLines);
            setText(mOriginalText);
            return;
        }
        SpannableStringBuilder builder;
        // When expanded, the line limit is lifted and the close string follows a space, or a line
        // break when setCloseInNewLine(true) was called.
        if (mIsExpanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            String close = getResources().getString(R.string.expand_close);
            builder = new SpannableStringBuilder(mOriginalText).append(mCloseInNewLine ? "\n" : " ");
            int start = builder.length();
            builder.append(close);
            builder.setSpan(new ForegroundColorSpan(mCloseSuffixColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            super.setMaxLines(mMaxLines);
            String open = getResources().getString(R.string.expand_open);
            // The cut leaves room for "… " (2 characters) plus the open string inside the first
            // mMaxLines lines: if those lines end at index 50 and the open string is 2 characters
            // long, cut is 46 and the result is 50 characters; Math.max keeps cut at 0 for very
            // short text.
            int end = layout.getLineEnd(mMaxLines - 1);
            int cut = Math.max(0, end - open.length() - 2);
            builder = new SpannableStringBuilder(mOriginalText.subSequence(0, cut)).append("… ");
            int start = builder.length();
            builder.append(open);
            builder.setSpan(new ForegroundColorSpan(mOpenSuffixColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
