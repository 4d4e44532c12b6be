/*
 * Only clears its JsonCacheStore kind: clearTable hands KIND to JsonCacheStore.clear, and this
 * wrapper has no methods for reading or writing entries.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 动态的工具栏状态（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "DynamicToolBean";

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
