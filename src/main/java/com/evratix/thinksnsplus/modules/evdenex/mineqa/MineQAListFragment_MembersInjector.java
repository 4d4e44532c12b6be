/*
 * Sets MineQAListFragment's maintenanceListPresenter field from a presenter provider.
 * injectMembers rejects a null fragment and then takes one presenter from the provider per call.
 * injectMaintenanceListPresenter does the same assignment without the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQAListFragment_MembersInjector implements MembersInjector<MineQAListFragment> {
    private final Provider<MineQAListPresenter> maintenanceListPresenterProvider;

    public MineQAListFragment_MembersInjector(
            Provider<MineQAListPresenter> maintenanceListPresenterProvider) {
        this.maintenanceListPresenterProvider = maintenanceListPresenterProvider;
    }

    public static MembersInjector<MineQAListFragment> create(
            Provider<MineQAListPresenter> maintenanceListPresenterProvider) {
        return new MineQAListFragment_MembersInjector(maintenanceListPresenterProvider);
    }

    @Override
    public void injectMembers(MineQAListFragment instance) {
        // The check runs before the provider is touched, so no presenter is built for a null
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }

    public static void injectMaintenanceListPresenter(
            MineQAListFragment instance, Provider<MineQAListPresenter> maintenanceListPresenterProvider) {
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }
}
