/*
 * Provides only clearTable, which deletes rows whose kind is SystemConversationBean or starts with
 * SystemConversationBean_ in JsonCacheStore.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 系统消息（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "SystemConversationBean";

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
