/*
 * Fetches the product list from the system repository and forwards the outcome to the view.
 * Success passes the whole bean, a failure passes the server message, and an exception passes the
 * throwable's message. mSystemRepository and mRootView come from the base presenter, and the
 * constructor receives the view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

import javax.inject.Inject;

public class DeviceHintPresenter extends AppBasePresenter<DeviceHintContract.View> implements DeviceHintContract.Presenter{
  @Inject public DeviceHintPresenter(DeviceHintContract.View rootView) {
    super(rootView);
  }

  @Override public void getProductList() {
    mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
      @Override public void onSuccess(ProcuctBean data) {
        mRootView.onSuccessProductList(data);
      }

      @Override public void onFailure(String message, int code) {
        // The base handling runs first, then the view gets the message so it can close its loading
        // view.
        super.onFailure(message, code);
        mRootView.onErrors(message);
      }

      @Override public void onException(Throwable throwable) {
        super.onException(throwable);
        // getMessage() may return null, so the view can receive a null string.
        mRootView.onErrors(throwable.getMessage());
      }
    });
  }
}
