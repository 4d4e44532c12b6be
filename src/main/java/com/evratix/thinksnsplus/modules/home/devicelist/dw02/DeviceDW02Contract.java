/*
 * Contract that pairs the DW02 view and presenter. The view receives either a list of TiXianBean
 * results or an error string. The presenter declares nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeviceDW02Contract {
    interface View extends IBaseView<DeviceDW02Contract.Presenter> {
        void onSucess(List<TiXianBean> tiXianBeans);

        void onErrors(String err);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
