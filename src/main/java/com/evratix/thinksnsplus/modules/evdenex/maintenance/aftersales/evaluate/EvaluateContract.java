/*
 * Contract between the evaluation screen and its presenter. The view shows errors or reacts to
 * success, and the presenter submits a rating.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface EvaluateContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String e);

        void onSucess(Object object);
    }

    interface Presenter extends IBaseTouristPresenter {
        void evaluateService(String orderId,Integer star, String content);


    }
}
