/*
 * The view receives header data, follow state and separate dynamic and video lists, and reports
 * follow taps on users and circles back to the presenter, which loads data by user id and, for
 * further pages, by a max id.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * Contract between the personal-centre page and its presenter.
 */
public interface PersonalCenterContract {

    interface View extends IBaseView<Presenter> {

        void setHeaderInfo(UserInfoBean userInfoBean);

        void setFollowState(UserInfoBean userInfoBean);

        /**
         * isRefresh true replaces the shown list; false appends a loaded-more page after it.
         */
        void updateDynamicList(List<DynamicDetailBean> data, boolean isRefresh);

        /**
         * Replaces the whole video list; there is no paging flag.
         */
        void updateVideoList(List<DynamicDetailBean> data);

        void loadAllError();

        void showTopBarMorePopWindow();

        /**
         * Takes android.view.View explicitly, because the name View here refers to this nested
         * interface.
         */
        void onFollowClick(android.view.View view, CircleListBean circleListBean);

        void onUserFollowClick(android.view.View view, UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 关注粉丝
         */
        void handleFollow(UserInfoBean targetUser);

        /**
         * 切换圈子关注状态：已关注则取消，否则关注
         */
        void handleCircleFollowState(CircleListBean circleListBean);

        /**
         * 请求用户信息与动态列表；isLoadMore 时从 maxId 往后加载更多动态
         */
        void requestNetData(Long userId, boolean isLoadMore, long maxId);

        /**
         * 列表加载完成
         */
        void processLoadedList(boolean refresh, long userId, List list);

        /**
         * 动态、视频、用户信息合并后交给界面
         */
        void combineResults(List dynamics, List videos, UserInfoBean userInfoBean);
    }
}
