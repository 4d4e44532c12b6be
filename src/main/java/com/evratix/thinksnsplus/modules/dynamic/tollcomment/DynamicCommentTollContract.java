/*
 * Links the comment-charge screen with its presenter: the presenter sends the feed id and amount,
 * and calls setDynamicCommentTollSuccess when the server accepts.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 动态评论收费
 */
public interface DynamicCommentTollContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 设置成功后关闭
         */
        void setDynamicCommentTollSuccess();
    }

    interface Presenter extends IBasePresenter {
        void setDynamicCommentToll(Long feedId, double amount);
    }
}
