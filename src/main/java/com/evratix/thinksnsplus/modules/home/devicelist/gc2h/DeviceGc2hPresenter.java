/*
 * Presenter implementing DeviceGc2hContract.Presenter that only hands its view to AppBasePresenter
 * and adds nothing of its own.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeviceGc2hPresenter extends AppBasePresenter<DeviceGc2hContract.View>
        implements DeviceGc2hContract.Presenter {


    @Inject
    public DeviceGc2hPresenter(DeviceGc2hContract.View rootView) {
        super(rootView);
    }
}
