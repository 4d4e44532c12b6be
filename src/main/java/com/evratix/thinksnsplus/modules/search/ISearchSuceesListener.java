/*
 * Callback that reports a keyword whose search succeeded, so that it can be saved to history.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * 搜索成功回调，用于保存搜索历史
 */
public interface ISearchSuceesListener {
    void onSearchSucees(String keyWords);
}
