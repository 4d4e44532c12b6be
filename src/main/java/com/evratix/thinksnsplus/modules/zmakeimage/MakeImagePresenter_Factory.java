/*
 * Creates MakeImagePresenter objects for the component: each get builds a fresh presenter around
 * the view from rootViewProvider, then fills its fields with the members injector.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MakeImagePresenter_Factory implements Factory<MakeImagePresenter> {
    private final MembersInjector<MakeImagePresenter> makeImagePresenterMembersInjector;
    private final Provider<MakeImageContract.View> rootViewProvider;

    public MakeImagePresenter_Factory(
            MembersInjector<MakeImagePresenter> makeImagePresenterMembersInjector,
            Provider<MakeImageContract.View> rootViewProvider) {
        this.makeImagePresenterMembersInjector = makeImagePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MakeImagePresenter get() {
        // Construction must come first because the view is a constructor argument; field injection
        // then sets the context and repository on that same instance, which injectMembers returns.
        return MembersInjectors.injectMembers(
                makeImagePresenterMembersInjector, new MakeImagePresenter(rootViewProvider.get()));
    }

    public static Factory<MakeImagePresenter> create(
            MembersInjector<MakeImagePresenter> makeImagePresenterMembersInjector,
            Provider<MakeImageContract.View> rootViewProvider) {
        return new MakeImagePresenter_Factory(makeImagePresenterMembersInjector, rootViewProvider);
    }
}
