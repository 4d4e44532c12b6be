/*
 * Builds a new withdrawals-detail component on each componentInject call, using the app-wide
 * AppComponent and a module that wraps the container fragment as the presenter's view, then
 * injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WithdrawalsDetailActivity extends TSActivity<WithdrawalsDetailPresenter, WithdrawalsDetailFragment> {
    @Override
    public void componentInject() {
        DaggerWithdrawalsDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .withdrawalsDetailPresenterModule(new WithdrawalsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public WithdrawalsDetailFragment getFragment() {
        return WithdrawalsDetailFragment.newInstance();
    }
}
