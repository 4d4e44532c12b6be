/*
 * Declares the calls between the guide presenter and its view. The presenter exposes a feed-type
 * refresh, a login check that takes the launching Intent, and a direct jump home. The view starts
 * activities, hands back its current Activity and shows advert images.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Activity;
import android.content.Intent;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

public interface GuideContract {

    interface Presenter extends IBasePresenter {
        void updateFeedTypesData();

        void checkLogin(Intent intent);

        /**
         * 直接跳转到主页
         */
        void Home();
    }

    interface View extends IBaseView<Presenter> {
        void startActivity(Class activityClass);

        void startHomeActivity(Class activityClass);

        void startHomeActivity(Class startHomeActivity, int flag);

        void startRestoreActivity(UserDetailBean mCurrentUserInfo);

        Activity getCurrentActivity();

        void showImageview(AllAdverListBean2 allAdverListBean2);

        void showHomeImageview(AllAdverListBean2 adv);
    }
}
