/*
 * Holds only the Application context handed to CommonCacheImpl and declares no storage methods of
 * its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class BackgroundRequestTaskBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
