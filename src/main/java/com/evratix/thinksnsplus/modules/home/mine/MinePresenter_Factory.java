/*
 * Builds MinePresenter objects. get() first builds the presenter with the contract view and a
 * BaseCircleRepository, each taken from its provider. It then runs the members injector on the new
 * presenter and returns it. This factory keeps no instance, so every get() builds a new presenter.
 * Sharing one presenter needs a caching wrapper around the factory.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final MembersInjector<MinePresenter> minePresenterMembersInjector;
    private final Provider<MineContract.View> rootViewProvider;
    private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

    public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector,
                                 Provider<MineContract.View> rootViewProvider,
                                 Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
        this.minePresenterMembersInjector = minePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    }

    @Override
    public MinePresenter get() {
        // Constructor injection comes before field injection, so the constructor cannot rely on
        // the injected fields. injectMembers returns the same presenter after filling its fields.
        return MembersInjectors.injectMembers(minePresenterMembersInjector,
                new MinePresenter(rootViewProvider.get(), baseCircleRepositoryProvider.get()));
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> minePresenterMembersInjector,
                                                Provider<MineContract.View> rootViewProvider,
                                                Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
        return new MinePresenter_Factory(minePresenterMembersInjector, rootViewProvider, baseCircleRepositoryProvider);
    }
}
