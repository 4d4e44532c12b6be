/*
 * Injects the detail activity's presenter field through the shared base-activity helper. It holds
 * only the presenter provider. A null activity is rejected before anything is assigned.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseDetailActivity_MembersInjector
        implements MembersInjector<ShowCaseDetailActivity> {
    private final Provider<ShowCaseDetailPresenter> mPresenterProvider;

    public ShowCaseDetailActivity_MembersInjector(
            Provider<ShowCaseDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShowCaseDetailActivity> create(
            Provider<ShowCaseDetailPresenter> mPresenterProvider) {
        return new ShowCaseDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShowCaseDetailActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The helper receives the provider itself, and the presenter comes from the factory that
        // the component wired in.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
