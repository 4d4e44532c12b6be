/*
 * Builds the withdrawal history screen's dependency graph from AppComponent and
 * WithdrawalsDetailPresenterModule under the fragment scope, and injects it into
 * WithdrawalsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WithdrawalsDetailPresenterModule.class)
public interface WithdrawalsDetailComponent extends InjectComponent<WithdrawalsDetailActivity> {
    @Override
    void inject(WithdrawalsDetailActivity activity);
}
