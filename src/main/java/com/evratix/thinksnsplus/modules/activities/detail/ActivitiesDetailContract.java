/*
 * Contract between the activity-detail presenter and its view. The presenter loads a detail by id,
 * marks interest, deletes and shares. The view receives the loaded bean, load errors, the interest
 * button's enabled state and results, and comment-count changes pushed from the dynamic list
 * below.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * 活动详情
 */
public interface ActivitiesDetailContract {

    interface View extends IBaseView<Presenter> {

        void updateActivities(ActivitiesBean data);

        void onResponseError(Throwable throwable);

        /**
         * 活动下的动态被删除，评论数减一
         */
        void deleteDynamicCommentSuccess();

        /**
         * 在活动下发了动态，评论数加一
         */
        void sendDynamicCommentSuccess();

        void activityHasBeDeleted();

        void deleteActivitySuccesss();

        void updateActivityWantJoin(long activityId);

        /**
         * The presenter disables the button while an interest request is running and enables it
         * again only when that request fails.
         */
        void enableIntrestButton(boolean enable);

        void handleIntrestSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void updateCurrentActivities(long activityId);

        void handleIntrest(ActivitiesBean activitiesBean);

        void deleteActivity(ActivitiesBean activitiesBean);

        void share(ActivitiesBean activitiesBean, Bitmap bitmap);
    }
}
