/*
 * Builds a MineCircleListPresenter from a view provider and then runs the members injector on it,
 * so construction and field injection happen in one get call.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCircleListPresenter_Factory implements Factory<MineCircleListPresenter> {
    private final MembersInjector<MineCircleListPresenter> mineCircleListPresenterMembersInjector;
    private final Provider<MineCircleListContract.View> rootViewProvider;

    public MineCircleListPresenter_Factory(
            MembersInjector<MineCircleListPresenter> membersInjector,
            Provider<MineCircleListContract.View> provider) {
        this.mineCircleListPresenterMembersInjector = membersInjector;
        this.rootViewProvider = provider;
    }

    public static Factory<MineCircleListPresenter> create(
            MembersInjector<MineCircleListPresenter> membersInjector,
            Provider<MineCircleListContract.View> provider) {
        return new MineCircleListPresenter_Factory(membersInjector, provider);
    }

    /**
     * Each call creates a new presenter: the view is fetched and passed to the constructor first,
     * then injectMembers fills the fields and that same instance is returned.
     */
    @Override
    public MineCircleListPresenter get() {
        return MembersInjectors.injectMembers(this.mineCircleListPresenterMembersInjector,
                new MineCircleListPresenter(this.rootViewProvider.get()));
    }
}
