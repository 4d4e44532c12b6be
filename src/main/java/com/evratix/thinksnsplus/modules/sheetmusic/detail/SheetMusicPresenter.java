/*
 * Serves the sheet music screen. It loads one sheet by id through the injected
 * SheetMusicRepository, and it registers and lists devices through mSystemRepository, which this
 * class inherits. Results reach the view through SheetMusicContract.View callbacks. Adding a
 * device is a two-step chain: the device list is reloaded only after the add succeeds, and that
 * list is what the view receives.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SheetMusicPresenter extends AppBasePresenter<SheetMusicContract.View>
        implements SheetMusicContract.Presenter {
   private SheetMusicRepository sheetMusicRepository;
    /**
     * The view and repository arrive through the constructor. Inherited fields such as the context
     * and BaseDynamicRepository are set afterwards by SheetMusicPresenter_MembersInjector, so they
     * are not yet available inside this constructor.
     */
    @Inject
    public SheetMusicPresenter(SheetMusicContract.View rootView, SheetMusicRepository sheetMusicRepository) {
        super(rootView);
        this.sheetMusicRepository=sheetMusicRepository;
    }

    @Override
    public void addDevice(String deviceSno, String deviceName, String imagePath, String constactBrand, String version, String hardware, String phone) {
        // The exception and failure paths both run the base handler first and then call onErrors.
        // For an exception without a message, t.getMessage() is null.
        mSystemRepository.addDevice(deviceSno, deviceName, imagePath, constactBrand, version, hardware, phone,"1").subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable t) {
                super.onException(t);
                mRootView.onErrors(t.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The device list is fetched again so the view gets the updated list. An error in
                // this second call still goes to onErrors, even though the add itself succeeded.
                mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
                    @Override
                    public void onException(Throwable t) {
                        super.onException(t);
                        mRootView.onErrors(t.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(List<DeviceListBean> data) {
                        mRootView.onSucessAddDevice(data);
                    }
                });

            }
        });

    }

    @Override
    public void getDeviceList() {
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onException(Throwable t) {
                super.onException(t);
                mRootView.onErrors(t.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(List<DeviceListBean> data) {
                // Success goes to onSucessDevice rather than onSucessAddDevice, so the view can
                // tell a plain load from the reload after an add.
                mRootView.onSucessDevice(data);
            }
        });
    }
    /**
     * Holds the subscription of the latest sheet request. Each call replaces it.
     */
    private Subscription mSheetMusicSub;
    @Override
    public void getSigleSheetMusic(String id) {
        // The subscription is stored in mSheetMusicSub and passed to addSubscrebe in the same
        // expression.
        addSubscrebe(mSheetMusicSub = sheetMusicRepository.getSigleSheetMuisc(id)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
                    // A failure goes both to onSheetMusicError, for the view's own handling, and
                    // to showSnackErrorMessage.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onSheetMusicError(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSheetMusicSucess(data);
                    }
                }));

    }


}
