/*
 * Pairs the screen's view and presenter: addDevice takes a device name, sn, version, project name,
 * pid, vid and mac as strings, and the view receives onSucessAddDevice on success or onErrors with
 * a message.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface DeviceSettingContract {
    interface View extends IBaseView<Presenter> {

        void onSucessAddDevice();

        void onErrors(String str);
    }

    interface Presenter extends IBaseTouristPresenter {
        void addDevice(String deviceName, String sn, String version, String projectName, String pid, String vid, String mac);
    }
}
