/*
 * Checks the two password entries and submits the new password through PasswordRepository. On
 * success it marks the cached user as having an initial password, then tells the view to close.
 * Failures re-enable the confirm button so the user can retry.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

/**
 * 设置初始密码：两次输入一致才提交，成功后本地记下已有密码
 */
public class InitPasswordPresenter extends AppBasePresenter<InitPasswordContract.View>
        implements InitPasswordContract.Presenter {

    @Inject
    public PasswordRepository mPasswordRepository;
    @Inject
    public AuthRepository mAuthRepository;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initPassword(String password, String surePassword) {
        // Covers both null and "". Two empty fields are therefore rejected here rather than
        // accepted as a match.
        if (TextUtils.isEmpty(password)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.init_password_empty));
            return;
        }
        // password is known non-empty at this point. A null or differing surePassword gives the
        // mismatch message.
        if (!password.equals(surePassword)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.init_password_not_same));
            return;
        }
        // Disabled before the request to block a second submit. Only the failure and exception
        // paths enable it again, because success closes the screen.
        mRootView.setSureBtEnabled(false);
        addSubscrebe(mPasswordRepository.changePasswordV2(null, password)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The local flag is updated only when a cached AuthBean and its user
                        // exist. Otherwise the server change still succeeds and the view still
                        // closes.
                        AuthBean authBean = mAuthRepository.getAuthBean();
                        if (authBean != null && authBean.getUser() != null) {
                            authBean.getUser().setInitial_password(true);
                            // Written back through AuthRepository so later reads of the cached
                            // AuthBean see the new flag.
                            mAuthRepository.saveAuthBean(authBean);
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.init_password_success));
                        mRootView.initPasswordSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Re-enabled before the message so the user can edit and retry at once.
                        mRootView.setSureBtEnabled(true);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setSureBtEnabled(true);
                        // Exceptions go to the base presenter's error tip, not to the raw message
                        // used for server failures.
                        showErrorTip(throwable);
                    }
                }));
    }
}
