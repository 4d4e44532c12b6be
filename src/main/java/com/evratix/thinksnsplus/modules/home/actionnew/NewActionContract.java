/*
 * Pairs the new-action view and presenter: getActionList loads the list and reports back through
 * onSucess with the bean or onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface NewActionContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(ActionListBean bean);
        void onErrors(String error);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getActionList();


    }
}
