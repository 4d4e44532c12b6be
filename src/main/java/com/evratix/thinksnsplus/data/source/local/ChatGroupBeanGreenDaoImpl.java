/*
 * Carries only the Application context stored by CommonCacheImpl, adding nothing beyond the
 * inherited session accessors.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public ChatGroupBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
