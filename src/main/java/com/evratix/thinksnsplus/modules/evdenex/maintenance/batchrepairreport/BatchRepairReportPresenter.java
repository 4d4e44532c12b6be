/*
 * Runs the screen's four requests through the inherited mSystemRepository and reports each result
 * to the view. Every method subscribes a BaseSubscribeForV2 whose onSuccess forwards the typed
 * result to one view callback and whose onFailure runs the base handler first, then passes the
 * message to onErrors. Only batchOrderList and getStoreWarrantyCard also override onException to
 * report the throwable's message; in chooseContactsList and getAddressList, exceptions stay with
 * the base subscriber.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitBatchBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BatchRepairReportPresenter extends AppBasePresenter<BatchRepairReportContract.View>
        implements BatchRepairReportContract.Presenter {

    @Inject
    public BatchRepairReportPresenter(BatchRepairReportContract.View rootView) {
        super(rootView);
    }

    @Override
    public void batchOrderList(CommitBatchBean bean) {
        // The bean is turned into JSON by Gson, which by default keys each field by its own name,
        // and sent as the raw body with a UTF-8 JSON content type. Renaming a CommitBatchBean
        // field therefore changes what the server receives.
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(json,
                MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.batchOrderList(body).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() may return null, so onErrors can receive null here.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

            }

            // The response passes through untyped as Object; the view decides how to read it.
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }
        });

    }

    @Override
    public void chooseContactsList() {

        // The list comes from ordersAddressList and reaches the view as a ChooseContanctsBean
        // through onSucessChoose.
        mSystemRepository.ordersAddressList().subscribe(new BaseSubscribeForV2<ChooseContanctsBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(ChooseContanctsBean data) {
                mRootView.onSucessChoose(data);
            }
        });

    }

    @Override
    public void getAddressList() {
        mSystemRepository.getAddressList().subscribe(new BaseSubscribeForV2<AddressListData>() {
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
        // Takes no arguments, so the card it fetches is chosen by the repository call alone, not
        // by any MaintenanceBean the activity was started with.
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
}
