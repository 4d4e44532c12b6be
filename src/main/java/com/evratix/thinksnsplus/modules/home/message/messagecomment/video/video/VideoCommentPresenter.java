/*
 * Turns the contract's two requests into repository calls and reports the results back to the
 * view. netWork fetches one page of notifications for a style and page number and passes the
 * result to onSucess; sendComment posts a reply to a post for a user. mSystemRepository and
 * mRootView are inherited from AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import javax.inject.Inject;

public class VideoCommentPresenter extends AppBasePresenter<VideoCommentContract.View> implements VideoCommentContract.Presenter {
    @Inject
    public VideoCommentPresenter(VideoCommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String style, String page) {
        // Server failures reach onErrors and a snackbar; exceptions reach onErrors only, with the
        // throwable's message, which can be null.
        mSystemRepository.getLikeData(style, page)
                .subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(UserNoticeContainerBean data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
    }

    @Override
    public void sendComment(String commentId, long sender, String content) {
        // The user id is sent as a decimal string. A failure reports through onErrors, the same
        // callback a failed load uses, and with no onException override here, exceptions get only
        // the base handling.
        mSystemRepository.huifuCommentsVideo(commentId, sender+"", content).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onCommentSucess(data);
            }
        });
    }
}
