/*
 * Pairs the view and presenter roles for the goods order list: the presenter loads pages of orders
 * and confirms receipt of one, and reports back through the view's success, error and completion
 * callbacks.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

import java.util.List;

public interface GoodRewardContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<GoodsOrderBean> list);

        void onErrors(String error);

        void onCompleted();
    }

    interface Presenter extends IBasePresenter {
        /**
         * after is the paging offset and limit the page size; GoodRewardFragment passes after as a
         * multiple of limit starting at 0.
         */
        void netWork(String type, String status, Long user_id, String title, String start_time,
                     String end_time, Integer use_type, String credit_logs_name, String credit_logs_type, String credit_logs_des, Long after, Integer limit);

        /**
         * Completion is reported through the view's onCompleted, which in GoodRewardFragment
         * reloads the list.
         */
        void confirmOrdre(long id);

    }
}
