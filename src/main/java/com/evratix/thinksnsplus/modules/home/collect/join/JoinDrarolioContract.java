/*
 * Declares the presenter and view interfaces for loading a list of DrarolioOrderBean orders: the
 * presenter takes the request filters and reports back through the view's two callbacks.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

import java.util.List;

public interface JoinDrarolioContract {

    /**
     * Every filter is an object type, so callers pass null for any filter they leave unset.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * 获取订单列表
         *
         * @param type    订单类型，如 user
         * @param include 附带的关联数据，如 knowledge,last_read_chapter
         */
        void getMyKownOrderList(
                String type,
                Long user_id,
                Long id,
                String sortBy,
                String orderBy,
                Integer limit,
                String group,
                Integer real_user,
                String statuses,
                String include,
                String embed,
                Long since_id,
                Integer page,
                String unpaid_filter
        );
    }

    /**
     * JoinDrarolioPresenter calls onSucessOrderList with the data on success and onErrors with the
     * failure message otherwise.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 请求失败
         *
         * @param errorMsg
         */
        void onErrors(String errorMsg);

        /**
         * 成功获取列表数据
         * @param orderBeans
         */
        void onSucessOrderList(List<DrarolioOrderBean> orderBeans);

    }
}
