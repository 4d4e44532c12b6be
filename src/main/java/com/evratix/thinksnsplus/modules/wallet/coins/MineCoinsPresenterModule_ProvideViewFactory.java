/*
 * Dagger factory that gets the view from a MineCoinsPresenterModule each time get is called and
 * fails on a null result. Static helpers either create the factory or call the module method
 * directly.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCoinsPresenterModule_ProvideViewFactory
        implements Factory<MineIntegrationContract.View> {
    private final MineCoinsPresenterModule module;

    public MineCoinsPresenterModule_ProvideViewFactory(MineCoinsPresenterModule module) {
        this.module = module;
    }

    @Override
    public MineIntegrationContract.View get() {

        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineIntegrationContract.View> create(
            MineCoinsPresenterModule module) {
        return new MineCoinsPresenterModule_ProvideViewFactory(module);
    }

    /**
     * Proxies {@link MineCoinsPresenterModule#provideView()}.
     */
    public static MineIntegrationContract.View proxyProvideView(
            MineCoinsPresenterModule instance) {
        // Unlike get, this calls provideView without the null check.
        return instance.provideView();
    }
}
