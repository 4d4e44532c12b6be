/*
 * Pairs the question-and-answer list view callbacks with the presenter requests that lead to them.
 * The two list loads report to onSucessList and onSucessListRecommend, both like calls report to
 * onSuccessLickOrHateAnswers, and failures go to onErrors.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

public interface QuestionsAnswersListContract {
    interface View extends IBaseView<Presenter> {

        void onSucessList(List<QuestionsAnswersBean> data);

        void onSucessListRecommend(List<QuestionsAnswersBean> data);

        void onErrors(String msg);

        void onSuccessLickOrHateAnswers(Object objects);
    }

    interface Presenter extends IBasePresenter {
        void getWenDaList(String keyword, String limit, String offset);

        void getWenDaRecommendList();

        /**
         * Turns on the presenter's one-shot toast for the next timeout in either list load.
         */
        void setInvokeState(boolean invokeState);

        void answersLike(String answersId);

        void answersLikeDelete(String answersId);

    }
}
