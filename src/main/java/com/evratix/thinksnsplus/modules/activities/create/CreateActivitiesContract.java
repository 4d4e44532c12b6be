package com.evratix.thinksnsplus.modules.activities.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.HashMap;

/**
 * 发布 / 修改活动
 */
public interface CreateActivitiesContract {

    interface View extends IBaseView<Presenter> {
        void sendSuccess();

        void setSendEnabled(boolean isEnabled);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 有新封面时先上传封面，取到的文件 node 作为 image 一起提交
         *
         * @param activityId 修改时为活动 id，发布新活动为 null
         * @param coverPath  新选的封面本地路径，未换封面为 null
         */
        void sendActivity(Long activityId, HashMap<String, Object> params, String coverPath);
    }
}
