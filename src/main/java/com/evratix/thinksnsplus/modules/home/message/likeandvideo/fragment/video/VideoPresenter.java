/*
 * Fetches like-notice pages from the system repository and passes the results to the view. netWork
 * subscribes to getLikeData with its two strings. A success goes to onSucess; a server failure
 * goes to onErrors and is also shown as a snackbar message; an exception goes only to onErrors
 * with the throwable's message.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment.video;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

import javax.inject.Inject;

public class VideoPresenter extends AppBasePresenter<VideoContract.View>
        implements VideoContract.Presenter {

    @Inject
    public VideoPresenter(VideoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String play, String play1) {
        mSystemRepository.getLikeData(play,play1).subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
            @Override
            public void onSuccess(UserNoticeContainerBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void payNote(int type, long amount, int goodId, int enterpriseId, boolean isBuy) {

    }


}
