/*
 * Fetches the account summary shown on the cancellation detail screen from the repository and
 * forwards the result or an error message to the view. The view comes in through the constructor,
 * and the repository comes from the base presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

import javax.inject.Inject;

public class UserDetailPresenter extends AppBasePresenter<UserDetailContract.View> implements UserDetailContract.Presenter {
    @Inject
    public UserDetailPresenter(UserDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void cancellndex() {
       // On success the data goes to the view unchanged. For failure and exception, the base
       // handling runs first, and only then does the view receive the message.
       mSystemRepository.cancelIndex().subscribe(new BaseSubscribeForV2<UserDetailBean>() {
           @Override
           public void onSuccess(UserDetailBean data) {
               mRootView.onSucess(data);
           }

           @Override
           public void onFailure(String message, int code) {
               super.onFailure(message, code);
               mRootView.onErrors(message);
           }

           @Override
           public void onException(Throwable throwable) {
               super.onException(throwable);
               // The throwable's message may be null; the view's onErrors() currently ignores the
               // value.
               mRootView.onErrors(throwable.getMessage());
           }
       });

    }
}
