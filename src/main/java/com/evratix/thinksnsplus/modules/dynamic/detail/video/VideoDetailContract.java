/*
 * Declares the contract between the video detail presenter and its view. The Presenter covers
 * likes, collects, sharing, payment, following, comments, blacklist changes, downloads and
 * deletion for one dynamic, and the View receives the resulting state. Both sides extend the
 * list-with-download base interfaces typed on DynamicCommentBean, so the comments form the paged
 * list content. Both sides also declare allDataReady. Repository adds nothing beyond
 * IDynamicReppsitory.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.IDynamicReppsitory;

import java.util.List;

public interface VideoDetailContract {
    interface Presenter extends ITSListPresenterForDownload<DynamicCommentBean> {


        /**
         * 动态点赞或取消点赞
         */
        void handleLike(boolean isLike, Long dynamicId, DynamicDetailBean dynamicDetailBean);

        /**
         * 动态收藏或取消收藏
         */
        void handleCollect(final DynamicDetailBean dynamicDetailBean);

        /**
         * 分享动态
         *
         * @param shareMedia 分享的平台
         */
        void shareDynamic(DynamicDetailBean shareBean, Bitmap drawableId, SHARE_MEDIA shareMedia);


        /**
         * 分享动态
         *
         * @param bitmap    分享的图片
         */
        void shareDynamic(DynamicDetailBean shareBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> way);

        /**
         * Takes the dynamic id and a user id and returns a boolean instead of calling back into
         * the View.
         */
        boolean checkCurrentDynamicIsDeleted(Long dynamicId, Long userId);

        /**
         * 获取单条动态详情
         */
        void getDetailAll(Long feed_id, Long max_id, String since_id, int type);

        void canclePay();

        /**
         * The amount is a double and the password is a plain String, and feed_id is an int here,
         * while getDetailAll takes a Long.
         */
        void payNote(int feed_id, int type, double amount, boolean isConfigure, String password);

        /**
         * 取消或关注圈子
         *
         * @param circleId       圈子 id
         */
        void cancelOrFollowCircle(Long circleId, boolean isNeedRefreshData);

        /**
         * 去重新获取当前单个动态的详细信息
         */
        void getCurrentDynamicDetail(long feed_id, int type);

        /**
         * 处理关注用户
         */
        void handleFollowUser(UserInfoBean userInfoBean);

        /**
         * 根据动态 id 获取动态点赞列表
         *
         * @param max_id 分页标记
         */
        void getDynamicDigList(Long dynamicId,Long max_id);

        /**
         * 修改动态打赏数据
         *
         * @param feedId 动态id
         */
        void updateRewardData(Long feedId);


        /**
         * 悬赏回答 （采纳答案）
         */
        void adoptQAAnswer();

        /**
         * Takes a single int. The other pay methods take a feed id, a type and an amount.
         */
        void checkNote(int payNote);

        /**
         * 回复评论
         */
        void sendCommentV2(long toUserID, String content);

        /**
         * 删除评论
         */
        void deleteCommentV2(long commentId, int position);

        /**
         * 重新发送
         */
        void reSendComment(DynamicCommentBean needSendData, long replyId);

        /**
         * 添加到黑名单
         */
        void addToBlackList(UserInfoBean target);

        /**
         * 触发数据更新完毕
         */
        void allDataReady();

        /**
         * 从黑名单移除
         */
        void removeBlackLIst(UserInfoBean target);

        void setNeedDynamicListRefresh(boolean data);

        /**
         * 下载文件
         */
        void downloadFiles(String fileUrl);

        /**
         * Returns the advert list synchronously, unlike most Presenter methods, which return void.
         */
        List<RealAdvertListBean> getAdvert();

        /**
         * 删除动态，成功后离开详情
         */
        void deleteDynamic(DynamicDetailBean dynamicDetailBean);
    }

    /**
     * The activity passes its VideoDetailFragment to VideoDetailPresenterModule, which supplies
     * this View to the presenter.
     */
    interface View extends ITSListViewForDownload<DynamicCommentBean, Presenter> {

        /**
         * 展示打赏用户列表信息
         */
        void setRewardListBeans(List<RewardsListBean> currentDynamic);

        /**
         * 动态点赞列表
         */
        void setDigHeadIcon(List<DynamicDigListBean> dynamicDigListBeanList);

        /**
         * 刷新动态
         */
        void updateDynamic(DynamicDetailBean dynamicDetailBean);

        void updateCommentCountAndDig();

        void upDateFollowFansState(UserInfoBean userFollowerCount);

        /**
         * 更新打赏数据
         */
        void updateReward();

        void initDynamicDetial(DynamicDetailBean dynamicDetailBean);

        /**
         * 采纳成功
         */
        void adoptSuccess();

        /**
         * Lets the presenter read the dynamic that the view currently holds, instead of keeping
         * its own copy in sync.
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * 初始化悬赏回答采纳答案 popwindow
         */
        void initAdoptQAPopWindwow();


        Bundle getArgumentsBundle();

        /**
         * Carries both the like flag and the new count, so the view sets the count without
         * recomputing it.
         */
        void setLike(boolean isLike, int dig_count);

        void setCollect(boolean isCollect);

        void download( String fileUrl);

        void finish();

        void dynamicHasBeDeleted();

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetailBean);

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicDetailBean);

        void allDataReady();

        /**
         * Receives the whole DynamicDetailPayNote, not a message string, so the view can decide
         * how to present the error.
         */
        void handleError(DynamicDetailPayNote dynamicDetailPayNote);

        void loadAllError();
    }

    /**
     * Declares no members of its own, so any IDynamicReppsitory implementation satisfies it.
     */
    interface Repository extends IDynamicReppsitory {
    }
}
