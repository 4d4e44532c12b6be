/*
 * Holds the view handed to its constructor and returns that same reference for every
 * WithdrawalsDetailConstract.View request.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.Provides;

@dagger.Module
public class WithdrawalsDetailPresenterModule {
    public WithdrawalsDetailConstract.View mView;

    public WithdrawalsDetailPresenterModule(WithdrawalsDetailConstract.View view) {
        mView = view;
    }

    @Provides
    public WithdrawalsDetailConstract.View provideWithdrawalsDetailConstractView() {
        return mView;
    }
}
