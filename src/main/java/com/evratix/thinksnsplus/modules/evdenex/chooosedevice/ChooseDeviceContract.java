/*
 * Pairs the device-choice view and presenter types; neither adds anything to its base interface.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ChooseDeviceContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBaseTouristPresenter {


    }
}
