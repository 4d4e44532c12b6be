/*
 * Sends the edit-batch screen's requests through the inherited mSystemRepository and reports each
 * result to the inherited mRootView. Each of the five methods subscribes a BaseSubscribeForV2
 * whose overrides call the base handler first and then a View callback. Server failures always go
 * to onErrors, while each success goes to the callback matching its request. The two submit
 * methods turn a CommitBatchBean into a JSON request body. The other three methods send either
 * nothing or an order id.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditBatchPresenter extends AppBasePresenter<EditBatchContract.View> implements EditBatchContract.Presenter {

    /**
     * rootView is the fragment handed in through EditBatchPresenterModule.
     * EditBatchPresenter_Factory runs member injection after this constructor returns.
     */
    @Inject
    public EditBatchPresenter(EditBatchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void batchOrderList(CommitBatchBean commitFaultBean) {
        // A fresh Gson with default settings is created on every call. By Gson's default, null
        // fields of the bean are left out of the JSON.
        Gson gson = new Gson();
        String json = gson.toJson(commitFaultBean);

        // Encodes the JSON string as UTF-8 and labels it with a JSON content type.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.batchOrderList(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() can return null, in which case the view receives null.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                // The base subscriber's handling runs first, and only then is the view told.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {

                mRootView.onSucess(data);
            }

        });
    }

    @Override
    public void batchUpdateOrderList(CommitBatchBean commitFaultBean) {
        Gson gson = new Gson();
        String json = gson.toJson(commitFaultBean);

        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.batchUpdateOrderList(requestBody).subscribe(new BaseSubscribeForV2<Object>() {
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

                mRootView.onSucess(data);
            }

        });
    }

    @Override
    public void getAddressList() {
        // Sends no parameters, and a successful result goes to onSuccessAddressList.
        mSystemRepository.getAddressList().subscribe(new BaseSubscribeForV2<AddressListData>() {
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
            public void onSuccess(AddressListData data) {

                mRootView.onSuccessAddressList(data);
            }

        });
    }


    @Override
    public void getStoreWarrantyCard() {
        // Sends no parameters, and the MaintenanceBean result goes to onSuccessCard.
        mSystemRepository.getStoreWarrantyCard().subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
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
            public void onSuccess(MaintenanceBean data) {

                mRootView.onSuccessCard(data);
            }

        });
    }

    @Override
    public void cancelOrder(String orderId) {
        // orderId is passed to the repository unchanged.
        mSystemRepository.cancelOrder(orderId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {

                // Reports through onSuccessCancel rather than onSucess, so the view can tell a
                // cancel apart from a submit.
                mRootView.onSuccessCancel(data);
            }

        });
    }
}
