/*
 * Contract between the examine detail screen and its presenter: the presenter fetches a user
 * token, and the view receives either the token or an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

public interface ExamineDetailContract {

    interface View extends IBaseView<Presenter> {
        void onErrors(String err);
        void onSuccessUserToken(UserTokenBean userTokenBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getUserToken();
    }
}
