/*
 * Callback fired with the text of a search history entry that was clicked.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * 搜索历史条目点击回调
 */
public interface IHistoryCententClickListener {
    void onContentClick(String content);
}
