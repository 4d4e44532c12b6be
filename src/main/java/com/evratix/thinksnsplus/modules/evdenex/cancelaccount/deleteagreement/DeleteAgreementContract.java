/*
 * Defines the screen's roles. The view receives either a TiXianBean list or an error message, and
 * the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeleteAgreementContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> info);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
