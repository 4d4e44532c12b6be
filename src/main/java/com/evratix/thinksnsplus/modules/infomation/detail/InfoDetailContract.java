/*
 * Contract between the detail screen and its presenter. The presenter only loads one info by id
 * and answers through updateInfoDetail or onResponseError, while the two comment callbacks only
 * move the shown count by one.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * 资讯详情
 */
public interface InfoDetailContract {

    interface View extends IBaseView<Presenter> {

        void updateInfoDetail(InfoBean infoBean);

        void onResponseError(Throwable throwable);

        /**
         * 资讯下的动态被删除，评论数减一
         */
        void deleteDynamicCommentSuccess();

        /**
         * 在资讯下发了动态，评论数加一
         */
        void sendDynamicCommentSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void getInfoDetail(long infoId);
    }
}
