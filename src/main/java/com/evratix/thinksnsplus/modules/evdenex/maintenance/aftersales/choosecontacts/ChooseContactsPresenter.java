/*
 * Presenter for choosing among order addresses. It sends delete, list and set-default requests
 * through mSystemRepository and hands each outcome to mRootView; both fields are inherited from
 * AppBasePresenter. Each method subscribes a BaseSubscribeForV2 whose onSuccess passes the data to
 * the view. Its onFailure and onException run the base handling first, then send a message to
 * onErrors. Delete and set-default both report through onSuccessDefault, so the view gets the same
 * callback for either request.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;

import javax.inject.Inject;

public class ChooseContactsPresenter extends AppBasePresenter<ChooseContactsContract.View>
        implements ChooseContactsContract.Presenter {
    @Inject
    public ChooseContactsPresenter(ChooseContactsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void deleteAddress(String orderAddressId) {
        mSystemRepository.deleteOrderAddress(orderAddressId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessDefault(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Base handling runs before the view is told. Only the message reaches onErrors;
                // the numeric code is not passed on.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // The throwable's own message becomes the error text handed to the view.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getAddressList() {
        mSystemRepository.ordersAddressList().subscribe(new BaseSubscribeForV2<ChooseContanctsBean>() {
            @Override
            public void onSuccess(ChooseContanctsBean data) {
                // The whole ChooseContanctsBean is passed to the view as received, with no
                // filtering here.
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
    public void setDefaultAddress(String orderAddressId) {
        mSystemRepository.orderAddresssetDefault(orderAddressId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessDefault(data);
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
}
