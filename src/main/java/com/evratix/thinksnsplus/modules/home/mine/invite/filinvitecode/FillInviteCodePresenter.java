package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import javax.inject.Inject;

/**
 * 填写邀请码：码记在登录用户的 inviter_code 上，随登录凭证一起保存
 */
public class FillInviteCodePresenter extends AppBasePresenter<FillInviteCodeContract.View> implements FillInviteCodeContract.Presenter {

    @Inject
    public FillInviteCodePresenter(FillInviteCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fillInviteCode(AuthBean authBean, String inviteCode) {
        if (authBean != null && authBean.getUser() != null && !TextUtils.isEmpty(inviteCode)) {
            authBean.getUser().setInviter_code(inviteCode);
            getAuthRepository().saveAuthBean(authBean);
        }
        mRootView.fillInviteCodeSuccess();
    }
}
