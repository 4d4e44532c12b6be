/*
 * Turns the fragment's like, favorite and list requests into calls on mSystemRepository and
 * reports each outcome back to the view. Each method subscribes a BaseSubscribeForV2 that forwards
 * success to its own view callback and sends both failure paths, onException and onFailure, to
 * onErrors after the base handling runs. onErrors receives only a message, so the fragment handles
 * a failed like, favorite or page load through the same path.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

import javax.inject.Inject;

public class QAColletListPresenter extends AppBasePresenter<QAColletListContract.View>
        implements QAColletListContract.Presenter {
    /**
     * The view comes from QAColletListPresenterModule, which supplies the fragment itself.
     */
    @Inject
    public QAColletListPresenter(QAColletListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void answersLike(String questionsId) {
        // The fragment passes the id of a QuestionsAnswersBean here; success goes to
        // onSuccessLickOrHateAnswers, shared with answersLikeDelete.
        mSystemRepository.questionsLike(questionsId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessLickOrHateAnswers(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() may be null; the fragment's onErrors does not read the message.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

    @Override
    public void answersLikeDelete(String questionsId) {
        // Same shape as answersLike, calling the repository's delete variant.
        mSystemRepository.questionsLikeDelete(questionsId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessLickOrHateAnswers(data);
            }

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

        });
    }

    @Override
    public void deleteFavoritedQA(String questionsId) {
        // Success goes to onSucessFavorDelete, kept apart from onSucessFavor so the view can tell
        // removing from adding.
        mSystemRepository.questionsFavorDelete(questionsId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessFavorDelete(data);
            }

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


        });
    }

    @Override
    public void favoritedQA(String questionsId) {
        mSystemRepository.questionsFavor(questionsId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessFavor(data);
            }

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


        });
    }

    @Override
    public void getWendaFavor(String type, String typeId) {
        // type and typeId carry limit and offset as decimal strings, for example "15" and "30" for
        // the third page.
        mSystemRepository.getWenDaFavorList(type, typeId).subscribe(new BaseSubscribeForV2<List<QuestionsAnswersBean>>() {
            @Override
            public void onSuccess(List<QuestionsAnswersBean> data) {
                // The list may be empty or null; onSucessList treats both as no more data.
                mRootView.onSucessList(data);
            }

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


        });
    }


}
