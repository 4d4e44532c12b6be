/*
 * Uploads a new avatar image for the logged-in user and, once the server returns an upload result,
 * rewrites that user's cached profile with the returned node and the local file path.
 * changeUserHeadIcon drives the flow: it reports a state to the view, runs the upload, applies the
 * cache update on an IO thread through saveUserAvatar, then switches to the main thread to report
 * the outcome. The cache update also refreshes the head-picture signature and broadcasts the
 * changed user over the event bus so other listeners can redraw. mIUploadRepository must be
 * injected before changeUserHeadIcon is called.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import com.evratix.baseproject.base.Avatar;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeadBigImagePresenter extends AppBasePresenter<HeadBigImageContract.View> implements HeadBigImageContract.Presenter {
    @Inject
    public UpLoadRepository mIUploadRepository ;

    @Inject
    public HeadBigImagePresenter(HeadBigImageContract.View rootView) {
        super(rootView);
    }

    /**
     * Looks up the current login user in the cache, sets its avatar from the result's node and its
     * local avatar path, then writes it back with insertOrReplace. Posting a one-element list
     * under the "event_userinfo_update" tag reaches subscribers of that tag; the result is
     * returned unchanged so the method can sit inside a map step.
     */
    private UploadTaskResult updateCachedUserAvatar(String localAvatarPath, UploadTaskResult result) {
        UserInfoBean userInfo = getUserInfoBeanGreenDaoImpl()
                .getSingleDataFromCache(AppApplication.getmCurrentLoginAuth().getUser_id());
        userInfo.setAvatar(new Avatar(result.getNode()));
        userInfo.setLocalAvatar(localAvatarPath);
        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfo);
        ImageUtils.updateCurrentLoginUserHeadPicSignature(mContext);
        List<UserInfoBean> msgs = new ArrayList<>();
        msgs.add(userInfo);
        EventBus.getDefault().post(msgs, "event_userinfo_update");
        return result;
    }

    @Override
    public void changeUserHeadIcon(String imgPath) {
        // Sends state 0 with an empty message before the request is built; the callbacks below
        // send -1 on exception or failure and 1 on success.
        mRootView.setUpLoadHeadIconState(0, "");
        // The first observeOn(io) makes the map step, which writes to the database, run off the
        // main thread; the second observeOn moves the callbacks back to the main thread, where the
        // view is touched.
        this.addSubscrebe(
                mIUploadRepository
                        .uploadUserAvatar(imgPath, true)
                        .observeOn(Schedulers.io())
                        .map(result -> saveUserAvatar(imgPath, result))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                            @Override
                            public void onException(Throwable e) {
                                mRootView.setUpLoadHeadIconState(-1, "");
                                LogUtils.e(e, "result");
                            }

                            // Passes the server's message through to the view, unlike onException,
                            // which logs the throwable and sends an empty message.
                            @Override
                            public void onFailure(String message, int code) {
                                mRootView.setUpLoadHeadIconState(-1, message);
                            }

                            @Override
                            public void onSuccess(UploadTaskResult data) {
                                mRootView.setUpLoadHeadIconState(1, "");
                            }
                        })
        );
    }

    /**
     * Public wrapper that runs the cache update and returns the same result, so the stream's value
     * passes through unchanged.
     */
    public UploadTaskResult saveUserAvatar(String localAvatarPath, UploadTaskResult result) {
        this.updateCachedUserAvatar(localAvatarPath, result);
        return result;
    }
}
