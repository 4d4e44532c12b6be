/*
 * Defines the MVP contract between the personal center video screen and its presenter. View is a
 * download-capable list view of DynamicDetailBean items, extended with callbacks for the header,
 * cover, follow, circle, block and refresh state. Presenter extends the dynamic list presenter
 * with cover upload, sharing, follow handling and cache or network loading. The presenter is
 * constructed with a View, which PersonalCenterVideoPresenterModule supplies.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import java.util.List;

public interface PersonalCenterVideoContract {


    /**
     * The generic arguments tie the list items to DynamicDetailBean and pair this view with the
     * Presenter declared below.
     */
    interface View extends ITSListViewForDownload<DynamicDetailBean,Presenter> {


        void setChangeUserCoverState(boolean isChange);

        void setUpLoadCoverState(boolean flag);

        void setHeaderInfo(UserInfoBean userInfoBean);

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicDeatilBeanV2);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicDeatilBeanV2);

        void showTopBarMorePopWindow();

        void setFollowState(UserInfoBean mUserInfoBean);

        void updateDynamicCounts(int count);

        void updatecircleNums(int count);

        void updateCircles(List<CircleListBean> mTopicRelative, boolean isLoadMore);

        /**
         * android.view.View is written in full because, inside this contract, the bare name View
         * means the nested interface.
         */
        void onFollowClick(android.view.View view, CircleListBean circleListBean);

        void onUserFollowClick(android.view.View view, UserInfoBean userInfoBean);

        /**
         * The type comes as BaseDynamicRepository's enum here, while getDynamicType below hands it
         * back as a String.
         */
        void onDynamicTypeChanged(BaseDynamicRepository.MyDynamicTypeEnum dynamicTypeEnum);

        void updateUserBlackStatus(boolean isBlack);

        String getDynamicType();

        void loadAllError();

        void refreshEnd();

        void downloadFile(String type);

        Bitmap getUserHeadPic();

        void allDataReady(boolean isRefresh, boolean slightly);

    }

    interface Presenter extends DynamicContract.Presenter {
        /**
         * 上传个人中心页面-背景图
         *
         * @param filePath 背景图路径
         */
        void uploadUserCover(String filePath, UserInfoBean userInfo);

        /**
         * 分享
         */
        void shareUserInfo(UserInfoBean userInfo);

        /**
         * 关注粉丝
         */

        void handleFollow(UserInfoBean target_user);

        /**
         * 根据是否已关注状态更新关注分类按钮.
         *
         * @param followView 关注按钮的view
         * @param mBean      关注的圈子信息
         */
        void handleCatFollowStateNow(android.view.View followView, CircleListBean mBean);

        /**
         * 上传或去除关注到服务器.
         *
         * @param isAdd          是否是新增关注
         * @param followCategory 关注分类
         */
        void handleCatFollowState(Long followCategory, boolean isAdd);


        /**
         * 设置用户信息
         */
        void setCurrentUserInfo(Object beanData);

        /**
         * Cache reads return their list directly, while the network request below returns nothing.
         * The user ids are boxed Long values, which may be null, but maxId is a primitive long and
         * cannot be null.
         */
        List<DynamicDetailBean> requestCacheData(Long userId, boolean isLoadMore, long maxId);

        void requestNetData(Long myId, boolean isLoadMore, long maxId);
    }
}
