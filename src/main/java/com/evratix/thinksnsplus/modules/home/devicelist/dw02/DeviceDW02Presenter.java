/*
 * Presenter whose injected constructor only hands the view to AppBasePresenter; it adds no
 * behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeviceDW02Presenter extends AppBasePresenter<DeviceDW02Contract.View> implements DeviceDW02Contract.Presenter {

    @Inject
    public DeviceDW02Presenter(DeviceDW02Contract.View rootView) {
        super(rootView);
    }
}
