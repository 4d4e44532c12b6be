/*
 * Presenter for the questionnaire screen: it asks the system repository to fetch a questionnaire
 * by id or to submit answers, then forwards each outcome to the view. A fetched bean goes to
 * onSucess and a finished commit goes to onSuccessCommit. On failure, the base subscriber's own
 * handling runs first, and then the message is passed to onErrors.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionNaireBean;

import javax.inject.Inject;

public class QuestionNairePresenter extends AppBasePresenter<QuestionNaireContract.View>
        implements QuestionNaireContract.Presenter {

    @Inject
    public QuestionNairePresenter(QuestionNaireContract.View rootView) {
        super(rootView);
    }

    @Override
    public void commitWenJuan(String questionid, String user_time, String answer) {
        // The three strings are passed through unchanged; on success the view learns only that the
        // commit worked, not what data came back.
        mSystemRepository.commitWenJuan(questionid,user_time,answer).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessCommit();
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs before the view is told, so anything it does
                // happens first.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void getWenJuan(String questionid) {
        mSystemRepository.getWenJuan(questionid).subscribe(new BaseSubscribeForV2<QuestionNaireBean>() {
            @Override
            public void onSuccess(QuestionNaireBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

}
