/*
 * Enum of search-history categories, each of which carries a fixed int value.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * 搜索历史的类别
 */
public enum SearchModel {
    /**
     * 全部
     */
    HISTORY_MODE_ALL(0),
    /**
     * 知识
     */
    HISTORY_MODE_DRAROLIO(1),
    /**
     * 商品
     */
    HISTORY_MODE_GOODS(2);

    /**
     * value is public and final, so callers can read the number directly, for example
     * HISTORY_MODE_GOODS.value gives 2.
     */
    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
