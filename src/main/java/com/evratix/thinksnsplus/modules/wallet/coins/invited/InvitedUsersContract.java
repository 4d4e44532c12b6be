/*
 * Contract for the invited-users view. The presenter loads the user's invitees in one request, and
 * the view receives the whole InvitedBean, or null when the request fails.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 我邀请的用户（底部弹窗）
 */
public interface InvitedUsersContract {

    /**
     * The list type parameter is UserInfoBean, but results arrive through showInvitedUsers and not
     * through the list callbacks.
     */
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * @param invitedBean 邀请的用户、人数与奖励；请求失败为 null
         */
        void showInvitedUsers(InvitedBean invitedBean);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        /**
         * Runs one request; each outcome ends in exactly one showInvitedUsers call.
         */
        void getInvitedUsers();
    }
}
