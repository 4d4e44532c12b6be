/*
 * Provides only clearTable, which deletes rows whose kind is UserTagBean or starts with
 * UserTagBean_ in JsonCacheStore.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 用户标签（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "UserTagBean";

    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
