package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * 全屏短视频列表
 */
public interface VideoListContract {

    interface View extends DynamicContract.View<Presenter> {

        /**
         * 当前正在播放的动态
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * 删除视频成功
         */
        void onSucess(Object data);

        /**
         * 打赏成功
         *
         * @param extra        礼物特效图
         * @param rewardAmount 单个礼物的积分
         * @param rewardCount  礼物个数
         * @param toWhoName    被打赏的人
         */
        void setRewardData(String extra, int rewardAmount, int rewardCount, String toWhoName);

        /**
         * 列表接口返回的分页信息
         */
        void setMate(Meta mate);
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * 广播当前动态的变化
         */
        void updateList();

        void handleCatFollowState(Long topicId, boolean followed);

        void updateDynamic(Bundle bundle);

        boolean isShareWindowShowing();

        void deleteVideo(String file);

        /**
         * 积分（金币）的名称
         */
        String getGoldName();

        /**
         * 给动态送礼物
         *
         * @param effectIcon 礼物特效图
         * @param giftName   礼物名
         * @param amount     单个礼物的积分
         * @param count      礼物个数
         */
        void rewardDynamic(Long feedId, long giftId, String effectIcon, String giftName, int amount, int count);

        /**
         * 给圈子送礼物，参数同 {@link #rewardDynamic}
         */
        void rewardCircle(Long circleId, long giftId, String effectIcon, String giftName, int amount, int count);
    }
}
