/*
 * Stores a presenter provider and puts a presenter from it into a MaintenanceListFragment's public
 * field. injectMembers checks the fragment for null first, while the static
 * injectMaintenanceListPresenter sets the same field without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceListFragment_MembersInjector implements MembersInjector<MaintenanceListFragment> {
    private final Provider<MaintenanceListPresenter> maintenanceListPresenterProvider;

    public MaintenanceListFragment_MembersInjector(
            Provider<MaintenanceListPresenter> maintenanceListPresenterProvider) {
        this.maintenanceListPresenterProvider = maintenanceListPresenterProvider;
    }

    public static MembersInjector<MaintenanceListFragment> create(
            Provider<MaintenanceListPresenter> maintenanceListPresenterProvider) {
        return new MaintenanceListFragment_MembersInjector(maintenanceListPresenterProvider);
    }

    @Override
    public void injectMembers(MaintenanceListFragment instance) {
        // A null fragment fails here, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // There is one get per injection; with MaintenanceListPresenter_Factory behind the
        // provider, each fragment receives its own new presenter.
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }

    public static void injectMaintenanceListPresenter(MaintenanceListFragment instance,
            Provider<MaintenanceListPresenter> maintenanceListPresenterProvider) {
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }
}
