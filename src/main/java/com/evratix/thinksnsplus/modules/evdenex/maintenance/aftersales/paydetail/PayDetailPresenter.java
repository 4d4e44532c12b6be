/*
 * Fetches order detail and the IM user token through mSystemRepository and forwards the results to
 * the view given at construction. orderDetail sends each failure path to the view's onErrors after
 * the base subscriber's own handling. getUserToken overrides only success, so its failures get
 * just the base subscriber's handling.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import javax.inject.Inject;

public class PayDetailPresenter extends AppBasePresenter<PayDetailContract.View> implements PayDetailContract.Presenter {

    @Inject
    public PayDetailPresenter(PayDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void orderDetail(String id) {
        mSystemRepository.orderDetail(id).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // The throwable's message can be null, and it is passed to onErrors as is.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSuccess(data);
            }
        });
    }

    @Override
    public void getUserToken() {
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }
}
