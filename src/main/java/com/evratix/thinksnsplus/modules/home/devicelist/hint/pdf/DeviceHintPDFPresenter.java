/*
 * Loads the product list through mSystemRepository and relays the result to the view given at
 * construction. Success delivers a ProcuctBean; a server failure or an exception delivers a
 * message string.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

import javax.inject.Inject;

public class DeviceHintPDFPresenter extends AppBasePresenter<DeviceHintPDFContract.View>
        implements DeviceHintPDFContract.Presenter {


    @Inject
    public DeviceHintPDFPresenter(DeviceHintPDFContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getProductList() {
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onSuccess(ProcuctBean data) {

                mRootView.onSuccessProductList(data);

            }

            @Override
            public void onFailure(String message, int code) {
                // The base handling runs first, then the view gets the server's message; the code
                // is not passed on.
                super.onFailure(message, code);

                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Only the throwable's message reaches the view, which can be null for exceptions
                // that carry no message.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

}
