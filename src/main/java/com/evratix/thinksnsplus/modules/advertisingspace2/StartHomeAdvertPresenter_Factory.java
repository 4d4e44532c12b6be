/*
 * Builds a StartHomeAdvertPresenter in two steps. The constructor receives the view from the
 * provider, then the members injector fills the annotated fields. Nothing is cached, so each get
 * call yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartHomeAdvertPresenter_Factory implements Factory<StartHomeAdvertPresenter> {
    private final MembersInjector<StartHomeAdvertPresenter> startHomeAdvertPresenterMembersInjector;
    private final Provider<StartHomeAdvertContract.View> rootViewProvider;

    public StartHomeAdvertPresenter_Factory(MembersInjector<StartHomeAdvertPresenter> startHomeAdvertPresenterMembersInjector, Provider<StartHomeAdvertContract.View> rootViewProvider) {
        this.startHomeAdvertPresenterMembersInjector = startHomeAdvertPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public StartHomeAdvertPresenter get() {
        // Field injection happens only after the constructor returns. The constructor must
        // therefore not use mUserInfoRepository, because it is still null at that point.
        return MembersInjectors.injectMembers(startHomeAdvertPresenterMembersInjector, new StartHomeAdvertPresenter(rootViewProvider.get()));
    }

    public static Factory<StartHomeAdvertPresenter> create(MembersInjector<StartHomeAdvertPresenter> startHomeAdvertPresenterMembersInjector, Provider<StartHomeAdvertContract.View> rootViewProvider) {
        return new StartHomeAdvertPresenter_Factory(startHomeAdvertPresenterMembersInjector, rootViewProvider);
    }

}
