/*
 * Defines the view and presenter roles for the Gc2h screen: the view reports failures as a message
 * string and successes as a list of TiXianBean entries.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeviceGc2hContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String msg);
        void onSucess(List<TiXianBean> msg);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
