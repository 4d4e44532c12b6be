/*
 * Pairs the sheet dizi view's callbacks with the presenter's requests. getDeviceList answers
 * through onSucessDevice, addDevice through onSucessAddDevice, and getSigleSheetMusic through
 * onSheetMusicSucess or onSheetMusicError. Device failures arrive at onErrors.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface SheetDiziContract {
    public interface View extends IBaseView<SheetDiziContract.Presenter> {

        public void onErrors(String message);
        /**
         * Receives the whole device list reloaded after the add, not only the device that was
         * added.
         */
        public void onSucessAddDevice(List<DeviceListBean> deviceListBeans);
        public void onSucessDevice(List<DeviceListBean> deviceListBeans);

        public void onSheetMusicSucess(SheetMusicListBean sheetMusicBean);

        void onSheetMusicError(String message);
    }

    public interface Presenter extends IBasePresenter {
        public void addDevice(String deviceCode, String deviceName, String deviceType, String deviceSerial,String deviceVersion, String deviceModel, String deviceRemark);
        public void getDeviceList();
        public void getSigleSheetMusic(String sheetId);
    }

}
