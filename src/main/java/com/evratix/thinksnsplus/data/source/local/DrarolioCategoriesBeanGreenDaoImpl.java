/*
 * Wraps the Application context in CommonCacheImpl and declares no members of its own beyond the
 * injectable constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DrarolioCategoriesBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DrarolioCategoriesBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
