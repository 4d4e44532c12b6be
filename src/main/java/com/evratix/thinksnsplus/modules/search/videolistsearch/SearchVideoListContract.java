/*
 * Declares the pair of interfaces the video search screen and its presenter talk through: the
 * fragment calls Presenter methods for searches, likes, comments, deletes, shares and follows, and
 * the presenter answers through the matching View callbacks.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

public interface SearchVideoListContract {
    interface View extends IBaseView<Presenter> {

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        void download(String id);

        /**
         * Overloaded with onSucess(Object); this form delivers a page of search results, which the
         * fragment treats as a first or appended page depending on its own offset.
         */
        void onSucess(List<DynamicDetailBean> data);

        void onSucess(Object o);

        void onErrors(String msg);

        void onCommentsSucess(ZenneLinBean video_comments);

        void onSendCommentsSucess(Object o);

        void onDeleteSucess(Object o);

        /**
         * The fragment reacts to a successful follow by reloading the list from the first page.
         */
        void followSuccess();
        void updateUserBlackStatus(boolean blacked);
    }


    interface Presenter extends IBasePresenter {
        /**
         * The fragment calls this on refresh and load-more with the search text and its page
         * values as strings, passing null for maxlong and minlong.
         */
        void netWork(String search, String maxlong, String minlong, String maxId, String limit);

        void shareDynamic(DynamicDetailBean dynamicDetailBeanV2, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBean, Activity context);

        void shareDynamic(DynamicDetailBean dynamicBeanV2, Bitmap drawableToBitamp);


        /**
         * 点赞
         *
         * @param id
         */
        void zanVideo(String id);

        /**
         * 取消点赞
         *
         * @param id
         */
        void cancelZanVideo(String id);

        void deleteVideo(String id);
        /**
         * 提交评论
         */
        void sendComment(String id, String bean, String reply_user);

        /**
         * 获取评论
         *
         * @param id
         */
        void getVideoComments(String id, String maxId, String limit);


        /**
         * 删除评论
         *
         * @param videoId
         * @param commentId
         */
        void deleteVideoComments(String videoId, String commentId);
        /**
         * user follow
         *
         * @param userInfoBean
         */
        void handUserFollow(UserInfoBean userInfoBean);
    }
}
