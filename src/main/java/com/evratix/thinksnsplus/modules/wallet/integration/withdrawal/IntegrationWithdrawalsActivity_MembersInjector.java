/*
 * Fills an integration-withdrawals activity's presenter field by passing the presenter provider to
 * the base activity's injector; the component calls this from its inject method.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationWithdrawalsActivity_MembersInjector implements MembersInjector<IntegrationWithdrawalsActivity> {
    private final Provider<IntegrationWithdrawalsPresenter> mPresenterProvider;

    public IntegrationWithdrawalsActivity_MembersInjector(Provider<IntegrationWithdrawalsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IntegrationWithdrawalsActivity> create(Provider<IntegrationWithdrawalsPresenter> mPresenterProvider) {
        return new IntegrationWithdrawalsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IntegrationWithdrawalsActivity instance) {
        // A null activity is rejected before the provider is touched, so no presenter is built for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
