/*
 * Turns the module's provider method into a Factory. get() calls provideExchangeContractView on
 * the held module each time and throws a NullPointerException if it returns null. create() wraps a
 * module, and proxyProvideExchangeContractView calls the method directly without that check.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMusicPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoMusicContract.View> {
    private final TangoMusicPresenterModule module;

    public TangoMusicPresenterModule_ProvideExchangeContractViewFactory(TangoMusicPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoMusicContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TangoMusicContract.View> create(TangoMusicPresenterModule module) {
        return new TangoMusicPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static TangoMusicContract.View proxyProvideExchangeContractView(TangoMusicPresenterModule module) {
        return module.provideExchangeContractView();
    }

}
