/*
 * Fetches pages of invited users and submits reward claims through the user info repository,
 * reporting each outcome to the contract view. Page results are observed on the main thread. Both
 * failure paths show a message and then call showInvitedUsers(null), so the view still ends its
 * loading state. Subscriptions are registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvitedBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class InviteHistoryPresenter extends AppBasePresenter<InviteHistoryContract.View> implements InviteHistoryContract.Presenter{
    /**
     * Only the view arrives through the constructor. The Application and repository are set
     * afterwards by the members injector.
     */
    @Inject
    public InviteHistoryPresenter(InviteHistoryContract.View  rootView) {
        super(rootView);
    }


    @Override
    public void getInvitedUsers(int limit, int offset) {
        addSubscrebe(getUserInfoRepository().getInvitedUsers(limit,offset).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<InvitedBean>() {
                    @Override
                    public void onSuccess(InvitedBean data) {
                        mRootView.showInvitedUsers(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        // Null tells the fragment the request failed. The fragment finishes
                        // load-more and, on a first load, shows the error view.
                        mRootView.showInvitedUsers(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Network and other exceptions get a generic message from resources
                        // instead of the server's message.
                        throwable.printStackTrace();
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.showInvitedUsers(null);
                    }
                }));
    }

    @Override
    public void invireReward(String date) {
        // The loading snackbar appears before the request is sent.
        mRootView.showSnackLoadingMessage("提交中...");
        addSubscrebe(getUserInfoRepository().getInviteReward(date).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void  onFailure(String message, int code) {
                // super.onFailure runs first, then the server message is shown as an error
                // snackbar.
                super.onFailure(message, code);
                mRootView.showSnackBlueErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The view reloads its list and shows the popup before the success message
                // appears.
                mRootView.inviteRewardSucess();
                mRootView.showSnackSuccessMessage("申请成功!");
            }
        }));
    }
}
