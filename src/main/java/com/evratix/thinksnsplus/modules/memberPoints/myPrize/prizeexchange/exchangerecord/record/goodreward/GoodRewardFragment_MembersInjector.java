/*
 * Sets GoodRewardFragment.mPresenter from a GoodRewardPresenter provider, which
 * DaggerGoodRewardComponent supplies; each call takes a new value from the provider.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodRewardFragment_MembersInjector implements MembersInjector<GoodRewardFragment> {
    private final Provider<GoodRewardPresenter> mPresenterProvider;

    public GoodRewardFragment_MembersInjector(Provider<GoodRewardPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodRewardFragment> create(Provider<GoodRewardPresenter> provider) {
        return new GoodRewardFragment_MembersInjector(provider);
    }

    /**
     * Static form that writes the field straight from any provider, with no null check on the
     * fragment.
     */
    public static void injectMPresenter(GoodRewardFragment fragment, Provider<GoodRewardPresenter> provider) {
        fragment.mPresenter = provider.get();
    }

    @Override
    public void injectMembers(GoodRewardFragment fragment) {
        // A null fragment fails here with this message before the provider is asked for a
        // presenter.
        Objects.requireNonNull(fragment, "Cannot inject members into a null reference");
        fragment.mPresenter = mPresenterProvider.get();
    }
}
