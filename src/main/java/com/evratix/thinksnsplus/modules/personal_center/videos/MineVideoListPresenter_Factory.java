/*
 * Dagger factory for the presenter. get builds a new presenter from the view supplied by
 * rootViewProvider, then runs the members injector on it so the base-class fields are filled
 * before it is returned. Each get call gives a separate presenter instance, and create only wraps
 * the two providers.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineVideoListPresenter_Factory implements Factory<MineVideoListPresenter> {
    private final MembersInjector<MineVideoListPresenter> mineVideoListPresenterMembersInjector;

    private final Provider<MineVideoListContract.View> rootViewProvider;

    public MineVideoListPresenter_Factory(
            MembersInjector<MineVideoListPresenter> mineVideoListPresenterMembersInjector,
            Provider<MineVideoListContract.View> rootViewProvider) {
        this.mineVideoListPresenterMembersInjector = mineVideoListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineVideoListPresenter get() {
        // The constructor runs first, so fields set by the members injector are not yet available
        // while the constructor runs.
        return MembersInjectors.injectMembers(
                mineVideoListPresenterMembersInjector, new MineVideoListPresenter(rootViewProvider.get()));
    }

    public static Factory<MineVideoListPresenter> create(
            MembersInjector<MineVideoListPresenter> mineVideoListPresenterMembersInjector,
            Provider<MineVideoListContract.View> rootViewProvider) {
        return new MineVideoListPresenter_Factory(mineVideoListPresenterMembersInjector, rootViewProvider);
    }
}
