/*
 * Has no members of its own; it only hands the injected Application to CommonCacheImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class UserCertificationInfoGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserCertificationInfoGreenDaoImpl(Application context) {
        super(context);
    }
}
