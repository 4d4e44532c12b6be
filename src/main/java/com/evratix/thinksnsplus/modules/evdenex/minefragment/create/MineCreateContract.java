/*
 * Declares the two roles of the create screen: the view receives an error message or a success
 * signal, and the presenter exposes a newWork action.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface MineCreateContract {
    interface View extends IBaseView<MineCreateContract.Presenter> {

        void onError(String msg);

        void onSuccess();

    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork();

    }
}
