/*
 * Defines the view and presenter roles for question search: the presenter runs a paged keyword
 * search, and the view gets either an error string or a list of results.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

public interface SearchQuestionContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String error);

        void onSucessList(List<QuestionsAnswersBean> questionsAnswersBeans);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Page size and start offset travel as strings; the fragment builds them from ints, such
         * as "3" and "0".
         */
        void getWenDaList(String keyword, String limit, String offset);

    }

}
