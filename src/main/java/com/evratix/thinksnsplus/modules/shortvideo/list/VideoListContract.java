package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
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
    }
}
