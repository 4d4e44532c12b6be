/*
 * Pairs the gift-list view with its presenter. The presenter's netWork loads one page and answers
 * through onSucess or onErrors, and handUserFollow answers through followSuccess.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoGifitlistContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(List<TangoDetailBean> listBean);
        void onErrors(String error);
        void followSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void handUserFollow(UserInfoBean userInfoBean);
        /**
         * limit and offset are passed as strings. The fragment builds them from its int counters,
         * for example "15" and "30".
         */
        void netWork(String tangoId,String limit,String offset);

    }

}
