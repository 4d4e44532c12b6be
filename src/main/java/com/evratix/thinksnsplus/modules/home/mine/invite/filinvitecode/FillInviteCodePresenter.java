/*
 * Submits an invite code as a user-info update. On success it writes the code onto the user in the
 * passed auth bean and saves that bean before moving the view on. An empty or null code skips the
 * request and is reported as success.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;

import javax.inject.Inject;

/**
 * 填写邀请码：码随用户资料的修改提交到服务器（inviter_code），成功后记在登录用户上、随登录凭证一起保存
 */
public class FillInviteCodePresenter extends AppBasePresenter<FillInviteCodeContract.View> implements FillInviteCodeContract.Presenter {

    @Inject
    public FillInviteCodePresenter(FillInviteCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fillInviteCode(AuthBean authBean, String inviteCode) {
        // TextUtils.isEmpty covers both null from the skip action and an empty trimmed box.
        if (TextUtils.isEmpty(inviteCode)) {
            mRootView.fillInviteCodeSuccess();
            return;
        }
        UpdateUserInfoTaskParams params = new UpdateUserInfoTaskParams();
        // Only the inviter code is set on these params; no other user field is filled in here.
        params.setInviter_code(inviteCode);
        addSubscrebe(getUserInfoRepository().changeUserInfo(params)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // A missing auth bean or user still counts as success; only the local copy
                        // is left unchanged, while the server already holds the code.
                        if (authBean != null && authBean.getUser() != null) {
                            authBean.getUser().setInviter_code(inviteCode);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                        mRootView.fillInviteCodeSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure the user stays on this screen, because fillInviteCodeSuccess
                        // runs only after the server accepts the code or on skip.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
