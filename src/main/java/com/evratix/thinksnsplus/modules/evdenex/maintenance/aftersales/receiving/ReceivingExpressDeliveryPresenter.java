/*
 * Forwards three requests from the receiving screen to mSystemRepository and reports each result
 * back through mRootView. Both fields come from the base class, so the presenter must be
 * constructed with its view and member-injected before any method is called. getExpressMap passes
 * the code, number and phone through unchanged. confirmReceipt sends a fixed JSON body for the
 * given id. Each request reports errors in its own way.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import android.util.Log;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ReceivingExpressDeliveryPresenter extends AppBasePresenter<ReceivingExpressDeliveryContract.View>
    implements ReceivingExpressDeliveryContract.Presenter {
    @Inject
    public ReceivingExpressDeliveryPresenter(ReceivingExpressDeliveryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getExpressMap(String code, String num,String phone) {
        mSystemRepository.expressMap(code, num,phone)
                .subscribe(new BaseSubscribeForV2<KDNiaoBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // The base handling runs first, then the view gets the throwable's
                        // message. Throwable.getMessage may be null, and it is passed on as is.
                        super.onException(throwable);
                        mRootView.onErrorsMap(throwable.getMessage());
                        // The HTTP status code is only logged, and only for HttpException. Every
                        // exception type still reaches onErrorsMap.
                        if (throwable instanceof HttpException) {
                            Log.d("ddd", "onFailure===" + ((HttpException) throwable).code());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrorsMap(message);
                        Log.d("ddd", "onFailure===" + code);
                    }

                    @Override
                    public void onSuccess(KDNiaoBean data) {
                        mRootView.onSuccessMap(data);
                    }
                });
    }

    @Override
    public void getUserToken() {
        // Only onSuccess is overridden, so failures and exceptions get just the base class
        // handling and the view is never told.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }


    @Override
    public void confirmReceipt(String id) {
        // The body never changes: UTF-8 JSON {"type":9}. Only the id sent alongside it varies
        // between calls.
        RequestBody body = RequestBody.create("{\"type\":9}",MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.evaluateService(body, id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    // Server failures reach the view through onErrors. Thrown exceptions are not
                    // overridden and get only the base handling.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSuccessSure(data);
                    }
                });
    }


}
