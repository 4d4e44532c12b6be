/*
 * Pairs the screen's view and presenter. The presenter loads pages of invited users by limit and
 * offset and requests a reward by date. The view receives the page, error and reward-success
 * callbacks.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.InvitedBean;

public interface InviteHistoryContract {
    interface  View extends IBaseView<Presenter>{

        void showInvitedUsers(InvitedBean bean);

        void onerror();

        void inviteRewardSucess();
    }
    interface  Presenter extends IBasePresenter{
        void getInvitedUsers(int limit,int offset);

        void invireReward(String date);
    }
}
