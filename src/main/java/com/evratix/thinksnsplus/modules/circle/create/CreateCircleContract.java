/*
 * Contract between the create-circle screen and its presenter. The view hands the name and
 * description to createCircle, and the presenter calls createCircleSuccess once the server returns
 * the new circle.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * 创建圈子：名称和简介
 */
public interface CreateCircleContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 创建成功，带回新圈子
         */
        void createCircleSuccess(CircleListBean circleListBean);
    }

    interface Presenter extends IBasePresenter {
        void createCircle(String name, String desc);
    }
}
