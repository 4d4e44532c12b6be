/*
 * Drives views through real touch dispatch and checks that a screen's controls can be reached. tap
 * finds where a view is drawn and asks topTouchable which shown, clickable view lies uppermost at
 * its centre. It fails unless that view is the target or its ancestor or descendant, then sends a
 * down and an up through the root and runs the main looper. faults walks the tree and lists each
 * control with an id that is 0 px, or lies outside the root and inside no scrolling container;
 * assertUsable fails with that list. describe gives the class, resource name, window position and
 * size used in every failure message.
 */
package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Follows a screen by touch as a user would: a tap lands where the view is shown, on what lies on top there. */
final class ScreenWalk {

    private ScreenWalk() {
    }

    /** Taps the middle of the view, through the window, after checking that the touch reaches it. */
    static void tap(View view) {
        View root = view.getRootView();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, so a view that
        // is clipped away entirely, or has no size, fails here before any hit test.
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() == 0 || shown.height() == 0) {
            fail("not on the screen: " + describe(view));
        }
        int x = shown.centerX();
        int y = shown.centerY();
        View hit = topTouchable(root, x, y);
        // A match in either direction is accepted. A tap on a text inside a clickable row reaches
        // the row, and a tap on a layout whose child button takes the touch still counts.
        if (hit == null || !(isAncestor(view, hit) || isAncestor(hit, view))) {
            fail(describe(view) + " is covered at (" + x + "," + y + ") by " + (hit == null ? "nothing" : describe(hit)));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share one down time, and the up comes 50 ms later in event time, so the pair
        // reads as a short tap at a single point.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // MotionEvents come from a pool; recycling hands them back after dispatch, so they must
        // not be touched afterwards.
        down.recycle();
        up.recycle();
        // A View posts its click to the message queue on ACTION_UP, so without idling here the
        // click listener would not yet have run when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id that is on the screen, where pages each hold one. */
    static View shown(View view, int id) {
        // The search is depth-first and returns the first match in child order. Among ViewPager
        // pages that reuse one id, only the page with a visible rectangle qualifies. The result is
        // null when no view with the id is on screen.
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a field and types into it. */
    static void type(View field, String text) {
        tap(field);
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each control or text that code looks up (it has an id) and shows, but that is 0 px or off the screen. */
    static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        // The screen rectangle is the root's own size starting at 0,0, which equals window
        // coordinates when the root is the window's decor view.
        collectFaults(root, new Rect(0, 0, root.getWidth(), root.getHeight()), faults);
        return faults;
    }

    static void assertUsable(View root, String screen) {
        List<String> faults = faults(root);
        assertTrue(screen + ": " + String.join("\n", faults), faults.isEmpty());
    }

    private static void collectFaults(View view, Rect screen, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view counts as a control when it has a click listener, is an edit field, or shows
        // non-empty text; && binds tighter than ||, so the text test applies only to TextViews.
        boolean control = view.hasOnClickListeners() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Views without an id are not reported.
        if (control && view.getId() != View.NO_ID) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // An empty rectangle intersects nothing, so a 0-size view counts as on screen when its
            // top-left corner lies inside. For example, a 0x0 view at 100,200 on a 720x1280 root
            // is on screen and is reported as 0 px.
            boolean onScreen = place.isEmpty() ? screen.contains(place.left, place.top) : Rect.intersects(place, screen);
            // A view outside the root is accepted when an ancestor scrolls or pages, because the
            // user can bring it into view. A 0-size view outside the root is reported only as off
            // the screen.
            if (!onScreen && !inScroller(view)) {
                faults.add("off the screen: " + describe(view));
            } else if (onScreen && place.isEmpty()) {
                faults.add("0 px: " + describe(view));
            }
        }
        // Lists and recycler views are not descended into; their rows are made by adapters and may
        // lie outside the visible area.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView || view instanceof AbsListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // a pager's pages beside the shown one are checked when they are shown
                if (!(group instanceof ViewPager) || group.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                    collectFaults(group.getChildAt(i), screen, faults);
                }
            }
        }
    }

    private static boolean inScroller(View view) {
        // The walk climbs parents until it reaches one that is not a View, which ends it at the
        // top of the hierarchy.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof ViewPager || parent instanceof RecyclerView || parent instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at (x, y) goes to first: the topmost shown, clickable one. */
    private static View topTouchable(View view, int x, int y) {
        if (!view.isShown()) {
            return null;
        }
        Rect shown = new Rect();
        // A view whose visible part misses the point prunes its whole subtree from the search.
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, because later children draw on top and
            // receive touches first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topTouchable(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that contains the point but is not clickable returns null, so the search goes on
        // with its earlier siblings and then its parent.
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // The view itself counts, so isAncestor(v, v) is true.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    static String describe(View view) {
        String id;
        try {
            // getResourceEntryName gives the bare entry name, such as "tv_login". An id with no
            // resource entry falls back to hex.
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = "#" + Integer.toHexString(view.getId());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The position is in window coordinates, the same ones collectFaults compares against.
        return view.getClass().getSimpleName() + " " + id + " at " + at[0] + "," + at[1] + " size " + view.getWidth()
                + "x" + view.getHeight();
    }
}
