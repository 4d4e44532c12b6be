/*
 * Runs the two server calls of the confirm-address screen through the inherited mSystemRepository
 * and reports the results to the view held in mRootView. confirmService sends the order id and
 * passes any success payload on, while orderDetail fetches the order and passes back the parsed
 * AfterScalesBean.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import javax.inject.Inject;

public class SureAddressPresenter extends AppBasePresenter<SureAddressContract.View> implements SureAddressContract.Presenter {
    @Inject
    public SureAddressPresenter(SureAddressContract.View rootView) {
        super(rootView);
    }

    @Override
    public void confirmService(String erderId) {
        // On failure the base handler runs first, then only the message goes to the view; the
        // error code is dropped. Unlike orderDetail, this subscriber does not override
        // onException.
        mSystemRepository.confirmService(erderId).subscribe(new BaseSubscribeForV2<Object>() {

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void orderDetail(String id) {
        mSystemRepository.orderDetail(id).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {
            @Override
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSuccess(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // throwable.getMessage() may return null, so the view can receive a null message.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }
}
