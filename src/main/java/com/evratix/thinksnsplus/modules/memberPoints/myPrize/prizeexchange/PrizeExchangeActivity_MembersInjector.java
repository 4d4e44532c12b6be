/*
 * Injects PrizeExchangeActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PrizeExchangeActivity_MembersInjector
        implements MembersInjector<PrizeExchangeActivity> {
    /**
     * DaggerPrizeExchangeComponent supplies the presenter factory here, which builds a fresh
     * presenter on each get.
     */
    private final Provider<PrizeExchangePresenter> mPresenterProvider;

    public PrizeExchangeActivity_MembersInjector(
            Provider<PrizeExchangePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrizeExchangeActivity> create(
            Provider<PrizeExchangePresenter> mPresenterProvider) {
        return new PrizeExchangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrizeExchangeActivity instance) {
        // A null activity fails here with a NullPointerException before any injection happens.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
