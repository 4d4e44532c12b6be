/*
 * Fetches the account-cancellation conditions from the system repository and forwards the outcome
 * to the view. A successful body goes to onSucess, while exceptions and server failures both reach
 * onErrors after the base subscriber's own handling.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

import javax.inject.Inject;

public class ConfirmCancelPresenter extends AppBasePresenter<ConfirmCancelContract.View> implements ConfirmCancelContract.Presenter {
    @Inject
    public ConfirmCancelPresenter(ConfirmCancelContract.View rootView) {
        super(rootView);
    }
    @Override
    public void cancellndex() {
        mSystemRepository.cancelIndex()
                .subscribe(new BaseSubscribeForV2<UserDetailBean>() {
                    @Override
                    public void onSuccess(UserDetailBean data) {
                        mRootView.onSucess(data);
                    }
                    @Override
                    public void onException(Throwable throwable) {
                        // super runs first, so the base subscriber's default handling still
                        // happens before the view is told. getMessage may return null here.
                        super.onException(throwable);
                        mRootView.onErrors(throwable.getMessage());
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }
}
