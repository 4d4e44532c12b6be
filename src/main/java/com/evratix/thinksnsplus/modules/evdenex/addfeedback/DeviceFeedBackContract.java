/*
 * Pairs presenter requests for the device list, the user token and adding a device with the view
 * callbacks that report results or errors.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface DeviceFeedBackContract {
	
    interface View extends IBaseView<Presenter> {
        void onErrors(String message);
        void onSucess(List<DeviceListBean> data);
        void onSucessAdd();
        void onSuccessUserToken(UserTokenBean tokenBeanResp);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getDeviceList();
        void getUserToken();
        /**
         * Every device field is passed as a String, apart from pageNum, which is an int.
         */
        void addDevice(String sn,String mac,String type,String os,String model,String price,String body,int pageNum);

    }
}
