/*
 * Contract between the user detail screen and its presenter: the presenter fetches the account
 * summary, and the view receives it or an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

public interface UserDetailContract {
    interface Presenter extends IBaseTouristPresenter {

        void cancellndex();
    }

    interface View extends IBaseView<Presenter> {
        void onSucess(UserDetailBean cancellndex);

        void onErrors(String message);
    }
}
