/*
 * Sets a MoneyFragment's mPresenter field from a provider. It does this through the instance
 * method and also through a static helper that does the same without the null check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MoneyFragment_MembersInjector implements MembersInjector<MoneyFragment> {
    private final Provider<MoneyPresenter> mPresenterProvider;

    public MoneyFragment_MembersInjector(Provider<MoneyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MoneyFragment instance) {
        // A null fragment fails here with NullPointerException before the provider is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<MoneyFragment> create(Provider<MoneyPresenter> mPresenterProvider) {
        return new MoneyFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(MoneyFragment instance, Provider<MoneyPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
