/*
 * Shows a count in a small red rounded label and hides itself when the count is not positive. The
 * constructor sets the look in code: white 11sp text, 4dp side padding and a red background with a
 * 9dp corner radius. setTargetView moves the badge next to a target view. It reuses the target's
 * FrameLayout parent, or wraps the target in a new FrameLayout at the same index, where END|TOP
 * gravity puts the badge in the top-right corner. setBadgeMargin then shifts it through its margin
 * params.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标：显示数量的小红点，数量为 0 时隐藏；可贴在任意 View 的右上角。
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padding = dp2px(4);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp2px(9));
        background.setColor(Color.RED);
        setBackground(background);
        // The default FrameLayout params give top-right placement and supply the
        // MarginLayoutParams that setBadgeMargin casts to; params that are already set are kept.
        if (getLayoutParams() == null) {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // A zero or negative count hides the view but still sets the text, e.g. 0 leaves "0" under
        // GONE, while 5 shows "5".
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /**
     * 外边距，单位 dp
     */
    public void setBadgeMargin(int leftDp, int topDp, int rightDp, int bottomDp) {
        // Precondition: the current params are MarginLayoutParams, as the constructor default is.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.leftMargin = dp2px(leftDp);
        params.topMargin = dp2px(topDp);
        params.rightMargin = dp2px(rightDp);
        params.bottomMargin = dp2px(bottomDp);
        setLayoutParams(params);
    }

    /**
     * 把角标贴到 target 的右上角：target 在其父布局中的位置换成一个包着 target 和角标的 FrameLayout
     */
    public void setTargetView(View target) {
        // Leaves any previous parent first, so calling this again moves the badge, and a null
        // target just removes it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(this);
        }
    }

    /**
     * applyDimension multiplies by the screen density and the cast truncates, e.g. 9dp at density
     * 2.75 gives 24.75, stored as 24px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
