/*
 * A text view for post bodies that can append a tappable "look more" link and can cut text to fit
 * its width. keyAndMore reads mNeedLookMore, which must be set beforehand through setNeedLookMore,
 * to choose between plain text and text plus the link. A tap on the link goes to the listener from
 * setOnToucheSpanClickListener. updateForRecyclerView truncates text with an ellipsis to fit the
 * current maximum number of lines.
 */
package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 动态正文：内容较长时在末尾加上可点击的 "查看全文"。
 */
public class SpanTextViewWithEllipsize extends AppCompatTextView {
    private boolean mCanLookWords = true;
    /**
     * False by default, so keyAndMore shows plain text until setNeedLookMore(true) is called.
     */
    private boolean mNeedLookMore;
    private OnToucheSpanClickListener mOnToucheSpanClickListener;

    public SpanTextViewWithEllipsize(Context context) {
        super(context);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param canLookWords 是否已付费，可以看全文
     */
    public void setCanLookWords(boolean canLookWords) {
        mCanLookWords = canLookWords;
    }

    public void setNeedLookMore(boolean needLookMore) {
        mNeedLookMore = needLookMore;
    }

    public void setOnToucheSpanClickListener(OnToucheSpanClickListener listener) {
        mOnToucheSpanClickListener = listener;
    }

    /**
     * 显示内容，需要时在末尾加上 "查看全文"
     */
    public void keyAndMore(String content) {
        if (!mNeedLookMore) {
            setText(content);
            return;
        }
        String more = getResources().getString(R.string.look_more);
        // The label follows the content directly, so the span runs from content.length() to the
        // end; e.g. 10 characters of content and a 4-character label give the span 10 to 14.
        SpannableStringBuilder builder = new SpannableStringBuilder(content).append(more);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mOnToucheSpanClickListener != null) {
                    mOnToucheSpanClickListener.onToucheSpanClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.look_more));
                ds.setUnderlineText(false);
            }
        }, content.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        // LinkMovementMethod is what lets taps reach the ClickableSpan; without it the link would
        // only be coloured.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 列表复用时按当前宽度和最大行数重新截断内容
     */
    public void updateForRecyclerView(CharSequence text, int width) {
        int maxLines = getMaxLines();
        // With no width, or no line limit (TextView reports Integer.MAX_VALUE when none is set),
        // there is nothing to fit, so the text is shown whole.
        if (width <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            setText(text);
            return;
        }
        // The room is approximated as width times lines, e.g. 300 px and 2 lines allow 600 px of
        // single-line text before the end is replaced by an ellipsis.
        setText(TextUtils.ellipsize(text, getPaint(), (float) width * maxLines, TextUtils.TruncateAt.END));
    }

    public interface OnToucheSpanClickListener {
        void onToucheSpanClick(View view);
    }
}
