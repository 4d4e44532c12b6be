/*
 * Injects ShowCastMainActivity by delegating presenter injection to the base activity's injector,
 * using the presenter provider the component supplies.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCastMainActivity_MembersInjector implements MembersInjector<ShowCastMainActivity> {
    private final Provider<ShowCastMainPresenter> mPresenterProvider;

    public ShowCastMainActivity_MembersInjector(Provider<ShowCastMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShowCastMainActivity> create(Provider<ShowCastMainPresenter> mPresenterProvider) {
        return new ShowCastMainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShowCastMainActivity instance) {
        // A null activity fails here with NullPointerException before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
