/*
 * Requests the user's chat token from the system repository and hands a successful result to the
 * view's onSuccessUserToken. Only onSuccess is overridden, so every other outcome follows
 * BaseSubscribeForV2's own handling.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

import javax.inject.Inject;

public class ExamineDetailPresenter extends AppBasePresenter<ExamineDetailContract.View> implements ExamineDetailContract.Presenter {

    @Inject
    public ExamineDetailPresenter(ExamineDetailContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getUserToken() {
        // mSystemRepository is inherited from AppBasePresenter and is set during member injection.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }

}
