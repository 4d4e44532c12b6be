/*
 * Loads the current user's profile and tags for the edit screen, uploads a picked avatar or cover
 * image, and submits profile changes, reporting each outcome to the view. Each request passes
 * through a map function from userinfo.rx that is constructed with this presenter before it
 * reaches its subscriber. handleUploadResult and updateUserInfo write a successful avatar upload
 * or profile change into the locally cached UserInfoBean of the current user id.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import userinfo.rx.UserInfoListFunc;
import userinfo.rx.UserInfoUpdateFunc;
import userinfo.rx.UserInfoUploadFunc;

/**
 * 编辑个人资料：读资料和标签、上传头像、提交修改；成功后同步到本地的用户资料
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    /**
     * Performs both avatar and cover uploads in changeUserImage.
     */
    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public ShopRepository mShopRepository;
    @Inject
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentUserInfo() {
        // Only onSuccess is overridden, so a failure gets whatever BaseSubscribeForV2 does by
        // default and initUserInfo is not called.
        addSubscrebe(getUserInfoRepository().getLocalUserInfoBeforeNet(AppApplication.getMyUserIdWithdefault())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.initUserInfo(data);
                    }
                }));
        // The subscriber's onSuccess is empty. The view receives tags only if UserInfoListFunc,
        // built with this presenter, forwards them through handleUserInfoList.
        addSubscrebe(getUserInfoRepository().getCurrentUserTags2()
                .map(new UserInfoListFunc(this))
                .subscribe(new BaseSubscribeForV2<List>() {
                    @Override
                    public void onSuccess(List data) {
                    }
                }));
    }

    /**
     * 标签取回后显示
     */
    @SuppressWarnings("unchecked")
    public void handleUserInfoList(List tags) {
        // This is an unchecked cast: every item must be a UserTagBean, or the fragment's tag
        // adapter throws ClassCastException when it reads the items.
        mRootView.updateTags((List<UserTagBean>) tags);
    }

    @Override
    public void changeUserImage(String filePath, boolean isAvatar) {
        // One upload call serves both kinds of image, and isAvatar selects which.
        Observable<UploadTaskResult> upload = mUpLoadRepository.uploadUserAvatar(filePath, isAvatar);
        // 只有头像记到本地的用户资料
        if (isAvatar) {
            // A cover upload is not mapped, so it never touches the local user bean.
            upload = upload.map(new UserInfoUploadFunc(this, filePath));
        }
        addSubscrebe(upload
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    public void onSuccess(UploadTaskResult data) {
                        // The view gets true only here. onFailure and onException both report
                        // false.
                        mRootView.setUpLoadHeadIconState(true);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setUpLoadHeadIconState(false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setUpLoadHeadIconState(false);
                    }
                }));
    }

    /**
     * 头像上传成功，记到本地的用户资料
     */
    public void handleUploadResult(String filePath, UploadTaskResult uploadTaskResult) {
        // When the current user's bean is not cached, nothing is stored locally, although the
        // upload is still reported as successful.
        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
        if (userInfoBean == null) {
            return;
        }
        // The local path is always stored. The remote avatar is replaced only when the result
        // carries a node.
        userInfoBean.setLocalAvatar(filePath);
        if (uploadTaskResult != null && uploadTaskResult.getNode() != null) {
            userInfoBean.setAvatar(new Avatar(uploadTaskResult.getNode()));
        }
        // The whole bean is written back, including fields that did not change.
        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        // UserInfoUpdateFunc receives the same params, so a successful response can be copied into
        // the local bean.
        addSubscrebe(getUserInfoRepository().changeUserInfo(updateUserInfoTaskParams)
                .map(new UserInfoUpdateFunc(this, updateUserInfoTaskParams))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setChangeUserInfoState(true, null);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setChangeUserInfoState(false, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The exception message may be null and is passed on unchanged to the
                        // view.
                        mRootView.setChangeUserInfoState(false, throwable.getMessage());
                    }
                }));
    }

    /**
     * 资料修改成功，把改过的项写到本地的用户资料
     */
    public void updateUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams, Object payload) {
        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
        if (userInfoBean == null) {
            return;
        }
        // Only non-null fields are applied, which matches the fragment's rule that null means
        // unchanged.
        if (updateUserInfoTaskParams.getName() != null) {
            userInfoBean.setName(updateUserInfoTaskParams.getName());
        }
        if (updateUserInfoTaskParams.getSex() != null) {
            userInfoBean.setSex(updateUserInfoTaskParams.getSex());
        }
        if (updateUserInfoTaskParams.getLocation() != null) {
            userInfoBean.setLocation(updateUserInfoTaskParams.getLocation());
        }
        if (updateUserInfoTaskParams.getIntro() != null) {
            userInfoBean.setIntro(updateUserInfoTaskParams.getIntro());
        }
        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
    }
}
