/*
 * Hosts the invite-history fragment and wires its presenter. getFragment supplies the fragment,
 * and componentInject builds the component with that fragment as the contract view, then injects
 * this activity. componentInject relies on mContanierFragment already being set, since the view
 * factory rejects a null view when the presenter is built.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class InviteHistoryActivity extends TSActivity<InviteHistoryPresenter, InviteHistoryFragment> {

    public UserInfoBean userInfoBean;


    @Override
    public InviteHistoryFragment getFragment() {
        return InviteHistoryFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerInviteHistoryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .inviteHistoryPresenterModule(new InviteHistoryPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static final void startInviteHistory(Context context) {
        context.startActivity(new Intent(context, InviteHistoryActivity.class));
    }


}
