/*
 * Shared base for popups that are set up through a self-typed builder and shown over the
 * activity's decor view. The constructor only copies the builder settings. A subclass then builds
 * its view and calls initWindow, which sets size, focus, outside touch, background and animation.
 * show dims the activity window to the builder's alpha and opens the popup at getShowGravity, and
 * dismiss sets full opacity again.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * 弹框基类：从屏幕底部弹出，显示时按 backgroundAlpha 调暗页面。子类的 Builder 继承 {@link CBuilder}。
 */
public class CustomPopupWindow extends PopupWindow {
    protected Activity mActivity;
    protected boolean mIsOutsideTouch;
    protected boolean mIsFocus;
    /**
     * Alpha applied to the whole activity window while the popup is shown; 1 means no dimming.
     */
    protected float mAlpha = 1f;
    protected int mAnimationStyle;

    protected CustomPopupWindow(CBuilder<?> builder) {
        mActivity = builder.activity;
        mIsOutsideTouch = builder.isOutsideTouch;
        mIsFocus = builder.isFocus;
        mAlpha = builder.alpha;
        mAnimationStyle = builder.animationStyle;
    }

    /**
     * 设置内容并完成弹框的通用配置，子类在构造完视图后调用
     */
    protected void initWindow(View contentView) {
        setContentView(contentView);
        // Centred popups get four fifths of the screen width, e.g. 864px on a 1080px-wide display;
        // every other gravity spans the full width.
        setWidth(getShowGravity() == Gravity.CENTER
                ? mActivity.getResources().getDisplayMetrics().widthPixels * 4 / 5 : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(mIsFocus);
        setOutsideTouchable(mIsOutsideTouch);
        // A transparent window background, so only the content's own container background shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0 means no style was chosen, so the platform's default animation stays in place.
        if (mAnimationStyle != 0) {
            setAnimationStyle(mAnimationStyle);
        }
    }

    /**
     * 竖向排列的内容容器（白色背景）
     */
    protected LinearLayout newContainer() {
        LinearLayout container = new LinearLayout(mActivity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.popup_bg));
        return container;
    }

    /**
     * 居中的一行文字，字号单位 sp
     */
    protected TextView newText(CharSequence text, int color, float textSizeSp) {
        TextView textView = new TextView(mActivity);
        int padding = mActivity.getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(color);
        textView.setText(text);
        return textView;
    }

    protected int getShowGravity() {
        return Gravity.BOTTOM;
    }

    public void show() {
        // Returns early without an activity or when already showing, so repeated calls neither
        // stack windows nor dim again.
        if (mActivity == null || isShowing()) {
            return;
        }
        // The window is dimmed first, then the popup opens at the chosen gravity with zero
        // offsets, using the decor view as its parent.
        setWindowAlpha(mAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), getShowGravity(), 0, 0);
    }

    public void hide() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Sets the activity window back to full opacity after every dismissal that goes through
        // this method, including hide.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (mActivity == null) {
            return;
        }
        // Edits to the params take effect only after setAttributes, so they are written back after
        // alpha is changed.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    @SuppressWarnings("unchecked")
    public static class CBuilder<B extends CBuilder<B>> {
        protected Activity activity;
        /**
         * Defaults are outside touch and focus on, no dimming and the default animation; the
         * activity must be supplied through with before build, because the subclass constructors
         * build their views from it.
         */
        protected boolean isOutsideTouch = true;
        protected boolean isFocus = true;
        protected float alpha = 1f;
        protected int animationStyle;

        public B with(Activity activity) {
            this.activity = activity;
            return (B) this;
        }

        public B isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return (B) this;
        }

        public B isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return (B) this;
        }

        public B backgroundAlpha(float alpha) {
            this.alpha = alpha;
            return (B) this;
        }

        public B animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return (B) this;
        }

        /**
         * 高度随内容（弹框总是如此）
         */
        public B isWrap(boolean isWrap) {
            return (B) this;
        }

        /**
         * 内容布局；弹框的视图由代码生成，此设置不改变显示
         */
        public B contentView(int contentViewId) {
            return (B) this;
        }
    }
}
