/*
 * Hosts the withdrawals fragment. In componentInject it builds a fresh component whose view is the
 * container fragment, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WithdrawalsActivity extends TSActivity<WithDrawalsPresenter,WithdrawalsFragment> {

    @Override
    public void componentInject() {
        DaggerWithDrawalsComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .withDrawalsPresenterModule(new WithDrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public WithdrawalsFragment getFragment() {
        // Passes the intent's extras straight through; getExtras returns null when the intent
        // carries none.
        return WithdrawalsFragment.newInstance(getIntent().getExtras());
    }
}
