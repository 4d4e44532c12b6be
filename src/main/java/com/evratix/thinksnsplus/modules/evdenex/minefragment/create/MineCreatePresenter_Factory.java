/*
 * Builds a MineCreatePresenter by constructing it with the view from rootViewProvider and then
 * running the members injector over it, so constructor arguments are supplied first and fields
 * second.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCreatePresenter_Factory implements Factory<MineCreatePresenter> {
    private final MembersInjector<MineCreatePresenter> mineCreatePresenterMembersInjector;

    private final Provider<MineCreateContract.View> rootViewProvider;

    public MineCreatePresenter_Factory(
            MembersInjector<MineCreatePresenter> mineCreatePresenterMembersInjector,
            Provider<MineCreateContract.View> rootViewProvider) {
        this.mineCreatePresenterMembersInjector = mineCreatePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineCreatePresenter get() {
        // Every call makes a new presenter and asks rootViewProvider again;
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance.
        return MembersInjectors.injectMembers(
                mineCreatePresenterMembersInjector, new MineCreatePresenter(rootViewProvider.get()));
    }

    public static Factory<MineCreatePresenter> create(
            MembersInjector<MineCreatePresenter> mineCreatePresenterMembersInjector,
            Provider<MineCreateContract.View> rootViewProvider) {
        return new MineCreatePresenter_Factory(mineCreatePresenterMembersInjector, rootViewProvider);
    }
}
