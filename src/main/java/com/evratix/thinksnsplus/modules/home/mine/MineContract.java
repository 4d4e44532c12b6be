/*
 * Contract for the signed-in user's page. The presenter fetches user info, unread counts, check-in
 * data and cover uploads, and it reports results to the view through the view's setters and update
 * methods.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * 我的界面
 */
public interface MineContract {

    interface View extends IBaseView<Presenter> {

        /**
         * count is a boxed Integer, so an implementation has to accept null as well as numbers.
         */
        void updateCircleNotificaitonState(Integer count);

        void updateQAAdoptedState(Integer count);

        void updateUserCircles(List<CircleListBean> circleList, CircleNewJoinerTipBean tipTime);

        /**
         * Takes a primitive int, unlike the Integer counts above, so null cannot be passed here.
         */
        void setNewFollowTip(int followCount);

        void setNewFriendsTip(int count);

        void setNewSystemInfo(boolean isHaveSystemInfo);

        void setUserInfo(UserInfoBean userInfoBean);

        void updateCheckInInfo(CheckInBean checkInBean);

        void updataTip();
    }

    interface Presenter extends IBaseTouristPresenter {

        void getCircleNotification();

        /**
         * 更新用户的圈子状态
         */
        void updateUserCircles();

        void shareCircle(CircleListBean circleListBean, Bitmap bitmap, int position);

        /**
         * 上传封面图片
         */
        void uploadUserCover(String photo, UserInfoBean userInfoBean);

        /**
         * 获取未读消息
         */
        void updateUserNewMessage();

        /**
         * 消息刷新标记
         */
        void handleFlushMessage();

        /**
         * In MinePresenter this reads the locally cached user, while updateUserInfo asks the
         * repository for the current login user.
         */
        void getUserInfoFromDB();

        void updateUserInfo();

        /**
         * 签到信息及今天是否已签到
         */
        void getSingStatus();
    }
}
