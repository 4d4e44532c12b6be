/*
 * Carries out the device-add screen's server calls: adding a device, loading the device list,
 * loading the product list and fetching a user token. Each method calls the inherited
 * mSystemRepository and subscribes with a BaseSubscribeForV2. It then hands the result or an error
 * message back to mRootView, the view passed in at construction. Subscriptions are not stored
 * here.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class DeviceAddPresenter extends AppBasePresenter<DeviceAddContract.View> implements DeviceAddContract.Presenter{
    @Inject
    public DeviceAddPresenter(DeviceAddContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void addDevice(String productId, String deviceName, String chipCall, String deviceCode,
                          String deviceId, String fwVersion, String hwVersion, int index) {
        // The view is told first, before the request is built, so it can react before any result
        // arrives. Only onFailure is overridden below, so a thrown exception reaches just the base
        // subscriber's handling and not onAddErrors.
        mRootView.startAddDevice();
        // The index is sent as a decimal string; index 2 is sent as "2".
        mSystemRepository.addDevice(productId, deviceName, chipCall, deviceCode,
                        deviceId, fwVersion, hwVersion, index + "")
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessAddDevice();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // In every failure and exception override here, base handling runs before
                        // the view is told.
                        super.onFailure(message, code);
                        mRootView.onAddErrors(message);
                    }

                });
    }

    @Override
    public void getDeviceListHint() {
        mSystemRepository.getDeviceList()
                .subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
                    @Override
                    public void onSuccess(List<DeviceListBean> data) {
                        mRootView.onSucessHint(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // throwable.getMessage() can be null, and that null is passed to onErrors
                        // as is.
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                });
    }

    @Override
    public void getProductList() {
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onSuccess(ProcuctBean data) {
                mRootView.onSuccessProductList(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

        });
    }

    @Override
    public void getUserToken() {
        // Only success is handled; a failure or exception goes to BaseSubscribeForV2's own
        // handling, and the view gets no callback.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }

        });
    }
}
