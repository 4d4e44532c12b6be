/*
 * Builds WindMinePresenter in two steps: the constructor receives the view from rootViewProvider,
 * and then the members injector fills the injected fields.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WindMinePresenter_Factory implements Factory<WindMinePresenter> {
    private final MembersInjector<WindMinePresenter> windMinePresenterMembersInjector;
    private final Provider<WindMineContract.View> rootViewProvider;

    public WindMinePresenter_Factory(MembersInjector<WindMinePresenter> windMinePresenterMembersInjector,
                                     Provider<WindMineContract.View> rootViewProvider) {
        this.windMinePresenterMembersInjector = windMinePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<WindMinePresenter> create(MembersInjector<WindMinePresenter> windMinePresenterMembersInjector,
                                                    Provider<WindMineContract.View> rootViewProvider) {
        return new WindMinePresenter_Factory(windMinePresenterMembersInjector,
                rootViewProvider);
    }


    @Override
    public WindMinePresenter get() {
        // Each get call makes a new presenter. Injection runs only after construction, so the
        // injected fields, including the base presenter's repository, are unset while the
        // constructor runs and are set before get returns.
        return MembersInjectors.injectMembers(windMinePresenterMembersInjector, new WindMinePresenter(rootViewProvider.get()));
    }



}
