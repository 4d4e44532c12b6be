// Stand-in for SmartRefreshLayout 1.x, not served on Maven Central: only the members this project calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * What a refresh layout is doing.
 */
public enum RefreshState {
    None(false),
    Refreshing(true),
    Loading(true);

    /** True while a refresh or load-more is running. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
