/*
 * Fetches one page of like notifications from the system repository and passes the outcome to the
 * view. Data from a successful call goes to onSucess. A server failure goes to onErrors and is
 * also shown as a snackbar, while an exception goes only to onErrors. The presenter keeps no
 * paging state, so the view's page counter decides which page is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import javax.inject.Inject;

public class LikePresenter extends AppBasePresenter<LikeContract.View>
        implements LikeContract.Presenter{
    @Inject
    public LikePresenter(LikeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String type,String page) {
        // mSystemRepository is inherited from AppBasePresenter. type and page are sent as given,
        // for example "like" and "2".
        mSystemRepository.getLikeData(type,page)
                .subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
                    @Override
                    public void onSuccess(UserNoticeContainerBean data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handling runs first, then the view is told. The server's
                        // message text is used both as the onErrors argument and as the snackbar
                        // text.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // throwable.getMessage() can be null, so onErrors may receive null here.
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
    }

    @Override
    public void payNote(int type, long integration, int feed_id, int rewardType,boolean isMmeber) {

    }
}
