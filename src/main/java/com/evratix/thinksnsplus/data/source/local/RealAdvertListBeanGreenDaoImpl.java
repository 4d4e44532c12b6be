/*
 * Adds nothing of its own; it only passes the injected Application on to CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class RealAdvertListBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
