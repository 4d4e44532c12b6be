/*
 * Adds nothing of its own; it only passes the injected Application to CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class WalletBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public WalletBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
