/*
 * Presenter for the start device-choice screen; it adds nothing to AppBasePresenter and only
 * passes the injected view to its constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class StartChooseDevicePresenter extends AppBasePresenter<StartChooseDeviceContract.View> implements StartChooseDeviceContract.Presenter {

    @Inject
    public StartChooseDevicePresenter(StartChooseDeviceContract.View rootView) {
        super(rootView);
    }
}
