/*
 * Sends a device registration request through the inherited system repository and reports the
 * outcome to the device-setting view. The repository call returns a stream that addDevice
 * subscribes to at once. A BaseSubscribeForV2 routes thrown errors, server-reported failures and
 * success to three separate callbacks.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class DeviceSettingPresenter extends AppBasePresenter<DeviceSettingContract.View> implements DeviceSettingContract.Presenter {

    @Inject
    public DeviceSettingPresenter(DeviceSettingContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addDevice(String deviceName, String sn, String version, String projectName, String pid, String vid, String mac) {
        // The seven caller values go through in the same order, followed by the fixed string "1"
        // as the last argument.
        mSystemRepository.addDevice(deviceName, sn, version, projectName, pid, vid, mac, "1")
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // The base handling runs first. Then the view gets the throwable's
                        // message, which can be null for exceptions built without one.
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The returned data is ignored; the view is only told that the add went
                        // through.
                        mRootView.onSucessAddDevice();
                    }
                });
    }
}
