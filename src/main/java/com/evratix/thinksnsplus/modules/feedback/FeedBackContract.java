/*
 * Pairs a feedback view, which adds nothing to its base view, with a presenter that accepts one
 * submission of title and content.
 */
package com.evratix.thinksnsplus.modules.feedback;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 意见反馈
 */
public interface FeedBackContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        void submitFeedBack(String title, String content);
    }
}
