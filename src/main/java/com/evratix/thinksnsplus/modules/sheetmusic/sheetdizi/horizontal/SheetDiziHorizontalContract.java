/*
 * Pairs each presenter request with its view callbacks: getDeviceList ends in onSucessDevice or
 * onErrors, addDevice ends in onSucessAddDevice or onErrors, and getSigleSheetMusic ends in
 * onSheetMusicSucess or onSheetMusicError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public interface SheetDiziHorizontalContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Both device calls share this callback, so the view cannot tell from it which request
         * failed.
         */
        void onErrors(String message);
        void onSucessDevice(List<DeviceListBean> deviceListBean);

        void onSucessAddDevice();

        void onSheetMusicError(String message);

        void onSheetMusicSucess(SheetMusicListBean sheetMusicListBean);
    }

    interface Presenter extends IBasePresenter {

        void getDeviceList();

        void addDevice(String name,String type,String code,String model,String devicever,String deviceaddr,String deviceexta);

        void getSigleSheetMusic(String id);
    }
}
