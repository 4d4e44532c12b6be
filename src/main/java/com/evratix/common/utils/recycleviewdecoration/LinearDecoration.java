/*
 * Item decoration that gives every item the same margins, whatever its position.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed space around each item of a linear list (px).
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    private final int mTop;
    private final int mBottom;
    private final int mLeft;
    private final int mRight;

    /**
     * The arguments come in the order top, bottom, left, right, not in Rect order.
     */
    public LinearDecoration(int top, int bottom, int left, int right) {
        this.mTop = top;
        this.mBottom = bottom;
        this.mLeft = left;
        this.mRight = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no position check, so neighbouring items are separated by bottom + top, and the
        // first and last items also get space at the list edges.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
