/*
 * Defines the view and presenter pair for a list of feed posts. The view exposes the query values
 * a presenter can read when it loads a page, such as list type, keyword, ids and the paging
 * cursor. It also holds the callbacks that show results, popups and new posts. The presenter takes
 * the actions that list rows and popups pass on: likes, shares, deletes, follows, answer adoption
 * and file downloads. Both sides extend list interfaces with download support, so they also carry
 * the base paging and download hooks.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta;

import java.util.List;

/**
 * 动态列表
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListViewForDownload<DynamicDetailBean, P> {

        /**
         * 列表类型：new、hot、follow、users ……
         */
        String getDynamicType();

        /**
         * 只要视频动态时非空
         */
        Integer onlyVideo();

        String getKeyWord();

        String getRecommendedAt();

        long getQATopicId();

        long getInfoId();

        long getActivityId();

        /**
         * Nullable cursor. DynamicFragment returns its preset mMaxId while the list is empty, and
         * otherwise returns a value derived from the loaded items.
         */
        Long getMaxId();

        void updateUserFollowState(UserInfoBean userInfoBean);

        /**
         * 列表中的广告
         */
        void initAdvert(List<RealAdvertListBean> data);

        /**
         * DynamicFragment returns the number of loaded items. For example, with 20 rows shown the
         * next page starts at offset 20.
         */
        int getPageoffset();

        /**
         * 评论类列表的排序
         */
        String getcommentOrder();

        /**
         * 评论类列表所属资源的 id
         */
        long getSourceId();

        /**
         * 评论类列表的分页信息
         */
        default void setMate(Meta mate) {
        }

        /**
         * 显示 / 隐藏底部栏
         */
        void showBottomView(boolean show);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean);

        void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean);

        void initUserInfo(UserInfoBean userInfoBean, String userName, String sex, String signature);

        /**
         * 新发的动态显示到列表
         */
        void showNewDynamic(int position, boolean isLetter, boolean hasData);

        void download(String url);

        /**
         * Returns whether the view handled the back press itself. DynamicFragment always returns
         * false.
         */
        boolean backPressed();

        void closeInputView();

        void refreshDataWithNoAnimation();
    }

    interface Presenter extends ITSListPresenterForDownload<DynamicDetailBean> {

        /**
         * The bitmap may be null. The list row passes null together with the menu entries it built
         * for report, delete and adopt.
         */
        void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans);

        /**
         * position is the row's adapter index, as handed over by the row's like click.
         */
        void handleLike(boolean isLiked, Long feedId, int position);

        void deleteDynamic(DynamicDetailBean dynamicBean);

        void handleSendDynamic(DynamicDetailBean dynamicBean);

        void handleUserFollowState(UserInfoBean userInfoBean);

        void changUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams);

        void initUserInfo(String userName, String sex, String signature);

        void adoptQAAnswer(DynamicDetailBean dynamicBean);

        void downloadFiles(String url);
    }
}
