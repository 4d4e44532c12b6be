/*
 * Dagger factory for MemberedPresenter. Each get takes a view from the view provider, constructs a
 * new presenter with it, then runs the members injector on that instance and returns it.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberedPresenter_Factory implements Factory<MemberedPresenter> {
    private final MembersInjector<MemberedPresenter> memberedPresenterMembersInjector;
    private final Provider<MemberedContract.View> rootViewProvider;

    public MemberedPresenter_Factory(MembersInjector<MemberedPresenter> memberedPresenterMembersInjector, Provider<MemberedContract.View> rootViewProvider) {
        this.memberedPresenterMembersInjector = memberedPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }


    @Override
    public MemberedPresenter get() {
        // Constructor injection happens first and members injection second, so the presenter's
        // injected base fields are only set after the constructor has returned.
        return MembersInjectors.injectMembers(memberedPresenterMembersInjector, new MemberedPresenter(rootViewProvider.get()));
    }

    /**
     * Holds the injector and provider as given, without calling either until get.
     */
    public static Factory<MemberedPresenter> create(MembersInjector<MemberedPresenter> memberedPresenterMembersInjector, Provider<MemberedContract.View> rootViewProvider) {
        return new MemberedPresenter_Factory(memberedPresenterMembersInjector, rootViewProvider);
    }
}
