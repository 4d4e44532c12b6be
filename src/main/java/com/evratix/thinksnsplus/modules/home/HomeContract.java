/*
 * Pairs the home screen's view and presenter interfaces. The presenter fetches the chat token and
 * the advert lists and answers through the matching view callbacks: onSuccessUserToken,
 * onAdvertisingspace and onAdvertisingspaceHome. updateUserInfo has no view callback.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

import java.util.List;

/**
 * 首页：底部五个 tab
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 切到第 position 个 tab
         */
        void checkBottomItem(int position);

        /**
         * 当前页是否要显示聊天通知
         */
        boolean needShowChatNotofication();

        void setMessageTipVisable();

        /**
         * 清缓存成功
         */
        void clearSuccess();

        /**
         * 启动页广告
         */
        void onAdvertisingspace(List<AllAdverListBean2> list);

        /**
         * 首页广告
         */
        void onAdvertisingspaceHome(List<AllAdverListBean2> list);

        /**
         * 拿到聊天（OpenIM）用的 token
         */
        void onSuccessUserToken(UserTokenBean userTokenBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Reports whether a user is logged in. Other calls may depend on login state.
         */
        boolean isLogin();

        void getUserToken();

        /**
         * 更新当前登录用户的信息
         */
        void updateUserInfo();

        /**
         * 取启动页和首页的广告
         */
        void getAdvertisingspace();
    }
}
