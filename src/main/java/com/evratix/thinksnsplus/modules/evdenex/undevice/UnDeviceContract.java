/*
 * Contract between the device screen's fragment and its presenter. The presenter fetches device
 * data by device name and reports back through onSucess with a bean or onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

public interface UnDeviceContract {


    interface View extends IBaseView<Presenter> {
        void onSucess(UndeviceMessageBean bean);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getDeviceMessage(String deviceName);

    }


}
