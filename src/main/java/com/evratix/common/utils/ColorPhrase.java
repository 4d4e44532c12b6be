package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts inside the separators ("{}" by default, e.g. "<>")
 * get the inner colour, the rest the outer colour; the separators are removed.
 */
public class ColorPhrase {
    private final CharSequence mPattern;
    private String mSeparator = "{}";
    private int mInnerColor = 0xFFE52929;
    private int mOuterColor = 0xFF666666;

    private ColorPhrase(CharSequence pattern) {
        this.mPattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * @param separator two characters: the opening and the closing one
     */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters");
        }
        this.mSeparator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        this.mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        this.mOuterColor = color;
        return this;
    }

    public CharSequence format() {
        char open = mSeparator.charAt(0);
        char close = mSeparator.charAt(1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = mPattern == null ? "" : mPattern.toString();
        int i = 0;
        while (i < text.length()) {
            int start = text.indexOf(open, i);
            int end = start < 0 ? -1 : text.indexOf(close, start + 1);
            if (start < 0 || end < 0) {
                append(builder, text.substring(i), mOuterColor);
                break;
            }
            append(builder, text.substring(i, start), mOuterColor);
            append(builder, text.substring(start + 1, end), mInnerColor);
            i = end + 1;
        }
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String part, int color) {
        if (part.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(part);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
