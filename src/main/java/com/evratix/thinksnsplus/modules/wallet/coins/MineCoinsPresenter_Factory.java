/*
 * Dagger factory for MineCoinsPresenter. Each get builds a new presenter around the view from
 * rootViewProvider. It then runs the members injector on that presenter, so the injected fields
 * are set before the instance is returned.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCoinsPresenter_Factory implements Factory<MineCoinsPresenter> {
    private final MembersInjector<MineCoinsPresenter> mineCoinsPresenterMembersInjector;
    private final Provider<MineIntegrationContract.View> rootViewProvider;

    public MineCoinsPresenter_Factory(
            MembersInjector<MineCoinsPresenter> mineCoinsPresenterMembersInjector,
            Provider<MineIntegrationContract.View> rootViewProvider) {
        this.mineCoinsPresenterMembersInjector = mineCoinsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineCoinsPresenter get() {

        // Field injection runs only after the constructor returns, so fields such as
        // mBillRepository are still unset inside the constructor. injectMembers returns the same
        // instance it was given.
        return MembersInjectors.injectMembers(
                mineCoinsPresenterMembersInjector,
                new MineCoinsPresenter(rootViewProvider.get()));
    }

    public static Factory<MineCoinsPresenter> create(
            MembersInjector<MineCoinsPresenter> mineCoinsPresenterMembersInjector,
            Provider<MineIntegrationContract.View> rootViewProvider) {
        return new MineCoinsPresenter_Factory(mineCoinsPresenterMembersInjector, rootViewProvider);
    }
}
