/*
 * Contract between the showcase detail screen and its presenter: the presenter loads details by id
 * and a user token, and the view receives success or error callbacks.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

public interface ShowCaseDetailContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String message);

        /**
         * Receives the loaded bean when a detail request succeeds.
         */
        void onSucess(StockListBean detailBean);

        void onSuccessUserToken(UserTokenBean userTokenBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getShowCaseDetail(String id);

        void getUserToken();
    }
}
