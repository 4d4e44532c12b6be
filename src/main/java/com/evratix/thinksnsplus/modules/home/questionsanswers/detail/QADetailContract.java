/*
 * Pairs the View and Presenter interfaces of the question-and-answer detail screen. The presenter
 * exposes requests for the question, its answers, comments, favourites, answer likes and dislikes,
 * and a product list. The view exposes a callback for each kind of result, plus onErrors for a
 * failure message. Every id, paging value and flag crosses the presenter as a String, so callers
 * convert numbers first.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.other.AwardBean;

import java.util.List;

public interface QADetailContract {
    /**
     * Parameterised with this contract's Presenter through IBaseView.
     */
    interface View extends IBaseView<Presenter> {


        void onSucess(List<AnswersBean> questionsAnswersBeans);

        void onErrors(String string);

        void onSuccessZanComment(Object object);

        void onSuccessCommentDelete(Object object);

        void onSucessCommentList(List<QACommentsBeean> questionsAnswersBeans);

        void onSucessFavor(Object object);
        void onSucessFavorDelete(Object object);
        /**
         * 问答详情
         * @param questionsAnswersBean
         */
        void onSucessWenDaDetail(QuestionsAnswersBean questionsAnswersBean);

        void onSuccessAddComment(Object data);

        void onSuccessLickOrHateAnswers(Object data);

        void onSuccessProductList(ProcuctBean data);

        void onSuccessZan(AwardBean awardBean);

        void onSuccessCaiai(AwardBean awardBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getAnswersList(String max_id, String userId,String isAll);


        void commentDelete(String commentId);

        void zanComments(String commentId);

        void zanCommentsDelete(String commentId);

        void getCommentList(String max_id, String userId, String offset);

        void favoritedQA(String id);
        void deleteFavoritedQA(String id);

        void getWenDaDetail(String id);

        /**
         * The four String parameters must be passed in the order wd_id, comment_id, body,
         * reply_user; swapping any two still compiles.
         */
        void addComment(String wd_id, String comment_id, String body, String reply_user);

        void answersHate(String answerId);

        void answersHateDelete(String answerId);

        void answersLike(String answerId);

        void answersLikeDelete(String answerId);

        void answersLikeDeleteToHate(String answerId);

        void answersHateDeleteToZan(String answerId);

        void getProductList();
    }
}
