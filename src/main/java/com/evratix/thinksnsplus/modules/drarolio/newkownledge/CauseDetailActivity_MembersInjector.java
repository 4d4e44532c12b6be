/*
 * Supplies a CauseDetailActivity with its presenter. The Provider of CauseDetailPresenter is
 * stored once at construction. On each injectMembers call it is passed to
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter lookup is deferred until
 * injection time.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CauseDetailActivity_MembersInjector implements MembersInjector<CauseDetailActivity> {
    private final Provider<CauseDetailPresenter> mPresenterProvider;

    public CauseDetailActivity_MembersInjector(Provider<CauseDetailPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<CauseDetailActivity> create(Provider<CauseDetailPresenter> provider) {
        return new CauseDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CauseDetailActivity instance) {
        // A null activity fails at once with a NullPointerException carrying this message, before
        // the provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
