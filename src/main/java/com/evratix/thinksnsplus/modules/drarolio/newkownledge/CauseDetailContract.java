/*
 * Pairs the view and presenter interfaces of the CauseDetail screen. The presenter declares
 * requests for detail, comments, likes, chapters, orders, follow state, sharing and collecting.
 * The view declares the callbacks through which results and errors come back. Because View extends
 * IBaseView<Presenter>, a view implementation is tied to this Presenter type and not to any other.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CommentListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;

public interface CauseDetailContract {
    /**
     * Callbacks take either a typed bean or a plain Object. Implementations must handle whatever
     * shape the presenter passes for the Object ones.
     */
    interface View extends IBaseView<Presenter> {
        void onSuccessDeatail(DrarolioBean systemConfigBean);
        void onSuccessComment(CommentListBean systemConfigBean);
        void onSucessZan(Object bean);
        void onSuccessSendComment(Object bean);
        void onSuccessComments(DrarolioCommentBean systemConfigBean);
        void onErrors(String systemConfigBean);
        /**
         * isVip is a boxed Boolean, so it can arrive as null. Unboxing it directly in an
         * implementation would throw NullPointerException.
         */
        void joinKownData(DrarolioOrderBean systemConfigBean, Boolean isVip);
        void onSuccessSendCommentAndComment(Object data);
        /**
         * This is the only View method that returns a value. It lets the presenter pull a String
         * from the view instead of receiving it as an argument.
         */
        String getWithExtras();
        void updateFollowState(UserInfoBean systemConfigBean);
        void onSuccessChapter(ChapterListBean systemConfigBean);
        void onSuccessUpdateChapter(ChapterListBean systemConfigBean);
    }

    /**
     * Also extends IBaseTouristPresenter, so implementations carry that base contract as well as
     * the requests below.
     */
    interface Presenter extends IBaseTouristPresenter {
        void DrarolioDetail(DrarolioBean systemConfigBean);
        /**
         * page and pagesize are passed through as given. This interface puts no range on them.
         */
        void commentsList(String systemConfigBean, int page, int pagesize);
        void feedsZan(String systemConfigBean);
        void feedsZanCencel(String systemConfigBean);
        void chapterList(DrarolioBean systemConfigBean);
        void updataChapterList(DrarolioBean href);
        /**
         * Here vip is a primitive boolean and cannot be null, unlike the boxed Boolean in
         * View.joinKownData.
         */
        void createKownOrder(CreateKownRequestBean systemConfigBean, boolean vip);
        void sendComment(String comment,String feedId);
        void sendCommentDrarolio(String comment,String feedId);
        void getCommentData(String id, int type, int currentPosition);
        void handleUserFollowState(UserInfoBean userInfoBean);
        void share(DrarolioBean mKnowledgeDetailBean, Bitmap mShareBitmap, int type);
        void shareComment(DrarolioBean mKnowledgeDetailBean, Bitmap mShareBitmap, int type);
        void doCollect(DrarolioBean mKnowledgeDetailBean);
    }
}
