/*
 * Contract between the account management view and presenter. The presenter loads the user and the
 * bound third-party types and unbinds providers, and the view redraws from those results.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * 账号管理：手机号、邮箱与第三方账号的绑定状态
 */
public interface AccountManagementContract {

    interface View extends IBaseView<Presenter> {
        void updateUserinfo(UserInfoBean userInfoBean);

        /**
         * @param thridTypes 已绑定的第三方账号类型（qq、wechat、weibo）
         */
        void updateBindStatus(List<String> thridTypes);

        /**
         * Called only after the server has accepted the unbind of provider.
         */
        void unBindThirdSuccess(String provider);
    }

    interface Presenter extends IBaseTouristPresenter {
        void updateUserInfo();

        void getBindSocialAcounts();

        void unBindThird(String provider);
    }
}
