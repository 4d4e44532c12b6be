/*
 * Stores search history in JsonCacheStore with one kind per search type, named SearchHistoryBean_
 * followed by the type value. Saving puts a bean under that kind keyed by its text; reading lists
 * one type newest first; clearTable removes all types at once through the shared prefix.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索历史，按类型（SearchModel 的 value）分组，同一关键字只留最近一次（以 JSON 存在 JsonCacheStore）
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "SearchHistoryBean";

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * 保存一条搜索历史
     */
    public void saveHistoryDataByType(String content, int type) {
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setContent(content);
        bean.setType(type);
        bean.setCreate_time(System.currentTimeMillis());
        // Example: content "cat" with type 1 goes to kind "SearchHistoryBean_1", key "cat"; saving
        // "cat" again overwrites that row and moves it to the front.
        JsonCacheStore.get(mContext).put(KIND + "_" + type, content, bean);
    }

    /**
     * 某类型的搜索历史，最近的在前
     */
    public List<SearchHistoryBean> getHistoryListByType(int type) {
        return JsonCacheStore.get(mContext).list(KIND + "_" + type, SearchHistoryBean.class);
    }

    /**
     * 全部类型的搜索历史
     */
    public List<SearchHistoryBean> getMultiDataFromCache() {
        // Reads only the group saved under HISTORY_MODE_ALL's value; it does not merge the other
        // type groups.
        return getHistoryListByType(SearchModel.HISTORY_MODE_ALL.value);
    }

    public void clearTable() {
        // The prefix match in clear removes every SearchHistoryBean_ group, not just one type.
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
