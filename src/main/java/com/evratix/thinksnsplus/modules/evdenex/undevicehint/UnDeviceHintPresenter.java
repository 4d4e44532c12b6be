/*
 * Fetches the product list from the system repository and reports the outcome to the view. On
 * success the ProcuctBean goes to onSuccessProductList; a failure or an exception reaches onErrors
 * as a message string. mSystemRepository and mRootView come from the base presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

import javax.inject.Inject;

public class UnDeviceHintPresenter extends AppBasePresenter<UnDeviceHintContract.View> implements UnDeviceHintContract.Presenter {


    @Inject
    public UnDeviceHintPresenter(UnDeviceHintContract.View rootView) {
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
                // The base handling runs first, then the view shows the message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage can be null for a throwable built without a message, and it is passed
                // on unchanged.
                mRootView.onErrors(throwable.getMessage());
            }
        });

    }
}
