package com.evratix.thinksnsplus.modules.tool.ctrl;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 控制面板: the presenter reads and saves the device's parameters and registers the device; the
 * view gets the read parameters.
 */
public interface ControlContract {

    interface View extends IBaseView<Presenter> {

        void getDeviceParameter(Object object);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getDeviceParameter(String deviceId, String test);

        void addDeviceParameter(String deviceId, String paramName, String paramValue, String paramType);

        void addDevice(String deviceName, String deviceId, String deviceType);
    }
}
