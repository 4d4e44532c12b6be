/*
 * Pairs the purchase-record screen's view and presenter. The presenter fetches pages of pay
 * history and the current user, and the view receives each result through its own callback.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;

import java.util.List;

public interface RecordListContract {


    interface View extends IBaseView<Presenter> {
        void onErrors(String error);
        void payHistory(List<OrdersListBean> listBeans);
        void userInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getPayHistory(String limit ,String offset);
        void getUserInfo();
    }
}
