/*
 * Defines the two sides of the device-add screen. The View receives results and errors, and the
 * Presenter issues requests for hint lists, products, user tokens and device registration.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface DeviceAddContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String errors);
        /**
         * Add failures have their own callback, separate from onErrors, so the view can handle a
         * failed add apart from other errors.
         */
        void onAddErrors(String errors);
        void onSucessAddDevice();
        void onSucessHint(List<DeviceListBean> hintList);
        void onSuccessProductList(ProcuctBean procuctBean);

        void onSuccessUserToken(UserTokenBean userTokenBean);

        void startAddDevice();
    }

    interface Presenter extends IBaseTouristPresenter {
        void getDeviceListHint();

        void getProductList();
        void getUserToken();
        void addDevice(String name, String code , String remark ,
                       String sn ,String mac,String version, String regedit,int type);

    }
}
