/*
 * Presenter that deletes one device through the inherited mSystemRepository and reports back to
 * the injected view: onDeleteSuccess when the call succeeds, and onErrors with a message on any of
 * the three failure paths.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class DeviceOtherPresenter extends AppBasePresenter<DeviceOtherContract.View> implements DeviceOtherContract.Presenter {

    @Inject
    public DeviceOtherPresenter(DeviceOtherContract.View rootView) {
        super(rootView);
    }

    @Override
    public void deletaDeview(String device_code) {
        mSystemRepository.deleteDevice(device_code).subscribe(new BaseSubscribeForV2<Object>() {
        @Override
        public void onError(Throwable throwable) {
          // Base handling runs first, then the view gets the throwable's message, which may be
          // null.
          super.onError(throwable);
            mRootView.onErrors(throwable.getMessage());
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



        @Override
        public void onSuccess(Object data) {
            // The response payload is ignored; only the fact that the call completed matters.
            mRootView.onDeleteSuccess();
        }
    });
    }

}
