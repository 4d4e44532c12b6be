/*
 * Holds the Application context through CommonCacheImpl and adds no storage methods of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class FlushMessageBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public FlushMessageBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
