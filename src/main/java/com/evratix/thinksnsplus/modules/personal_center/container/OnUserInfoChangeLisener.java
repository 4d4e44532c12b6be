/*
 * Callback contract through which an inner personal-page view pushes user, follow, circle and
 * loading changes up to its container.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * 个人中心内页把用户信息的变化告诉外层容器（头部、关注按钮、圈子、加载状态）
 */
public interface OnUserInfoChangeLisener {

    void onUserInfoUpdate(UserInfoBean userInfoBean, boolean userCover, boolean userHead);

    void upDateUserCover(UserInfoBean data);

    void onLoadError();

    void showLeftTopLoading();

    void hideLeftTopLoading();

    void upDateUserFollowState(UserInfoBean followFasBean);

    void updateCircles(List<CircleListBean> circleList, boolean isMine, UserInfoBean userInfoBean, boolean needAddMine);

    void updatecircleNums(int count);

    /**
     * The only method that returns a value, so the caller pulls the head bitmap from the
     * container.
     */
    Bitmap getUserHeadPic();
}
