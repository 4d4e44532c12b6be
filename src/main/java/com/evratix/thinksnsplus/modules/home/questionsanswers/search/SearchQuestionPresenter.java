/*
 * Asks the repository for one page of questions and answers matching a keyword and passes the
 * outcome to the search view: the list on success, a message on any error. The subscription goes
 * through addSubscrebe so the base presenter can manage it.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

import javax.inject.Inject;

public class SearchQuestionPresenter extends AppBasePresenter<SearchQuestionContract.View>
        implements SearchQuestionContract.Presenter {

    @Inject
    public SearchQuestionPresenter(SearchQuestionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getWenDaList(String keyword, String limit, String offset) {
        // limit and offset are passed on as strings, unchanged; no paging arithmetic happens here.
        addSubscrebe(mSystemRepository.getWenDaList(keyword, limit, offset)
                .subscribe(new BaseSubscribeForV2<List<QuestionsAnswersBean>>() {
                    @Override
                    public void onSuccess(List<QuestionsAnswersBean> data) {
                        mRootView.onSucessList(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Base handling runs first and then the view is told; getMessage may be
                        // null when the throwable carries no message.
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                }));
    }

}
