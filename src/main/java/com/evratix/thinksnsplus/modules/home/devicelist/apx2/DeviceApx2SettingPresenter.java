/*
 * Presenter for the settings screen that only passes its view to AppBasePresenter; context and
 * repository are set after construction by the members injector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeviceApx2SettingPresenter extends AppBasePresenter<DeviceApx2SettingContract.View>
        implements DeviceApx2SettingContract.Presenter {

    @Inject
    public DeviceApx2SettingPresenter(DeviceApx2SettingContract.View rootView) {
        super(rootView);
    }
}
