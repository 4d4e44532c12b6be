/*
 * Builds a new MineQAListPresenter on every get. It asks the view provider for the root view,
 * constructs the presenter with it, then runs the members injector before returning the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineQAListPresenter_Factory implements Factory<MineQAListPresenter> {
    private final MembersInjector<MineQAListPresenter> mineQAListPresenterMembersInjector;
    private final Provider<MineQAListContract.View> rootViewProvider;

    public MineQAListPresenter_Factory(
            MembersInjector<MineQAListPresenter> mineQAListPresenterMembersInjector,
            Provider<MineQAListContract.View> rootViewProvider) {
        this.mineQAListPresenterMembersInjector = mineQAListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineQAListPresenter get() {
        // Field injection has to follow construction because the injector needs an existing
        // instance. Callers therefore get the presenter only after its context and repository
        // fields are filled.
        return MembersInjectors.injectMembers(
                mineQAListPresenterMembersInjector, new MineQAListPresenter(rootViewProvider.get()));
    }

    public static Factory<MineQAListPresenter> create(
            MembersInjector<MineQAListPresenter> mineQAListPresenterMembersInjector,
            Provider<MineQAListContract.View> rootViewProvider) {
        return new MineQAListPresenter_Factory(mineQAListPresenterMembersInjector, rootViewProvider);
    }
}
