/*
 * Hosts the account management fragment and wires its presenter through a component built on the
 * application-wide component. Activity results and destruction are forwarded to the share policy
 * so share or third-party login flows can finish and release this activity.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class AccountManagementActivity extends TSActivity<AccountManagementPresenter, AccountManagementFragment> {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**如果使用分享或者第三方登录*/
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    @Override
    public void componentInject() {

        // The presenter module is built around mContanierFragment, tying the injected presenter to
        // this activity's fragment; inject(this) then fills the activity's fields.
        DaggerAccountManagementComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .accountManagementPresenterModule(new AccountManagementPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public AccountManagementFragment getFragment() {
        // Each call returns a new fragment instance.
        return new AccountManagementFragment();
    }
}
