/*
 * Validates the password form locally, then calls changePasswordV2 on the repository and observes
 * the result on the main thread. The subscription is handed to the base presenter through
 * addSubscrebe. Success shows a snackbar and closes the screen, a server-side failure shows its
 * message inline, and a thrown error shows a network error snackbar.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改密码
 */
public class ChangePasswordPresenter extends AppBasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {

    @Inject
    public PasswordRepository mPasswordRepository;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String sureNewPassword) {
        // An empty old or new password stops here with one shared hint; the confirmation is not
        // checked for emptiness, but an empty one cannot equal a non-empty new password and fails
        // the next check.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            mRootView.showMessage(mContext.getString(R.string.password_toast_hint));
            return;
        }
        // Exact, case-sensitive comparison; the fragment trims both values first, so "abc" and
        // "abc " reach here as equal.
        if (!newPassword.equals(sureNewPassword)) {
            mRootView.showMessage(mContext.getString(R.string.password_diffrent));
            return;
        }
        // The loading snackbar stays up until one of the callbacks below replaces or dismisses it.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.change_password_ing));
        Subscription subscription = mPasswordRepository.changePasswordV2(oldPassword, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.change_password_success));
                        mRootView.changePasswordSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The loading snackbar is dismissed first because the failure text goes to
                        // the inline tip, not to another snackbar.
                        mRootView.dismissSnackBar();
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }
}
