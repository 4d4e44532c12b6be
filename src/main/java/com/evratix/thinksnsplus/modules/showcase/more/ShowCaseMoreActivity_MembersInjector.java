/*
 * Injects a presenter into the activity by delegating to the base activity's presenter-field
 * injector, passing along a presenter provider.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseMoreActivity_MembersInjector
        implements MembersInjector<ShowCaseMoreActivity> {
    /**
     * Kept as a provider rather than a presenter, leaving it to the base injector when to obtain
     * one.
     */
    private final Provider<ShowCaseMorePresenter> mPresenterProvider;

    public ShowCaseMoreActivity_MembersInjector(Provider<ShowCaseMorePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShowCaseMoreActivity> create(Provider<ShowCaseMorePresenter> mPresenterProvider) {
        return new ShowCaseMoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShowCaseMoreActivity instance) {
        // A null activity fails fast with a NullPointerException before any provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
