/*
 * Pairs the view and presenter interfaces for the like-notification list. The presenter requests a
 * page by type and page number and reports back through onSucess or onErrors. LikePresenter passes
 * a message text to onErrors, not a numeric code.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

public interface LikeContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(UserNoticeContainerBean bean);

        void onErrors(String code);
    }

    interface Presenter extends IBasePresenter {
        void netWork(String type, String page);

        void payNote(int type, long integration, int feed, int pay_type, boolean isMember);
    }
}
