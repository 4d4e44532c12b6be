package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * 问答话题详情：话题信息在上，话题下的动态列表（最新 / 最热）在下
 */
public interface QATopicDetailContanerContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the topic once it is found (by id, or by title when started by title).
         */
        void updateQATopic(QATopicListBean qaTopicListBean);

        /**
         * The topic is not in the topic list any more.
         */
        void showTopicDeleted();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Looks the topic up in the cached topic list first, then in the list from the server.
         */
        void requestQATopic(QATopicListBean qaTopicListBean);

        /**
         * Keeps the dynamic the screen was opened from in the local cache.
         */
        void saveDynamic(DynamicDetailBean dynamicDetailBean);
    }
}
