/*
 * Pairs the points-center view and presenter interfaces for an MVP setup. The presenter has three
 * argument-free actions covering user info, check-in and check-in info, and the view has callbacks
 * that take user info, a balance sum or check-in data.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface PointsCenterContract {

    interface View extends IBaseView<Presenter> {
        void checkinSuccess(CheckInBean checkInBean);

        void onError();

        void setUserInfo(UserInfoBean userInfoBean);

        void updateUserBalance(long sum);

        void updateCheckInInfo(CheckInBean checkInBean);
    }

    interface Presenter extends IBasePresenter {
        void updateUserInfo();

        void checkin();

        void getCheckInInfo();
    }
}
