/*
 * Maps the two scroll directions HorizontalView supports onto RecyclerView's orientation
 * constants; setOrientation passes these constants to the layout manager.
 */
package com.evratix.thinksnsplus.modules.tango.make.view.horizontalview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HorizontalView 的滚动方向
 */
public enum DSVOrientation {

    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    /**
     * 对应 RecyclerView 的方向常量
     */
    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
