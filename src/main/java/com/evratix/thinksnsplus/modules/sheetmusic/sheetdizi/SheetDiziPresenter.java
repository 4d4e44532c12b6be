/*
 * Serves the sheet dizi view's requests through subscriptions. Device calls go through the
 * inherited mSystemRepository, and the score lookup goes through the injected
 * SheetMusicRepository. Every result or failure is passed to mRootView through the callbacks in
 * SheetDiziContract. addDevice chains two calls, adding the device and then reloading the list, so
 * the view receives the full list only after both succeed.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class SheetDiziPresenter  extends AppBasePresenter<SheetDiziContract.View> implements  SheetDiziContract.Presenter {

    /**
     * Set once by the injected constructor and used only by getSigleSheetMusic.
     */
    private SheetMusicRepository sheetMusicRepository;
    @Inject
    public SheetDiziPresenter(SheetDiziContract.View rootView,SheetMusicRepository  sheetMusicRepository ) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
    }

    @Override
    public void addDevice(String deviceCode, String deviceName, String deviceType, String deviceSerial,String deviceVersion, String deviceModel, String deviceRemark) {
            // The eighth argument is the fixed string "1", passed unchanged on every add.
            mSystemRepository.addDevice(deviceCode,deviceName,deviceType,deviceSerial,deviceVersion,deviceModel,deviceRemark,"1")
                            .subscribe(new BaseSubscribeForV2<Object>(){
                                @Override
                                public void onException(Throwable e) {
                                    // Each override calls super first, so the base subscriber's
                                    // own handling runs before the view is told.
                                    super.onException(e);
                                    mRootView.onErrors(e.getMessage());
                                }

                                @Override
                                public void onFailure(String message, int code) {
                                    super.onFailure(message, code);
                                    mRootView.onErrors(message);
                                }

                                @Override
                                public void onSuccess(Object s) {
                                   // once the device is added, reload the list so the view gets the new entry
                                   mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>(){
                                       @Override
                                       public void onException(Throwable e) {
                                           super.onException(e);
                                           mRootView.onErrors(e.getMessage());
                                       }

                                       @Override
                                       public void onFailure(String message, int code) {
                                           super.onFailure(message, code);
                                           mRootView.onErrors(message);
                                       }

                                       @Override
                                       public void onSuccess(List<DeviceListBean> data) {
                                           // The add itself yields an Object that is ignored, so
                                           // the view learns of success only through this reloaded
                                           // list; if the reload fails, the view gets onErrors
                                           // even though the add went through.
                                           mRootView.onSucessAddDevice(data);
                                       }
                                   });
                                }

                            });
    }

    @Override
    public void getDeviceList() {
        // Routes errors the same way as addDevice, but success goes to onSucessDevice, so the view
        // can tell a plain load from the list that follows an add.
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>(){
            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucessDevice(data);
            }
        });
    }

    @Override
    public void getSigleSheetMusic(String sheetId) {
        // Unlike the device calls, this subscription is handed to the base presenter's
        // addSubscrebe.
        addSubscrebe( sheetMusicRepository.getSigleSheetMuisc( sheetId)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean  >(){
                    // Only onFailure is overridden, so an exception thrown by the request gets
                    // just the base subscriber's handling, and neither view callback fires.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onSheetMusicError(message);
                        // A failure both notifies the view and shows the message as a snackbar.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean   data) {
                        mRootView.onSheetMusicSucess(data);
                    }
                })
        );
    }
}
