/*
 * A centred result popup built in code from its builder: an optional image, an optional tip line
 * under it, an optional error line, and a row of up to two buttons. Each part is added only when
 * its builder value is set. The button row spans the full width, so the buttons shown share it
 * equally.
 */
package com.evratix.baseproject.widget.popwindow;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 支付结果弹框：结果图片和说明，错误提示，两个按钮。
 */
public class PayResultPopwindow extends CustomPopupWindow {
    private final Builder mBuilder;

    protected PayResultPopwindow(Builder builder) {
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
        // Centres the children horizontally; this mainly affects the image, since the text rows
        // already centre their own text.
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        if (mBuilder.imageRes != 0) {
            ImageView image = new ImageView(mActivity);
            image.setImageResource(mBuilder.imageRes);
            root.addView(image);
        }
        int textColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        if (!TextUtils.isEmpty(mBuilder.imageTip)) {
            // imageTipColor is a colour resource id resolved here; 0 keeps the popup_item colour.
            root.addView(newText(mBuilder.imageTip, mBuilder.imageTipColor != 0
                    ? ContextCompat.getColor(mActivity, mBuilder.imageTipColor) : textColor, 16));
        }
        if (!TextUtils.isEmpty(mBuilder.errorTip)) {
            root.addView(newText(mBuilder.errorTip, ContextCompat.getColor(mActivity, R.color.popup_des), 13));
        }
        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // A button appears only with non-empty text and has weight 1, so two buttons split the row
        // in half and a single one fills it.
        if (!TextUtils.isEmpty(mBuilder.oneText)) {
            TextView one = newText(mBuilder.oneText, textColor, 16);
            // The builder's listener is attached as given, and nothing here hides the popup on
            // these taps.
            one.setOnClickListener(mBuilder.oneClickListener);
            buttons.addView(one, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!TextUtils.isEmpty(mBuilder.twoText)) {
            TextView two = newText(mBuilder.twoText, textColor, 16);
            two.setOnClickListener(mBuilder.twoClickListener);
            buttons.addView(two, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // MATCH_PARENT width gives the weighted buttons the whole row to share; with no button
        // text the row is still added, empty.
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public static class Builder extends CBuilder<Builder> {
        /**
         * 0 for imageRes or imageTipColor means unset, and null strings leave their rows out.
         */
        private int imageRes;
        private String imageTip;
        private int imageTipColor;
        private String errorTip;
        private String oneText;
        private String twoText;
        private View.OnClickListener oneClickListener;
        private View.OnClickListener twoClickListener;

        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder imageTip(String imageTip) {
            this.imageTip = imageTip;
            return this;
        }

        /**
         * @param colorRes 颜色资源，0 为默认颜色
         */
        public Builder imageTipColor(int colorRes) {
            this.imageTipColor = colorRes;
            return this;
        }

        public Builder errorTip(String errorTip) {
            this.errorTip = errorTip;
            return this;
        }

        public Builder oneText(String oneText) {
            this.oneText = oneText;
            return this;
        }

        public Builder twoText(String twoText) {
            this.twoText = twoText;
            return this;
        }

        public Builder onOneClickLisenter(View.OnClickListener listener) {
            this.oneClickListener = listener;
            return this;
        }

        public Builder onTwoClickLisenter(View.OnClickListener listener) {
            this.twoClickListener = listener;
            return this;
        }

        public PayResultPopwindow build() {
            return new PayResultPopwindow(this);
        }
    }
}
