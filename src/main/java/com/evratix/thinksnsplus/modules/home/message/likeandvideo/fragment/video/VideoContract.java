/*
 * Pairs the video-like screen's view and presenter: the presenter loads a page of notices from a
 * since value and a page size, and the view receives the container or an error string.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

public interface VideoContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(UserNoticeContainerBean userNoticeContainerBean);

        void onErrors(String error);
    }

    interface Presenter extends IBasePresenter {
        void netWork(String since,String pageSize);
        void payNote(int position, long amount, int getPayId, int payPosition, boolean deleteable);
    }
}
