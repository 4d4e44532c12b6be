/*
 * Pairs the delete-account view and presenter: the view receives an error string or a success
 * object, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface DeleteAccountContract {
    interface View extends IBaseView<DeleteAccountContract.Presenter> {
        void onErrors(String error) ;
        void onSucess(Object data) ;
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
