/*
 * Presenter for the device-choice screen. It adds no behavior and only passes the injected view to
 * AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ChooseDevicePresenter extends AppBasePresenter<ChooseDeviceContract.View>
    implements ChooseDeviceContract.Presenter {
    @Inject
    public ChooseDevicePresenter(ChooseDeviceContract.View rootView) {
        super(rootView);
    }


}
