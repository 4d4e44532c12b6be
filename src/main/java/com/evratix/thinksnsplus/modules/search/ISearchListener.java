/*
 * Callback that gives a list page the new search keyword whenever the search text changes.
 */
package com.evratix.thinksnsplus.modules.search;

/**
 * 搜索列表页接收搜索框关键字变化
 */
public interface ISearchListener {
    void onEditChanged(String keyWords);
}
