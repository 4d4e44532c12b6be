/*
 * Asks the system repository for the messages tied to a device name and passes the result to the
 * bound view. A success hands the bean to onSucess. A transport error and a server failure both
 * end in onErrors with a message string.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

import javax.inject.Inject;

public class UnDevicePresenter extends AppBasePresenter<UnDeviceContract.View>
        implements UnDeviceContract.Presenter {

    @Inject
    public UnDevicePresenter(UnDeviceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDeviceMessage(String deviceName) {
        mSystemRepository.getUnDeviceMessage(deviceName).subscribe(new BaseSubscribeForV2<UndeviceMessageBean>() {

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so the view may receive a null message
                // here.
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(UndeviceMessageBean data) {
                mRootView.onSucess(data);
            }
        });
    }
}
