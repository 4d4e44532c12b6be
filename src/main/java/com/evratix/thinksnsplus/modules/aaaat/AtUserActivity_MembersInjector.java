/*
 * Fills the presenter field of an AtUserActivity from a provider. The assignment is delegated to
 * the base activity's injector, which owns that presenter slot.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AtUserActivity_MembersInjector implements MembersInjector<AtUserActivity> {
    private final Provider<AtUserListPresenter> mPresenterProvider;

    public AtUserActivity_MembersInjector(Provider<AtUserListPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<AtUserActivity> create(Provider<AtUserListPresenter> provider) {
        return new AtUserActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AtUserActivity atUserActivity) {
        // Rejects a null activity up front, so a missing target fails here with this message
        // rather than inside the base injector.
        Objects.requireNonNull(atUserActivity, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(atUserActivity, this.mPresenterProvider);
    }
}
