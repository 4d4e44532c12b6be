// Stand-in for link_builder (this project's modified copy of com.klinkerapps:link_builder; the 2.0.5 on Maven Central
// lacks link metadata and the two-argument listeners): only the members this project calls.
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds each link's text in a TextView's text and makes it a clickable span. */
public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();
    private boolean findOnlyFirstMatches;

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    /** Whether only the first place each link's text occurs is linked. */
    public LinkBuilder setFindOnlyFirstMatchesForAnyLink(boolean findOnlyFirstMatches) {
        this.findOnlyFirstMatches = findOnlyFirstMatches;
        return this;
    }

    public LinkBuilder addLinks(List<Link> links) {
        this.links.addAll(links);
        return this;
    }

    /** Applies the links to the text view's text, sets it back and returns it. */
    public CharSequence build() {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        String plain = spannable.toString();
        for (Link link : links) {
            if (link.text == null || link.text.isEmpty()) {
                continue;
            }
            // Only the link's literal text is found here, wherever it occurs (each match starting
            // after the end of the one before). The library's Link can also be given a
            // regular-expression pattern, which this stub has no way to take.
            int start = plain.indexOf(link.text);
            while (start >= 0) {
                int end = start + link.text.length();
                spannable.setSpan(new TouchableSpan(link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (findOnlyFirstMatches) {
                    break;
                }
                start = plain.indexOf(link.text, end);
            }
        }
        textView.setText(spannable);
        MovementMethod method = textView.getMovementMethod();
        if (!(method instanceof LinkTouchMovementMethod) && textView.getLinksClickable()) {
            textView.setMovementMethod(new LinkTouchMovementMethod());
        }
        return spannable;
    }

    /** Draws a link in its colours and passes clicks to its listeners. */
    static class TouchableSpan extends ClickableSpan {
        final Link link;
        boolean touched;

        TouchableSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(android.view.View widget) {
            if (link.clickListener != null) {
                link.clickListener.onClick(link.text, link.linkMetadata);
            }
        }

        void onLongClick() {
            if (link.longClickListener != null) {
                link.longClickListener.onLongClick(link.text, link.linkMetadata);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            int color = link.textColor != 0 ? link.textColor : ds.linkColor;
            int highlighted = link.textColorOfHighlightedLink != 0 ? link.textColorOfHighlightedLink : color;
            ds.setUnderlineText(link.underlined);
            ds.setColor(touched ? highlighted : color);
            ds.bgColor = touched ? Color.argb(Math.round(Color.alpha(color) * link.highlightAlpha),
                    Color.red(color), Color.green(color), Color.blue(color)) : Color.TRANSPARENT;
        }
    }

    /** Marks the pressed span, and tells a tap from a long press on it. */
    static class LinkTouchMovementMethod extends LinkMovementMethod {
        private TouchableSpan pressedSpan;
        private boolean longPressed;
        private Runnable longPress;

        @Override
        public boolean onTouchEvent(final TextView widget, Spannable buffer, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressedSpan = spanAt(widget, buffer, event);
                    longPressed = false;
                    if (pressedSpan != null) {
                        final TouchableSpan span = pressedSpan;
                        span.touched = true;
                        Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                        longPress = () -> {
                            longPressed = true;
                            span.onLongClick();
                        };
                        widget.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                        widget.invalidate();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pressedSpan != null && spanAt(widget, buffer, event) != pressedSpan) {
                        release(widget, buffer);
                    }
                    return pressedSpan != null || super.onTouchEvent(widget, buffer, event);
                case MotionEvent.ACTION_UP:
                    if (pressedSpan != null) {
                        TouchableSpan span = pressedSpan;
                        boolean wasLong = longPressed;
                        release(widget, buffer);
                        if (!wasLong) {
                            span.onClick(widget);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (pressedSpan != null) {
                        release(widget, buffer);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private void release(TextView widget, Spannable buffer) {
            widget.removeCallbacks(longPress);
            pressedSpan.touched = false;
            pressedSpan = null;
            Selection.removeSelection(buffer);
            widget.invalidate();
        }

        private static TouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            TouchableSpan[] spans = buffer.getSpans(off, off, TouchableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
