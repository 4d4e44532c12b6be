/*
 * Loads the logged-in user's info from the user-info repository and passes each successful result
 * to the view's userInfo, registering the subscription through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

public class RenewMemberPresenter extends AppBasePresenter<RenewMemberContract.View> implements RenewMemberContract.Presenter {

    @Inject
    public RenewMemberPresenter(RenewMemberContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        // Only onSuccess is overridden, so a failed request leads to no userInfo call from this
        // code.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.userInfo(data);
            }
        }));
    }


}
