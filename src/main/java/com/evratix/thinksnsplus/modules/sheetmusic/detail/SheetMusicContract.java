/*
 * Pairs the sheet music view's callbacks with the presenter's requests. Device add and list
 * requests end in onSucessAddDevice, onSucessDevice or onErrors, and a single-sheet request ends
 * in onSheetMusicSucess or onSheetMusicError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface SheetMusicContract {
    interface View extends IBaseView<Presenter> {

        void onSucessAddDevice();

        /**
         * Receives the device list that the shown presenter reloads after a successful add.
         */
        void onSucessAddDevice(List<DeviceListBean> datas);

        void onSucessDevice(List<DeviceListBean> datas);

        void onErrors(String msg);

        void onSheetMusicSucess(SheetMusicListBean musicListBean);
        void onSheetMusicError(String msg);

    }

    interface Presenter extends IBasePresenter {
        void addDevice(String deviceSno, String deviceName, String imagePath, String constactBrand, String version, String hardware, String phone);

        void getDeviceList();
        /**
         * Fetches one sheet by its id. The shown presenter reports failures through
         * onSheetMusicError.
         */
        void getSigleSheetMusic(String id);


    }
}
