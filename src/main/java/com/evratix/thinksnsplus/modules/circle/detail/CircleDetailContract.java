/*
 * Declares the two sides of the circle detail screen, extending the dynamic list contract. The
 * view exposes the current circle and its id, and takes updates for counts, reward rank and logs,
 * publish permission, deletion and exit. The presenter offers circle actions: exit, follow state,
 * share, publish permission and paged reward lists.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import java.util.List;

public interface CircleDetailContract {
    interface View extends DynamicContract.View<Presenter> {

        /**
         * 获取当前的圈子详情
         *
         * @return
         */
        CircleListBean getCurrentCircle();

        /**
         * 更新当前的圈子详情
         *
         * @param topicListBean
         */
        void updateCurrentCircle(CircleListBean topicListBean);

        Long getCircleId();

        void topicHasBeDeleted();

        /**
         * Receives two separate counts, the topic count and the total count.
         */
        void updateCount(int topicCount, int totalCount);

        /**
         * 退出圈子成功
         */
        void exitCircleSuccess();

        /**
         * 更新圈子关注状态成功
         */
        void handleCircleFollowStateSuccess();

        void updateRewardRank(List<RewardLogBean> rewardLogBeans);

        @Override
        void download(String url);

        void updateRewardLogs(List<RewardLogBean> list);

        /**
         * A single flag telling the view whether publishing is allowed in this circle.
         */
        void updatePubPermission(boolean hashCirclePerm);
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * 退出圈子
         */
        void exitCircle();

        /**
         * 更新圈子关注状态
         *
         */
        void handleCircleFollowState(Long circleId, boolean isFollow);

        /**
         * Sharing takes the circle together with two bitmaps, one for the share image and one for
         * the QR code.
         */
        void shareCircle(CircleListBean circleListBean, Bitmap shareBitmapBytes, Bitmap qrcode);

        void getPubPermission(Long group_id);

        /**
         * Both reward queries page with limit and offset as boxed Integers, so either may be null.
         */
        void getRewardRankList(Long circleId, Integer limit, Integer offset);

        void getRewardLogList(Long circleId, Integer limit, Integer offset);

        @Override
        void downloadFiles(String url);
    }
}
