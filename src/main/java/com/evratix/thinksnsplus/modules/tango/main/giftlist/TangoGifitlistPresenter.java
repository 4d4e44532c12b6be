/*
 * Runs the gift-list requests for the view. netWork fetches one page from mSystemRepository and
 * passes the data to onSucess, or the message to onErrors. handUserFollow sends a follow through
 * the user-info repository and calls followSuccess when it succeeds. Each subscription is added
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoGifitlistPresenter extends AppBasePresenter<TangoGifitlistContract.View> implements TangoGifitlistContract.Presenter {
    @Inject
    public TangoGifitlistPresenter(TangoGifitlistContract.View mRootView) {
        super(mRootView);

    }
    private void onFollowSuccess(UserInfoBean data) {
            mRootView.followSuccess();
    }

    @Override
    public void handUserFollow(UserInfoBean userInfoBean) {
            // On error the stack trace is only printed and the view gets no callback, so a failed
            // follow leaves the list unchanged.
            addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                    .subscribe(data -> onFollowSuccess(data), throwable -> throwable.printStackTrace())
                    )
            ;
    }

    @Override
    public void netWork(String tangoId,String limit, String offset){
        addSubscrebe(mSystemRepository.getTangoGifitList(tangoId,limit,offset).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Runs the base failure handling first, then lets the view stop its indicators and
                // roll back its offset.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        }));

    }
}
