/*
 * Presenter for the install screen; it takes the contract view in its constructor and adds no
 * behavior of its own to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeviceInstallPresenter extends AppBasePresenter<DeviceInstallContract.View>
        implements DeviceInstallContract.Presenter {

    @Inject
    public DeviceInstallPresenter(DeviceInstallContract.View rootView) {
        super(rootView);
    }


}
