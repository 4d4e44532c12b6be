/*
 * Defines both sides of the renew-member screen: the presenter loads the current user's info
 * through getUserInfo and delivers it back through the view's userInfo callback.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface RenewMemberContract {

    interface View extends IBaseView<RenewMemberContract.Presenter> {
        void userInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {

        void getUserInfo();

    }
}
