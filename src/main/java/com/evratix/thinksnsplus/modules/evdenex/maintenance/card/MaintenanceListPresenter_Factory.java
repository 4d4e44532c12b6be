/*
 * Builds MaintenanceListPresenter instances: each get constructs one around the current view and
 * then runs the members injector on it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenanceListPresenter_Factory implements Factory<MaintenanceListPresenter> {
    private final MembersInjector<MaintenanceListPresenter> maintenanceListPresenterMembersInjector;

    private final Provider<MaintenanceListContract.View> rootViewProvider;

    public MaintenanceListPresenter_Factory(
            MembersInjector<MaintenanceListPresenter> maintenanceListPresenterMembersInjector,
            Provider<MaintenanceListContract.View> rootViewProvider) {
        this.maintenanceListPresenterMembersInjector = maintenanceListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MaintenanceListPresenter get() {
        // Constructor first, fields second. The members injector, built from the Application and
        // repository providers, runs only after the constructor returns, so the constructor cannot
        // see what it sets. MembersInjectors.injectMembers returns the same presenter it was
        // given.
        return MembersInjectors.injectMembers(maintenanceListPresenterMembersInjector, new MaintenanceListPresenter(rootViewProvider.get()));
    }

    public static Factory<MaintenanceListPresenter> create(
            MembersInjector<MaintenanceListPresenter> maintenanceListPresenterMembersInjector,
            Provider<MaintenanceListContract.View> rootViewProvider) {
        return new MaintenanceListPresenter_Factory(
                maintenanceListPresenterMembersInjector,
                rootViewProvider);
    }
}
