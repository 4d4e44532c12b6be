package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

import java.util.List;

/**
 * Contract between the collected-knowledge screen and its presenter.
 */
public interface CollectDrarolioContract {

    interface View extends IBaseView<Presenter>{

        void onSucessList(List<DrarolioBean> drarolioBeanList);

        void onSucessOrderList(List<DrarolioOrderBean> drarolioBeanList);

        /**
         * Receives the failure message of the order-list request. The fragment only uses it to
         * stop the refresh indicator.
         */
        void onErrors(String error);

        /**
         * Called after an uncollect attempt: false when it succeeded, true when it failed or
         * threw.
         */
        void updateCollection(Boolean reCollections);

    }

    interface Presenter  extends IBaseTouristPresenter {

        /**
         * 移除取消收藏
         */
        void doCollect(DrarolioBean drarolioBean);

        /**
         * 获取知识列表
         *
         * @param type
         * @param id
         * @param maxId
         * @param tag
         * @param scope
         * @param after
         * @param limit
         * @param order
         */
        void getDrarolioList(Long type, Long id, String maxId, String tag, String scope, int after, int limit, String order);

        /**
         * 获取我的课程购买信息
         * @param type
         * @param user_id
         * @param after_time
         * @param before_time
         * @param pay_method
         * @param status
         * @param goods_id
         * @param limit
         * @param page
         * @param orderBy
         * @param orderSeq
         * @param category_id
         * @param level
         * @param search_key
         */
        void getMyKownOrderList(String type,Long user_id,Long after_time,
                                String before_time,String pay_method,Integer status,
                                String goods_id,Integer limit,String page,
                                String orderBy,String orderSeq,
                                Long category_id,Integer level,String search_key);


    }

}
