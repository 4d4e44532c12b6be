/*
 * Runs the question-and-answer list's network requests through mSystemRepository and passes each
 * outcome to mRootView. Each request subscribes a BaseSubscribeForV2. Its onException and
 * onFailure run the base handling first and then call onErrors, and onSuccess hands the data to
 * the matching view callback. The invokeState flag, set from outside through setInvokeState, turns
 * the next timeout failure of either list load into a single toast.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import android.text.TextUtils;
import android.util.Log;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class QuestionsAnswersListPresenter extends AppBasePresenter<QuestionsAnswersListContract.View> implements QuestionsAnswersListContract.Presenter {
    /**
     * Starts false, so timeout toasts stay off until setInvokeState(true). Each toast sets it back
     * to false. With the flag set, two timeouts in a row give one toast.
     */
    private boolean invokeState = false;

    @Inject
    public QuestionsAnswersListPresenter(QuestionsAnswersListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void answersLike(String etId) {
        mSystemRepository.questionsLike(etId)
                .subscribe(new BaseSubscribeForV2<Object>() {

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // getMessage can return null, and that null goes to onErrors unchanged.
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSuccessLickOrHateAnswers(data);
                    }
                });
    }

    @Override
    public void answersLikeDelete(String etId) {
        mSystemRepository.questionsLikeDelete(etId)
                .subscribe(new BaseSubscribeForV2<Object>() {

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSuccessLickOrHateAnswers(data);
                    }
                });
    }

    @Override
    public void getWenDaList(String keyword, String limit, String offset) {

        Log.d("=================", "问答======");


        // limit and offset are passed as strings, unchanged.
        mSystemRepository.getWenDaList(keyword, limit, offset).subscribe(new BaseSubscribeForV2<List<QuestionsAnswersBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                // onErrors has already run at this point, so this only adds the toast. For
                // example, the message "read timeout" with invokeState true shows the toast and
                // clears the flag. The same failure with the flag false, or an empty message, only
                // reaches onErrors.
                if (!TextUtils.isEmpty(message) && message.contains("timeout") && invokeState){
                    ToastUtil.showToast("网络出错了");
                    invokeState = false;
                }
            }

            @Override
            public void onSuccess(List<QuestionsAnswersBean> data) {
                // The list is handed on as received. An empty or null result is left for the view
                // to handle.
                mRootView.onSucessList(data);

            }
        });
    }

    @Override
    public void getWenDaRecommendList() {
        // Takes no keyword or paging arguments, and its results go to onSucessListRecommend rather
        // than onSucessList.
        mSystemRepository.getWenDaRecommendListNew().subscribe(new BaseSubscribeForV2<List<QuestionsAnswersBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                // This load shares invokeState with getWenDaList. A timeout here uses up the toast
                // for both loads until the flag is set again.
                if (!TextUtils.isEmpty(message) && message.contains("timeout") && invokeState){
                    ToastUtil.showToast("网络出错了");
                    invokeState = false;
                }
            }

            @Override
            public void onSuccess(List<QuestionsAnswersBean> data) {

                mRootView.onSucessListRecommend(data);
            }
        });
    }

    @Override
    public void setInvokeState(boolean invokeState) {
        this.invokeState = invokeState;
    }
}
