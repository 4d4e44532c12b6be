/*
 * Presenter for the restore screen that declares no behavior of its own; its injected constructor
 * passes the view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeviceRestorePresenter extends AppBasePresenter<DeviceRestoreContract.View> implements
        DeviceRestoreContract.Presenter {

    @Inject
    public DeviceRestorePresenter(DeviceRestoreContract.View rootView) {
        super(rootView);
    }

}
