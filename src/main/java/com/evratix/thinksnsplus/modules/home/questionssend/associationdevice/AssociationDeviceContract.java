/*
 * Pairs the presenter and view of the device-choice screen. The presenter starts two remote loads,
 * and the view receives either the matching result callback or onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface AssociationDeviceContract {


    interface Presenter extends IBaseTouristPresenter {

        void getDeviceList();
        void getProductList();
    }

    interface View extends IBaseView<Presenter> {

        void onSucess(List<DeviceListBean> mlist);

        void onSuccessProductList(ProcuctBean mlist);

        void onErrors(String string);
    }
}
