/*
 * Sends after-sales order requests for the add-address screen and passes each outcome back to the
 * view. Each method starts one call on the repository held by the base presenter and subscribes
 * with a BaseSubscribeForV2. Success goes to a callback specific to that operation, while both an
 * exception and a server failure end in the single onErrors callback. From that callback alone,
 * the view cannot tell which request failed. Results arrive asynchronously, after the method has
 * returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitAddressBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddAddressPresenter extends AppBasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {
    @Inject
    public AddAddressPresenter(AddAddressContract.View rootView){
        super(rootView);
    }
    @Override
    public void addAddress(String receiver, String phone, String area, String address, String orderId,int type,int post_way,String pickup_date,String pickup_time) {
        CommitAddressBean commitAddressBean=new CommitAddressBean();
        commitAddressBean.setType(type);
        commitAddressBean.setPost_way(post_way);
        commitAddressBean.setPickup_date(pickup_date);
        commitAddressBean.setPickup_time(pickup_time);
        CommitAddressBean.DataBean dataBean=new CommitAddressBean.DataBean();
        dataBean.setRecevier(receiver);
        dataBean.setPhone(phone);
        dataBean.setArea(area);
        dataBean.setAddress(address);
        // Gson leaves out null fields by default, so with code set to null the JSON carries no
        // code key at all.
        dataBean.setCode(null);
        commitAddressBean.setData(dataBean);
        // The body is sent with a JSON content type in UTF-8; the order id goes separately as its
        // own argument to the repository call.
        final RequestBody requestBody = RequestBody.create(new Gson().toJson(commitAddressBean), MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.addOrderAddress(requestBody,orderId).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {
            @Override
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onException(Throwable throwable) {
                // The base handler runs first, then the view gets the throwable's message, which
                // can be null for an exception built without one.
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        mSystemRepository.cancelOrder(orderId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessCancel(data);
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
        });
    }

    @Override
    public void pickupTimes() {
        mSystemRepository.pickupTimes().subscribe(new BaseSubscribeForV2<List<PickupTimeBean>>() {
            @Override
            public void onSuccess(List<PickupTimeBean> data) {
                mRootView.onSuccessTime(data);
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
        });
    }

    @Override
    public void updataAddress(String orderId, String type, String burner, String voltage, String power) {
        mSystemRepository.updataAddress(orderId, type, burner, voltage, power).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessUpdata(data);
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
        });
    }
}
