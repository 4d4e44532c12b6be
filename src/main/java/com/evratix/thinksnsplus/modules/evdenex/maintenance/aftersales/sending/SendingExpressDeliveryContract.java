/*
 * Pairs the view callbacks with the presenter requests for the after-sales shipping screen. Each
 * presenter request reports success through its own view callback and server failures through
 * onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;

import java.util.List;

public interface SendingExpressDeliveryContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(Object data);
        /**
         * Receives the server message or an exception's message, which can be null.
         */
        void onErrors(String message);
        //查询售后订单详情成功
        void onSuccessDetail(AfterScalesBean data);
        //查询售后订单详情成功2
        void onSuccessDetail2(AfterScalesBean data);
        //获取成功来取件时间
        void onSuccessTime(List<PickupTimeBean> data);
        //取消业务受理单成功
        void onSuccessCancel(Object data);
        //修改上门取件信息成功
        void onSucessUpdata(AfterScalesBean data);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * post_way 2 is the only value for which pickup_date and pickup_time are sent; the
         * presenter always sends request type 2.
         */
        void addAddress(String receiver, String phone, String area, String address, String orderId, String code, List<String> expressList,int post_way,String pickup_date, String pickup_time,int type);

        void orderDetail(String orderId);

        /**
         * Runs the same lookup as orderDetail but answers through onSuccessDetail2, letting the
         * view react differently to each.
         */
        void orderDetail2(String orderId);

        void pickupTimes();

        void cancelOrder(String orderId);

        void updataAddress(String addressId, String recevier, String phone,  String area, String address);
    }
}
