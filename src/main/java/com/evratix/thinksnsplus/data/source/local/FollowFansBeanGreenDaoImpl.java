/*
 * Keeps the Application context via CommonCacheImpl and declares nothing else besides the
 * injectable constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class FollowFansBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public FollowFansBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
