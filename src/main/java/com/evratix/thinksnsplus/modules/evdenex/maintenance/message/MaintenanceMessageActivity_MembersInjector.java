/*
 * Injects the maintenance message activity by handing its presenter provider to the base
 * activity's presenter injection.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceMessageActivity_MembersInjector implements MembersInjector<MaintenanceMessageActivity> {
    private final Provider<MaintenanceMessagePresenter> mPresenterProvider;

    public MaintenanceMessageActivity_MembersInjector(Provider<MaintenanceMessagePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaintenanceMessageActivity> create(Provider<MaintenanceMessagePresenter> mPresenterProvider) {
        return new MaintenanceMessageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaintenanceMessageActivity instance) {
        // A null activity fails fast with a NullPointerException before the provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider itself is passed on, not an instance; in this component, each get() on it
        // builds a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);

    }

}
