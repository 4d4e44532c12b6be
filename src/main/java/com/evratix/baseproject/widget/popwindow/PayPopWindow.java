/*
 * A centred confirmation popup built in code from its builder: an optional title, an optional
 * description in which one phrase can be tapped as a link, an optional amount line, and a row of
 * two equal-width buttons. The builder is kept and read both while the view is built and later
 * inside the click handlers. buildDescr finds the link phrase in the description and wraps it in a
 * clickable span drawn in the link colour.
 */
package com.evratix.baseproject.widget.popwindow;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 居中的付费确认弹框：标题，说明（其中的链接文字可点击），金额，两个按钮。
 */
public class PayPopWindow extends CustomPopupWindow {
    private final Builder mBuilder;

    protected PayPopWindow(Builder builder) {
        super(builder);
        mBuilder = builder;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected int getShowGravity() {
        return Gravity.CENTER;
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int titleColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        if (!TextUtils.isEmpty(mBuilder.titleStr)) {
            root.addView(newText(mBuilder.titleStr, titleColor, 17));
        }
        if (!TextUtils.isEmpty(mBuilder.descrStr)) {
            // linksColor2 is a colour resource id resolved here; 0 falls back to the popup_des
            // resource.
            TextView descr = newText(buildDescr(), ContextCompat.getColor(mActivity, mBuilder.linksColor2 != 0
                    ? mBuilder.linksColor2 : R.color.popup_des), 14);
            // Without LinkMovementMethod the ClickableSpan would still be drawn, but taps on it
            // would not reach onClick.
            descr.setMovementMethod(LinkMovementMethod.getInstance());
            root.addView(descr);
        }
        if (!TextUtils.isEmpty(mBuilder.moneyStr)) {
            root.addView(newText(mBuilder.moneyStr, titleColor, 15));
        }
        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons are always added, even when their text is unset, and each takes half the
        // row through weight 1.
        TextView item1 = newText(mBuilder.item1Str, titleColor, 16);
        item1.setOnClickListener(v -> {
            // Listeners are read from the builder at tap time, and neither button closes the popup
            // itself.
            if (mBuilder.item1ClickListener != null) {
                mBuilder.item1ClickListener.onClicked();
            }
        });
        TextView item2 = newText(mBuilder.item2Str, titleColor, 16);
        item2.setOnClickListener(v -> {
            if (mBuilder.item2ClickListener != null) {
                mBuilder.item2ClickListener.onClicked();
            }
        });
        buttons.addView(item1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(item2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private CharSequence buildDescr() {
        String descr = mBuilder.descrStr;
        // Only the first match is linked; e.g. the description "Read the terms first" with link
        // text "terms" gives start 9 and end 14. Empty link text, or text not found, returns the
        // plain description.
        int start = TextUtils.isEmpty(mBuilder.linksStr) ? -1 : descr.indexOf(mBuilder.linksStr);
        if (start < 0) {
            return descr;
        }
        SpannableString spannable = new SpannableString(descr);
        // linksColor1 is also a colour resource id, with look_more as the fallback.
        int linkColor = ContextCompat.getColor(mActivity, mBuilder.linksColor1 != 0 ? mBuilder.linksColor1 : R.color.look_more);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A link tap calls the link listener's onClicked when one is set; the popup stays
                // open.
                if (mBuilder.linkClickListener != null) {
                    mBuilder.linkClickListener.onClicked();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link style with the resolved colour and no underline.
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, start + mBuilder.linksStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public interface CenterPopWindowItemClickListener {
        void onClicked();
    }

    public interface CenterPopWindowLinkClickListener {
        void onClicked();

        void onLongClick();
    }

    /**
     * All fields start unset: colour ids of 0 select the defaults, null texts leave out the
     * optional lines, and null listeners make taps do nothing.
     */
    public static class Builder extends CBuilder<Builder> {
        private int linksColor1;
        private int linksColor2;
        private String titleStr;
        private String descrStr;
        private String linksStr;
        private String item1Str;
        private String item2Str;
        private String moneyStr;
        private CenterPopWindowItemClickListener item1ClickListener;
        private CenterPopWindowItemClickListener item2ClickListener;
        private CenterPopWindowLinkClickListener linkClickListener;

        /** 链接文字的颜色 */
        public Builder buildLinksColor1(int colorRes) {
            this.linksColor1 = colorRes;
            return this;
        }

        /** 说明文字的颜色 */
        public Builder buildLinksColor2(int colorRes) {
            this.linksColor2 = colorRes;
            return this;
        }

        public Builder buildTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder buildDescrStr(String descrStr) {
            this.descrStr = descrStr;
            return this;
        }

        public Builder buildLinksStr(String linksStr) {
            this.linksStr = linksStr;
            return this;
        }

        public Builder buildItem1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder buildItem2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder buildMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowItem2ClickListener(CenterPopWindowItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowLinkClickListener(CenterPopWindowLinkClickListener listener) {
            this.linkClickListener = listener;
            return this;
        }

        public PayPopWindow build() {
            return new PayPopWindow(this);
        }
    }
}
