// Stand-in for TSnackbar (trycatch mysnackbar), not served on Maven Central: only the members this project calls.
package com.trycatch.mysnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A one-line message bar shown at the top of a layout, hidden again after its duration.
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final TextView mMessageView;
    private ProgressBar mLoadingView;
    private int mDuration;
    private final Runnable mDismissRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent) {
        mParent = parent;
        mView = new LinearLayout(parent.getContext());
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        mView.setPadding(padding, padding, padding, padding);
        mMessageView = new TextView(parent.getContext());
        mMessageView.setTextColor(Color.WHITE);
        mView.addView(mMessageView);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.mMessageView.setText(text);
        snackbar.mDuration = duration;
        return snackbar;
    }

    /**
     * Reuses the given snackbar, if any, with the new text and duration and without its loading
     * icon; otherwise makes a new one.
     */
    public static TSnackbar getTSnackBar(TSnackbar tSnackbar, View view, CharSequence text, int duration) {
        if (tSnackbar == null) {
            return make(view, text, duration);
        }
        tSnackbar.mMessageView.setText(text);
        tSnackbar.mDuration = duration;
        if (tSnackbar.mLoadingView != null) {
            tSnackbar.mView.removeView(tSnackbar.mLoadingView);
            tSnackbar.mLoadingView = null;
        }
        return tSnackbar;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        mView.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    /**
     * Adds a spinning loading icon before (left) or after (right) the text. A resId of 0 keeps the
     * default spinner look.
     */
    public TSnackbar addIconProgressLoading(int resId, boolean left, boolean right) {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(mParent.getContext());
            if (resId != 0) {
                mLoadingView.setIndeterminateDrawable(mParent.getContext().getResources().getDrawable(resId, null));
            }
            int size = (int) (20 * mParent.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mView.addView(mLoadingView, left || !right ? 0 : mView.getChildCount(), lp);
        }
        return this;
    }

    /**
     * Shows the bar; unless its duration is LENGTH_INDEFINITE it hides itself afterwards. A positive
     * duration is in milliseconds.
     */
    public void show() {
        if (mView.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (mParent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            } else if (mParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.TOP;
                lp = clp;
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mParent.addView(mView, lp);
        }
        sHandler.removeCallbacks(mDismissRunnable);
        if (mDuration != LENGTH_INDEFINITE) {
            sHandler.postDelayed(mDismissRunnable, mDuration > 0 ? mDuration
                    : mDuration == LENGTH_LONG ? LONG_DURATION_MS : SHORT_DURATION_MS);
        }
    }

    public void dismiss() {
        sHandler.removeCallbacks(mDismissRunnable);
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    /** The given view when it is a frame or coordinator layout, else the nearest one above it. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout || current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup) {
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
