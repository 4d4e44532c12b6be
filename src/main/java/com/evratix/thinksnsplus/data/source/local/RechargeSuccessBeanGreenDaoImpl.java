/*
 * Provides only clearTable, which deletes rows whose kind is RechargeSuccessBean or starts with
 * RechargeSuccessBean_ in JsonCacheStore.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;


import javax.inject.Inject;

/**
 * 充值记录（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "RechargeSuccessBean";

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
