/*
 * Sends follow changes for nearby users to the user repository and reports back by row index.
 * Follow and unfollow share one private path that makes the same repository call with the bean. On
 * success the view refreshes that row; on a server-reported failure it shows the message in a
 * snackbar.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 附近的人列表：关注 / 取消关注
 */
public class DalmeRioNearbyListPresenter extends AppBasePresenter<DalmeRioNearbyListContract.View>
        implements DalmeRioNearbyListContract.Presenter {

    private UserInfoRepository mUserInfoRepository;
    private FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;

    @Inject
    public DalmeRioNearbyListPresenter(DalmeRioNearbyListContract.View rootView, UserInfoRepository userInfoRepository,
                                       FollowFansBeanGreenDaoImpl followFansBeanGreenDao) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
        mFollowFansBeanGreenDao = followFansBeanGreenDao;
    }

    @Override
    public void followUser(int index, UserInfoBean followFansBean) {
        // The index is used only to choose which row to refresh afterwards.
        handleFollow(index, followFansBean);
    }

    @Override
    public void cancleFollowUser(int index, UserInfoBean followFansBean) {
        // Makes the same call as followUser.
        handleFollow(index, followFansBean);
    }

    /**
     * 已关注的取消，未关注的关注；成功后刷新该条
     */
    private void handleFollow(int index, UserInfoBean followFansBean) {
        addSubscrebe(mUserInfoRepository.handleUserFollow(followFansBean).subscribe(
                new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.upDateFollowFansState(index);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure leaves the row as it was and only shows the message.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
