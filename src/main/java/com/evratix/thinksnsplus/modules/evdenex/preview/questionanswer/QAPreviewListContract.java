/*
 * Pairs the view callbacks with the presenter requests for a paged question-and-answer preview
 * list. The presenter loads pages or deletes by an id string, and the view receives the list,
 * errors and delete outcomes.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

public interface QAPreviewListContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String msg);

        void onSucess(List<QuestionsAnswersBean> musicsDetailBean);

        void onErrorsDelete(String msg);

        void onSuccessDelete();

    }

    interface Presenter extends IBaseTouristPresenter {

        void getQAPreviewList(Integer page, Integer limit);

        void QAPreviewDelete(String ids);
    }
}
