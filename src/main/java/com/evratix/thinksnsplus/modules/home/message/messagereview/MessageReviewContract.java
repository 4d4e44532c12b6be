/*
 * Pairs a list view and a list presenter over UserNoticeBean items. Neither interface adds methods
 * beyond the generic list contract.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

/**
 * 审核消息（置顶审核、加圈审核）
 */
public interface MessageReviewContract {

    interface View extends ITSListView<UserNoticeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserNoticeBean> {
    }
}
