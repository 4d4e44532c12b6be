/*
 * Item decoration that gives each RecyclerView cell fixed padding. When includeEdge is false it
 * instead spreads the horizontal space across the grid columns and drops the top of the first row
 * and the bottom of the last row.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the cells of a grid (px); with includeEdge also on the outer edges.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final boolean mIncludeEdge;

    /**
     * @param horizontalSpace space between columns
     * @param verticalSpace   space between rows
     */
    public CircleGridDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        // Each gap is split in half, one half per side; integer division drops an odd pixel, so 25
        // gives 12 on each side.
        this(horizontalSpace / 2, verticalSpace / 2, horizontalSpace / 2, verticalSpace / 2, includeEdge);
    }

    /**
     * Each cell gets the given space on each side.
     */
    public CircleGridDecoration(int left, int top, int right, int bottom, boolean includeEdge) {
        this.mLeft = left;
        this.mTop = top;
        this.mRight = right;
        this.mBottom = bottom;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
        if (mIncludeEdge) {
            // With includeEdge set, every cell keeps the four offsets set above.
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        int spacing = mLeft + mRight;
        // This is the same split GridDecoration uses, over spacing = left + right. With 3 columns
        // and spacing 30 the columns get left/right 0/20, 10/10 and 20/0, so each inner gap is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = 0;
        }
        // The last row starts at itemCount minus its own size. For 7 items in 3 columns, 7 % 3 =
        // 1, so only position 6 is in it; for 6 items the remainder is 0, so positions 3 to 5 are.
        if (position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount)) {
            outRect.bottom = 0;
        }
    }
}
