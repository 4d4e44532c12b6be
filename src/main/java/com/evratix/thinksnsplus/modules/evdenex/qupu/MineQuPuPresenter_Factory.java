/*
 * Builds a presenter on each get call. It first takes a view from rootViewProvider and passes it
 * to the constructor, then runs the members injector on the new object before returning it.
 * Callers therefore always get an instance whose inherited fields are filled. Nothing is cached,
 * so each call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineQuPuPresenter_Factory implements Factory<MineQuPuPresenter> {
    private final MembersInjector<MineQuPuPresenter> mineQuPuPresenterMembersInjector;
    private final Provider<MineQuPuContract.View> rootViewProvider;

    public MineQuPuPresenter_Factory(MembersInjector<MineQuPuPresenter> mineQuPuPresenterMembersInjector, Provider<MineQuPuContract.View> rootViewProvider) {
        this.mineQuPuPresenterMembersInjector = mineQuPuPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineQuPuPresenter get() {
        // Construction comes before member injection because the injector needs an existing
        // instance, and the presenter is only handed out after both steps.
        return MembersInjectors.injectMembers(mineQuPuPresenterMembersInjector, new MineQuPuPresenter(rootViewProvider.get()));
    }

    public static Factory<MineQuPuPresenter> create(MembersInjector<MineQuPuPresenter> mineQuPuPresenterMembersInjector, Provider<MineQuPuContract.View> rootViewProvider) {
        return new MineQuPuPresenter_Factory(mineQuPuPresenterMembersInjector, rootViewProvider);
    }
}
