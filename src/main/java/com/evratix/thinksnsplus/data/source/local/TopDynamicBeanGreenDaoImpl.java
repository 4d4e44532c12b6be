/*
 * Provides only clearTable, which deletes rows whose kind is TopDynamicBean or starts with
 * TopDynamicBean_ in JsonCacheStore.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 置顶动态（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "TopDynamicBean";

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
