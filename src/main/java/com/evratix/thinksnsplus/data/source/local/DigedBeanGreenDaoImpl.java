/*
 * Only clears its JsonCacheStore kind: clearTable passes KIND to JsonCacheStore.clear, and this
 * wrapper has no read or write methods.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 收到的赞（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class DigedBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "DigedBean";

    @Inject
    public DigedBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
