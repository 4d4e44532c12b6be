/*
 * Turns the shipping screen's requests into calls on mSystemRepository and routes each outcome
 * back to the view held in mRootView. Each method subscribes an anonymous BaseSubscribeForV2. Its
 * overrides call the base handling first and then a view method: failures go to onErrors, and
 * success goes to a callback named for the request. addAddress differs by building a JSON body
 * from its arguments with Gson before sending it. The presenter keeps no fields of its own between
 * calls.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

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

public class SendingExpressDeliveryPresenter extends AppBasePresenter<SendingExpressDeliveryContract.View>
        implements SendingExpressDeliveryContract.Presenter {

    /**
     * The view comes from SendingExpressDeliveryPresenterModule; other members are filled in
     * afterwards by the member injector.
     */
    @Inject
    public SendingExpressDeliveryPresenter(SendingExpressDeliveryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addAddress(String receiver, String phone, String area, String address, String orderId, String code, List<String> expressList,int post_way,String pickup_date, String pickup_time,int type) {
        // Example: post_way 1 with receiver, phone and code yields a body carrying type 2,
        // post_way 1 and a data object with those fields and the express list, but no pickup date
        // or time is set.
        CommitAddressBean commitaddressbean=new CommitAddressBean();
        commitaddressbean.setType(2);
        commitaddressbean.setPost_way(post_way);
        // Pickup date and time are set only for post_way 2 and left unset otherwise, even if the
        // caller passed them.
        if (post_way==2){
            commitaddressbean.setPickup_date(pickup_date);
            commitaddressbean.setPickup_time(pickup_time);
        }
        CommitAddressBean.DataBean dataBean=new CommitAddressBean.DataBean();
        dataBean.setRecevier(receiver);
        dataBean.setPhone(phone);
        dataBean.setArea(area);
        dataBean.setAddress(address);
        dataBean.setCode(code);
        dataBean.setExpress_list_client(expressList);
        commitaddressbean.setData(dataBean);
        Gson gson=new Gson();
        // The serialized bean is sent as UTF-8 JSON; the order id is not in the body but is passed
        // to the repository separately.
        RequestBody requestBody = RequestBody.create(
                gson.toJson(commitaddressbean),
                MediaType.parse("application/json;charset=UTF-8"));
        mSystemRepository.addOrderAddress(requestBody,orderId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                // super runs first so the base subscriber's handling is kept; the view then gets
                // the message, which may be null for an exception without one.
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
    public void cancelOrder(String orderId) {
        mSystemRepository.cancelOrder(orderId).subscribe(new BaseSubscribeForV2<Object>() {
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
                // Success reports through onSuccessCancel rather than onSucess, so the view can
                // tell a cancellation from an address submission.
                mRootView.onSuccessCancel(data);
            }
        });
    }

    @Override
    public void orderDetail(String oId) {
        // Only onFailure is overridden here, so an exception reaches just the base handler and the
        // view gets no onErrors call.
        mSystemRepository.orderDetail(oId).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSuccessDetail(data);
            }
        });
    }

    @Override
    public void orderDetail2(String oId) {
        // Same request as orderDetail, but success goes to onSuccessDetail2, so the view can
        // choose how to use the reloaded order.
        mSystemRepository.orderDetail(oId).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSuccessDetail2(data);
            }
        });
    }

    @Override
    public void pickupTimes() {
        // The list from the repository is passed on unchanged.
        mSystemRepository.pickupTimes().subscribe(new BaseSubscribeForV2<List<PickupTimeBean>>() {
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
            public void onSuccess(List<PickupTimeBean> data) {
                mRootView.onSuccessTime(data);
            }
        });
    }

    @Override
    public void updataAddress(String id, String recevier, String phone, String area ,String address) {
        // The five arguments go to the repository in the order they arrive; success passes the
        // returned AfterScalesBean to onSucessUpdata.
        mSystemRepository.updataAddress(id, recevier, phone, area, address).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {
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
            public void onSuccess(AfterScalesBean data) {
                mRootView.onSucessUpdata(data);
            }
        });
    }
}
