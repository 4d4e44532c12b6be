/*
 * Lays out every adapter item on each layout pass, filling rows left to right inside the padding.
 * A new row starts when the next item would pass the right edge. verticalOffset and totalHeight,
 * both kept from the last layout, let scrollVerticallyBy clamp scrolling and move the children.
 * Each relayout keeps the current offset and pulls it back when the content has shrunk.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局: items are placed left to right and wrap to a new row when the width is used up; the
 * list scrolls vertically when the rows are taller than the RecyclerView.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Distance scrolled from the top, kept between 0 and totalHeight minus the view height.
     */
    private int verticalOffset = 0;
    /**
     * Set by onLayoutChildren and read by scrolling, so there is no scroll range before the first
     * layout.
     */
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure wrap_content sizes by running this layout.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views go to scrap, and every item is laid out again from scratch.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        // Every item is bound and added whether it is visible or not; nothing is recycled while
        // scrolling.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row starts
            // at left and overflows instead of leaving an empty row. For example, with left 0,
            // right 300 and items 120 wide, the third item would end at 360, so it moves to x 0 on
            // the next row.
            if (x + fullW > right && x > left) {
                // 换行
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Subtracting verticalOffset keeps the current scroll position after a relayout.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - verticalOffset,
                    x + lp.leftMargin + w, y + lp.topMargin + h - verticalOffset);
            x += fullW;
            rowHeight = Math.max(rowHeight, fullH);
        }
        // The bottom of the last row plus the bottom padding.
        totalHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // When the content is now shorter, the offset is lowered to the new maximum and the
        // children move down by the difference. For example, offset 200 with a new maximum of 120
        // shifts the children 80 px down and sets the offset to 120.
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        // Clamps at the top: offset 30 with dy -50 gives a travel of -30.
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (verticalOffset + dy > maxOffset) {
            // Clamps at the bottom: offset 50, maximum 100 and dy 80 give a travel of 50.
            travel = maxOffset - verticalOffset;
        }
        verticalOffset += travel;
        // Children move opposite to the scroll direction.
        offsetChildrenVertical(-travel);
        // Returning the clamped distance tells RecyclerView how much was consumed, so scrolling
        // stops at the edges.
        return travel;
    }
}
