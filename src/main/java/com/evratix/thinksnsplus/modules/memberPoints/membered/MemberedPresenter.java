/*
 * Presenter for the membership screen. getUserInfo requests the currently logged-in user from the
 * user info repository and passes a successful result to the view's userInfo.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import rx.Subscription;

public class MemberedPresenter extends AppBasePresenter<MemberedContract.View> implements MemberedContract.Presenter {

    @Inject
    public MemberedPresenter(MemberedContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        // The repository comes from AppBasePresenter, which the members injector fills before this
        // method can run.
        Subscription subscription =getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.userInfo(data);
                    }
                });

        // Registering the subscription with the base presenter lets it keep track of the pending
        // request.
        addSubscrebe(subscription);
    }
}
