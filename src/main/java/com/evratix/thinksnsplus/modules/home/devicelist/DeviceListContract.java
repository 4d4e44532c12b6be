/*
 * Pairs the device list view callbacks with presenter requests. As DeviceListPresenter implements
 * them, each request reports its success through one view method, and every failure goes to
 * onErrors as a message string.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ConnecStateBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface DeviceListContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String errors);

        void onSucess(List<DeviceListBean> list);

        /**
         * Gets the same device list as onSucess, but only in answer to getDeviceListHint.
         */
        void onSucessHint(List<DeviceListBean> list);

        void onDeleteSuccess();

        void onSuccessConnetState(ConnecStateBean connecStateBean);

        void onSuccessProductList(ProcuctBean procuctBean);

        void onSucessAdd();
    }

    interface Presenter extends IBaseTouristPresenter {
        void getDeviceList();

        void getDeviceListHint();

        void deletaDeview(String id);

        void connetFirst();

        void getProductList();

        /**
         * The presenter forwards these seven values in order and appends one fixed extra argument
         * for the repository.
         */
        void addDevice(String deviceName, String sn, String version, String projectName, String pid, String vid, String mac);
    }
}
