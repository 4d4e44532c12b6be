/*
 * Saves, lists and clears feed-type beans as JSON in JsonCacheStore under one kind, each keyed by
 * its id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态分类（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "FeedTypeBean";

    @Inject
    public FeedTypeGreenDaoImpl(Application context) {
        super(context);
    }

    public void saveMultiData(List<FeedTypeBean> multiData) {
        JsonCacheStore store = JsonCacheStore.get(mContext);
        for (FeedTypeBean bean : multiData) {
            // The key is the id as text, so id 3 is stored under "3". Two beans with the same id
            // use the same key, and a null list throws at the loop.
            store.put(KIND, String.valueOf(bean.getId()), bean);
        }
    }

    public List<FeedTypeBean> getMultiDataFromCache() {
        return JsonCacheStore.get(mContext).list(KIND, FeedTypeBean.class);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
