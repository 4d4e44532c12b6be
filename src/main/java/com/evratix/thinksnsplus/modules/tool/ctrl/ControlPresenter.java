package com.evratix.thinksnsplus.modules.tool.ctrl;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the control screen. The view comes through the constructor; the context and
 * repository are set after construction by ControlPresenter_MembersInjector.
 */
public class ControlPresenter extends AppBasePresenter<ControlContract.View>
        implements ControlContract.Presenter {

    @Inject
    public ControlPresenter(ControlContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDeviceParameter(String deviceId, String test) {

    }

    @Override
    public void addDeviceParameter(String deviceId, String paramName, String paramValue, String paramType) {

    }

    @Override
    public void addDevice(String deviceName, String deviceId, String deviceType) {

    }
}
