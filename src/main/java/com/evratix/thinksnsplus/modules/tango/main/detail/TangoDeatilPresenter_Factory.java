/*
 * Builds a new TangoDeatilPresenter on each get(). It takes the view from rootViewProvider,
 * constructs the presenter with it, then runs the members injector on the new object before
 * returning it. The order matters because the constructor receives only the view; the context and
 * repositories exist only after injection.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoDeatilPresenter_Factory implements Factory<TangoDeatilPresenter> {
    private final MembersInjector<TangoDeatilPresenter> tangoDeatilPresenterMembersInjector;
    private final Provider<TangoDeatilContract.View> rootViewProvider;

    public TangoDeatilPresenter_Factory(MembersInjector<TangoDeatilPresenter> tangoDeatilPresenterMembersInjector, Provider<TangoDeatilContract.View> rootViewProvider) {
        this.tangoDeatilPresenterMembersInjector = tangoDeatilPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoDeatilPresenter get() {
        return MembersInjectors.injectMembers(tangoDeatilPresenterMembersInjector, new TangoDeatilPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoDeatilPresenter> create(MembersInjector<TangoDeatilPresenter> tangoDeatilPresenterMembersInjector, Provider<TangoDeatilContract.View> rootViewProvider) {
        return new TangoDeatilPresenter_Factory(tangoDeatilPresenterMembersInjector, rootViewProvider);
    }
}
