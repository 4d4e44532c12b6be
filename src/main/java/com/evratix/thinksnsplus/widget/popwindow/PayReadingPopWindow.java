/*
 * Shows a centred notice popup with a title, the Builder's text in a scroll area one third of the
 * screen high, and cancel and confirm buttons side by side. Either button first hides the window,
 * then tells the listener which side was tapped. The view is built once, in the constructor, from
 * the text and listener the Builder holds.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * 购买须知弹框：须知内容，左右两个按钮（取消 / 确定）。
 */
public class PayReadingPopWindow extends CustomPopupWindow {
    private final Builder mBuilder;

    protected PayReadingPopWindow(Builder builder) {
        super(builder);
        mBuilder = builder;
        initWindow(createContentView());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The gravity the base class uses when showing; CENTER puts this popup mid-screen.
     */
    @Override
    protected int getShowGravity() {
        return Gravity.CENTER;
    }

    private View createContentView() {
        LinearLayout root = newContainer();
        int textColor = ContextCompat.getColor(mActivity, R.color.popup_item);
        root.addView(newText(mActivity.getString(R.string.buying_reading), textColor, 17));
        ScrollView scrollView = new ScrollView(mActivity);
        TextView des = newText(mBuilder.desStr, ContextCompat.getColor(mActivity, R.color.popup_des), 14);
        // START aligns the text to the reading edge and replaces any gravity newText set.
        des.setGravity(Gravity.START);
        scrollView.addView(des);
        // Fixed at one third of the display height, for example 640 px on a 1920 px tall screen,
        // so long text scrolls instead of pushing the buttons off screen.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mActivity.getResources().getDisplayMetrics().heightPixels / 3));
        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView left = newText(mActivity.getString(R.string.popup_cancel), textColor, 16);
        left.setOnClickListener(v -> {
            // Hiding before the callback means anything the listener opens appears after this
            // popup is already gone.
            hide();
            if (mBuilder.itemClickListener != null) {
                mBuilder.itemClickListener.onLeftClicked();
            }
        });
        TextView right = newText(mActivity.getString(R.string.popup_sure), textColor, 16);
        right.setOnClickListener(v -> {
            hide();
            if (mBuilder.itemClickListener != null) {
                mBuilder.itemClickListener.onRightClicked();
            }
        });
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    /**
     * Right is the confirm button and left is the cancel button.
     */
    public interface CenterPopWindowItemClickListener {
        void onRightClicked();

        void onLeftClicked();
    }

    public static class Builder extends CBuilder<Builder> {
        private String desStr;
        private CenterPopWindowItemClickListener itemClickListener;

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public PayReadingPopWindow build() {
            return new PayReadingPopWindow(this);
        }
    }
}
