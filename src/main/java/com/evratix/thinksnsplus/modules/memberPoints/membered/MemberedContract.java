/*
 * MVP contract for the membership screen: the presenter loads the current user, and the view
 * receives the result.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface MemberedContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Called with the loaded user; the fragment treats null as a load failure.
         */
        void userInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {

        void getUserInfo();
    }
}
