/*
 * Builds a ready presenter on each get. It takes the view from the root-view provider and
 * constructs TixianJIluPresenter with it. Then it runs the members injector to fill the inherited
 * fields the constructor leaves unset.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TixianJIluPresenter_Factory implements Factory<TixianJIluPresenter> {
    private final MembersInjector<TixianJIluPresenter> tixianJIluPresenterMembersInjector;
    private final Provider<TixianJIluContract.View> rootViewProvider;

    public TixianJIluPresenter_Factory(MembersInjector<TixianJIluPresenter> tixianJIluPresenterMembersInjector, Provider<TixianJIluContract.View> rootViewProvider) {
        this.tixianJIluPresenterMembersInjector = tixianJIluPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<TixianJIluPresenter> create(MembersInjector<TixianJIluPresenter> tixianJIluPresenterMembersInjector,
                                                      Provider<TixianJIluContract.View> rootViewProvider) {
        return new TixianJIluPresenter_Factory(tixianJIluPresenterMembersInjector, rootViewProvider);
    }

    @Override
    public TixianJIluPresenter get() {
        // Construction must come first because members injection needs an existing instance. Each
        // call reads the view provider again and returns a new presenter.
        return MembersInjectors.injectMembers(tixianJIluPresenterMembersInjector, new TixianJIluPresenter(rootViewProvider.get()));
    }
}
