/*
 * Puts a RewardPresenter into a RewardActivity by passing a presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns the field.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RewardActivity_MembersInjector
        implements MembersInjector<RewardActivity> {
    /**
     * Kept as a provider, not an instance, and passed on as such on every injectMembers call.
     */
    private final Provider<RewardPresenter> mPresenterProvider;

    public RewardActivity_MembersInjector(Provider<RewardPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RewardActivity> create(Provider<RewardPresenter> mPresenterProvider) {
        return new RewardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RewardActivity instance) {
        // Fails fast with NullPointerException on a null activity before the provider is handed to
        // the base injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance,
                mPresenterProvider);
    }
}
