/*
 * Sends the confirm-cancel request with title and detail and maps its three outcomes onto the
 * view: exceptions and failures both become onErrors with a message, and success passes the
 * payload to onSucess. loginOut clears the stored auth bean and the third-party auth.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class DeleteFinallyPresenter extends AppBasePresenter<DeleteFinallyContract.View>
        implements DeleteFinallyContract.Presenter {


    @Inject
    public DeleteFinallyPresenter(DeleteFinallyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void confirmCancel(String title, String detail) {
        // mSystemRepository comes from AppBasePresenter; in both error paths super runs first, so
        // base handling happens before the view is told, while onSuccess skips super.
        mSystemRepository.confirmCancel(title, detail).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() can be null, so onErrors may receive null.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }
        });
    }

    @Override
    public boolean loginOut() {

        // Both clears share one try: if clearAuthBean throws, clearThridAuth is skipped and the
        // exception is only printed.
        try {
            getAuthRepository().clearAuthBean();
            getAuthRepository().clearThridAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true whatever happened above, so callers cannot tell whether clearing succeeded.
        return true;
    }

}
