/*
 * Static helpers for views: loading resource drawables with bounds set and an optional tint,
 * looking up resource ids by name, reading the display size in pixels, filtering repeated clicks,
 * and blending two ARGB colours. Only isFastClick keeps state, and that state is one timestamp
 * shared by every caller in the process.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class UIUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    /**
     * @return the drawable with its bounds set, ready for setCompoundDrawables
     */
    public static Drawable getCompoundDrawables(Context context, int resImg) {
        Drawable drawable = ContextCompat.getDrawable(context, resImg);
        if (drawable != null) {
            // Compound drawables are drawn within their own bounds, so a drawable whose bounds
            // were never set would not show; the minimum size is used as the bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /**
     * @param color colour resource to tint with
     */
    public static Drawable getCompoundDrawables(Context context, int resImg, int color) {
        Drawable drawable = getCompoundDrawables(context, resImg);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color));
        }
        return drawable;
    }

    /**
     * @return the id of a resource by its name and type ("id", "mipmap", ...)
     */
    public static int getResourceByName(String name, String type, Context context) {
        // getIdentifier returns 0 when the app package has no resource of that name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return true when called again within half a second
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < FAST_CLICK_INTERVAL;
        // The time is stored even when the click counts as fast, so taps 400 ms apart keep
        // returning true; e.g. calls at 1000 and 1300 ms give 300 < 500, which is true.
        sLastClickTime = now;
        return fast;
    }

    /**
     * @return the colour between startColor (fraction 0) and endColor (fraction 1)
     */
    public static int getColor(int startColor, int endColor, float fraction) {
        // Clamped to 0..1, so e.g. 1.5 gives endColor. Each channel is interpolated and then
        // truncated: black to white at 0.5 gives 0 + 255 * 0.5 = 127.5, stored as 127.
        fraction = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction);
        int r = (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction);
        int g = (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction);
        int b = (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
