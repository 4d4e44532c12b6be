/*
 * Pairs the scan screen's view and presenter types; neither adds anything to its base interface,
 * so the screen relies only on the inherited contract.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ScanDeviceCodeContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
