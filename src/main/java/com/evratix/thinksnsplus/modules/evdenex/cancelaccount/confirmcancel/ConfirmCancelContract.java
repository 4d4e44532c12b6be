/*
 * Pairs the two roles of the screen: the presenter's cancellndex fetches the cancellation
 * conditions, and the view receives them through onSucess or an error message through onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

public interface ConfirmCancelContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String error);
        void onSucess(UserDetailBean bean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void cancellndex();
    }
}
