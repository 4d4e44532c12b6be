/*
 * Declares the edit-profile view and presenter. The presenter takes three requests: load the
 * current profile, upload an avatar or home background as chosen by isAvatar, and submit changes
 * packed in UpdateUserInfoTaskParams. The view offers one callback per kind of outcome; uploads
 * and edits report a success flag, and edits also carry a message.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * 编辑个人资料
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 显示当前用户的资料
         */
        void initUserInfo(UserInfoBean userInfoBean);

        /**
         * 显示用户标签
         */
        void updateTags(List<UserTagBean> tags);

        /**
         * 头像（或主页背景）上传结果
         *
         * @param success 是否成功
         */
        void setUpLoadHeadIconState(boolean success);

        /**
         * 资料修改结果
         *
         * @param success 是否成功
         * @param message 失败原因
         */
        void setChangeUserInfoState(boolean success, String message);
    }

    /**
     * Extends IBaseTouristPresenter, as SendDynamicContract's presenter does.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * 读取当前用户资料和标签
         */
        void getCurrentUserInfo();

        /**
         * 上传头像或主页背景
         *
         * @param isAvatar true 头像，false 主页背景
         */
        void changeUserImage(String filePath, boolean isAvatar);

        /**
         * 提交修改的资料
         */
        void changUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams);
    }
}
