/*
 * Adds nothing of its own; it only forwards the injected Application to CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class WithdrawalsListBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public WithdrawalsListBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
