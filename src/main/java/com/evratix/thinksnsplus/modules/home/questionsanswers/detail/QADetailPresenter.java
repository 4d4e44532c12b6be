/*
 * Drives the question-and-answer detail screen: each public method starts one request on
 * mSystemRepository, subscribes a BaseSubscribeForV2 to it, and passes the result to a matching
 * callback on mRootView. Every subscriber handles errors the same way. It runs the base class's
 * onFailure or onException first, then sends a message to mRootView.onErrors. Two methods chain
 * requests: they clear one vote on an answer and cast the opposite vote only after the first
 * request succeeds. The presenter keeps no state of its own beyond the view and repository it
 * inherits, so separate calls do not coordinate with each other.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.other.AwardBean;

import javax.inject.Inject;

public class QADetailPresenter extends AppBasePresenter<QADetailContract.View>
        implements QADetailContract.Presenter {

    /**
     * Only the view is passed in here. The context and repository fields handled by
     * QADetailPresenter_MembersInjector are set after this constructor returns, through
     * QADetailPresenter_Factory.
     */
    @Inject
    public QADetailPresenter(QADetailContract.View rootView) {
        super(rootView);
    }

    /**
     * Loads one question by its id and hands the whole QuestionsAnswersBean to
     * onSucessWenDaDetail, without unwrapping or checking it.
     */
    @Override
    public void getWenDaDetail(String wenda_id) {
        mSystemRepository.getWenDaDetail(wenda_id).subscribe(new BaseSubscribeForV2<QuestionsAnswersBean>() {
            @Override
            public void onSuccess(QuestionsAnswersBean data) {
                mRootView.onSucessWenDaDetail(data);
            }

            // Server-side failures keep the base subscriber's handling by calling super first,
            // then report only the message text to the view; the numeric code is not passed on.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Throwable.getMessage may return null, in which case onErrors receives null
                // instead of a text.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * limite and offset stay strings and go straight to getWenDaAnswersList, so paging values are
     * not parsed or validated here.
     */
    @Override
    public void getAnswersList(String wenda_id, String limite, String offset) {
        mSystemRepository.getWenDaAnswersList(wenda_id, limite, offset).subscribe(new BaseSubscribeForV2<AnswersBean>() {
            @Override
            public void onSuccess(AnswersBean data) {
                // Only the list returned by getData reaches onSucess; the wrapping AnswersBean
                // itself is not passed on.
                mRootView.onSucess(data.getData());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Casts a like on an answer; the returned AwardBean goes to onSuccessZan, the same callback
     * answersHateDeleteToZan ends in.
     */
    @Override
    public void answersLike(String answer_id) {
        mSystemRepository.answersLike(answer_id).subscribe(new BaseSubscribeForV2<AwardBean>() {
            @Override
            public void onSuccess(AwardBean data) {
                mRootView.onSuccessZan(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Casts a dislike. onSuccessCaiai is also where answersLikeDeleteToHate reports, so the view
     * sees both paths the same way.
     */
    @Override
    public void answersHate(String answer_id) {
        mSystemRepository.answersHate(answer_id).subscribe(new BaseSubscribeForV2<AwardBean>() {
            @Override
            public void onSuccess(AwardBean data) {
                mRootView.onSuccessCaiai(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Removing a like and removing a dislike both report to onSuccessLickOrHateAnswers with an
     * untyped Object, so that callback alone cannot tell which vote was cleared.
     */
    @Override
    public void answersLikeDelete(String answer_id) {
        mSystemRepository.answersLikeDelete(answer_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessLickOrHateAnswers(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Mirror of answersLikeDelete for a dislike, ending in the same shared callback.
     */
    @Override
    public void answersHateDelete(String answer_id) {

        mSystemRepository.answersHateDelete(answer_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessLickOrHateAnswers(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });

    }

    /**
     * Switches an answer from liked to disliked in two steps: the like is deleted first, and
     * answersHate is subscribed only inside that request's onSuccess. If the delete fails, no
     * dislike is sent. If the delete succeeds but the dislike fails, the like stays removed and
     * only onErrors is called, with no onSuccessLickOrHateAnswers for the first step.
     */
    @Override
    public void answersLikeDeleteToHate(String answers_id) {

        mSystemRepository.answersLikeDelete(answers_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The inner subscriber's data parameter shadows the outer one; the delete response
                // is discarded and only the AwardBean from answersHate reaches the view.
                mSystemRepository.answersHate(answers_id).subscribe(new BaseSubscribeForV2<AwardBean>() {
                    @Override
                    public void onSuccess(AwardBean data) {
                        mRootView.onSuccessCaiai(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
            }

            // This error path belongs to the delete step, so the view gets the same onErrors call
            // whichever of the two requests failed.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });

    }

    /**
     * Same two-step sequence as answersLikeDeleteToHate in the other direction: the dislike is
     * deleted, then a like is cast, and only the final AwardBean reaches onSuccessZan.
     */
    @Override
    public void answersHateDeleteToZan(String answers_id) {

        mSystemRepository.answersHateDelete(answers_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Runs only after answersHateDelete succeeded, so a failure here follows a dislike
                // that was already removed.
                mSystemRepository.answersLike(answers_id).subscribe(new BaseSubscribeForV2<AwardBean>() {
                    @Override
                    public void onSuccess(AwardBean data) {
                        mRootView.onSuccessZan(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * The arguments go to addQAComment under their own names. This presenter applies no defaults
     * for reply_user.
     */
    @Override
    public void addComment(String wd_id, String comment_id, String body, String reply_user) {
        // Passes the parameters in the order wd_id, reply_user, body, comment_id, which differs
        // from this method's own order. A caller's reply_user lands in addQAComment's second
        // position and comment_id in its fourth.
        mSystemRepository.addQAComment(wd_id, reply_user, body, comment_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessAddComment(data);//回答评论
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }


    /**
     * Deletes a comment by id and forwards the raw response to onSuccessCommentDelete.
     */
    @Override
    public void commentDelete(String comment_id) {
        mSystemRepository.commentDelete(comment_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessCommentDelete(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Takes no arguments; the full ProcuctBean goes to onSuccessProductList unchanged.
     */
    @Override
    public void getProductList() {
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onSuccess(ProcuctBean data) {
                mRootView.onSuccessProductList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Loads comments for a question with string limit and offset, passed through unchanged like
     * getAnswersList's paging values.
     */
    @Override
    public void getCommentList(String question_id, String limit, String offset) {
        mSystemRepository.getWenDaCommentList(question_id, limit, offset).subscribe(new BaseSubscribeForV2<QACommentsBeean>() {
            @Override
            public void onSuccess(QACommentsBeean data) {
                // A null QACommentsBeean reaches the view as null rather than throwing, so
                // onSucessCommentList must accept null.
                mRootView.onSucessCommentList(data == null ? null : data.getData());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Favorites the question identified by item_id; the view is told through onSucessFavor.
     */
    @Override
    public void favoritedQA(String item_id) {
        mSystemRepository.questionsFavor(item_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessFavor(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Removes the favorite. Its success uses a separate callback, onSucessFavorDelete, rather than
     * the one for adding.
     */
    @Override
    public void deleteFavoritedQA(String item_id) {
        mSystemRepository.questionsFavorDelete(item_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessFavorDelete(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    /**
     * Likes a comment rather than an answer, using zanQAComment.
     */
    @Override
    public void zanComments(String comment_id) {
        mSystemRepository.zanQAComment(comment_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessZanComment(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void zanCommentsDelete(String comment_id) {
        mSystemRepository.zanQACommentDelete(comment_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Unliking a comment reports through onSuccessZanComment, the same callback as
                // liking it, so the view cannot tell the two apart from the call alone.
                mRootView.onSuccessZanComment(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }
}
