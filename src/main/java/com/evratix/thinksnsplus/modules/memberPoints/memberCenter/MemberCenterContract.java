/*
 * Pairs the member-center view and presenter. The presenter loads the VIP configuration and user
 * info, pays through Alipay or WeChat, and checks payment status. The view receives each result
 * through a separate success or error callback.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

public interface MemberCenterContract {

    interface View extends IBaseView<Presenter>{

        void getVipConfigSuccess(VipConfigBean vipConfigBeans);

        void userInfo(UserInfoBean userInfoBean);

        void onOpenSuccess();

        void onerror();

        void getmembered();

        void getMemberedError();
    }

    interface Presenter extends IBasePresenter{

        void getVipConfig();

        /**
         * The amount is an int; its unit is not stated here, so callers and the payment code must
         * agree on it.
         */
        void goPayWithAlipay(String order,int money);

        void goPayWithWechat(String order, int money);

        void getUserInfo();

        void getMember();

        /**
         * Takes the payment number of an order to check its status.
         */
        void checkPay(String payNo);

    }

}
