package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

/**
 * onSucess and onErrors serve list loading, while onCommentSucess and onCommentErrors serve
 * replies.
 */
public interface VideoCommentContract {
    interface View extends IBaseView<Presenter> {

        /**
         * 获取数据成功
         * @param message
         */
        void onSucess(UserNoticeContainerBean message);

        /**
         *评论成功
         * @param message
         */
        void onCommentSucess(Object message);
        /**
         * 获取数据失败
         * @param message
         */
        void onErrors(String message);

        /**
         * 评论失败
         * @param message
         */
        void onCommentErrors(Object message);
    }

    /**
     * page is sent as a string, starting at "1", and style picks the notice kind, e.g.
     * "comment_montage". For sendComment, commentId carries a montage id and sender the user id
     * being replied to.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 加载数据网络请求
         * @param style
         * @param page
         */
        void netWork( String style, String page);

        /**
         * 发送网络数据
         * @param commentId
         * @param sender
         * @param content
         */
        void sendComment(String commentId ,  long sender, String content);

    }
}
