/*
 * Pairs the view and presenter interfaces of the start device-choice screen; neither adds members
 * to its base.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface StartChooseDeviceContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
