/*
 * Forwards the add-device feedback screen's requests to the system repository, which the presenter
 * inherits, and sends the results back to the injected view. Each method subscribes once and maps
 * a successful result to a view callback. For addDevice and getDeviceList, server failures and
 * exceptions both end in onErrors. For getUserToken, only success reaches the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

import javax.inject.Inject;

public class DeviceFeedBackPresenter extends AppBasePresenter<DeviceFeedBackContract.View>
        implements DeviceFeedBackContract.Presenter {

    @Inject
    public DeviceFeedBackPresenter(DeviceFeedBackContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addDevice(String deviceclassid, String name, String devicetype, String sn, String mcuversion, String bleversion, String mac,int type) {
        // The int type is sent as text through concatenation, so 2 becomes "2".
        mSystemRepository.addDevice(deviceclassid, name, devicetype, sn, mcuversion, bleversion, mac,type+"").subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessAdd();
            }

            @Override
            public void onFailure(String message, int code) {
                // The base subscriber's handling runs first, and then the view is told the
                // message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage may be null for a throwable built without a message, and that null is
                // passed on to onErrors.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getDeviceList() {
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getUserToken() {
        // Failures here use only the base subscriber's handling, so the view gets no callback on
        // error.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }
}
