// Stand-in for LiuhaiScreenTools, not served on Maven Central: only the members this project calls.
package com.zhiqi.liuhaitools;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Notch (display cutout) helpers for full-screen pages.
 */
public class LiuhaiScreenTools {
    private static final LiuhaiScreenTools INSTANCE = new LiuhaiScreenTools();

    public static LiuhaiScreenTools getInstance() {
        return INSTANCE;
    }

    /** Whether the window's display has a cutout; known once the window is attached (API 28+). */
    public boolean hasNotchScreen(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = window.getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Lets the window's content extend into the cutout area beside the notch (API 28+). */
    public void fitNotchScreen(Window window, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    /** Same as {@link #fitNotchScreen}: the content uses the cutout area (API 28+). */
    public void adaptNotchScreen(Window window, Context context) {
        fitNotchScreen(window, context);
    }
}
