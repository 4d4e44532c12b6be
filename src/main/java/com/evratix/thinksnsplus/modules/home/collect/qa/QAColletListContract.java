/*
 * Defines the pair that the collected Q&A list fragment and its presenter implement. The presenter
 * takes a question id for the like and favourite actions and a type with a type id for loading the
 * list. The view gets results through the onSucess callbacks, or a message string through
 * onErrors.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import java.util.List;

/**
 * 收藏的问答列表：点赞、收藏/取消收藏
 */
public interface QAColletListContract {
    interface View extends IBaseView<Presenter> {

        void onSuccessLickOrHateAnswers(Object data);

        void onSucessFavor(Object object);

        void onSucessFavorDelete(Object object);

        void onSucessList(List<QuestionsAnswersBean> datas);

        void onErrors(String message);
    }

    interface Presenter extends IBasePresenter {

        void answersLike(String questionsId);

        void answersLikeDelete(String questionsId);

        void favoritedQA(String questionsId);

        void deleteFavoritedQA(String questionsId);

        void getWendaFavor(String type, String typeId);
    }
}
