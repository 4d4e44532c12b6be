/*
 * The presenter takes the credentials and the code from the view and, when it finishes, calls the
 * view's single callback. Errors go through the base view methods instead, so that callback means
 * only that the user may move on.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * 填写邀请码：注册/第三方绑定后、资料还不全时打开
 */
public interface FillInviteCodeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 邀请码已记下（或跳过），进入首页
         */
        void fillInviteCodeSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 把填写的邀请码记到当前登录用户上，空码即跳过
         *
         * @param authBean   调用方传来的登录凭证
         * @param inviteCode 邀请人的邀请码
         */
        void fillInviteCode(AuthBean authBean, String inviteCode);
    }
}
