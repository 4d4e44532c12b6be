/*
 * Declares the course order list screen and its presenter. They rest on the shared list view and
 * list presenter for DrarolioOrderBean. The view supplies the user type and the extras string for
 * the list, and the presenter adds order deletion and two comment checks on top of the standard
 * list behaviour.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

/**
 * 课程订单
 */
public interface KownOrderMsgListContract {

    interface View extends ITSListView<DrarolioOrderBean, Presenter> {

        /**
         * A view returns "author" (the seller's orders) unless it overrides this.
         */
        default String getUserType() {
            return "author";
        }

        /**
         * @return 订单列表需要一并返回的关联数据
         */
        String getWithExtras();

        /**
         * The default body does nothing, so a view that never sends comments does not need to
         * implement it.
         */
        default void goSendKownComment(DrarolioOrderBean drarolioOrderBean) {
        }
    }

    interface Presenter extends ITSListPresenter<DrarolioOrderBean> {

        /**
         * Takes a position in the shown list, not an order id.
         */
        void deleteOrder(int position);

        void checkCanSendingComment(DrarolioOrderBean drarolioOrderBean);

        /**
         * 检查是否发送失败或者正在发送的评论
         *
         * @param drarolioOrderBean
         */
        boolean checkSendingOrSendFailedComment(DrarolioOrderBean drarolioOrderBean);
    }
}
