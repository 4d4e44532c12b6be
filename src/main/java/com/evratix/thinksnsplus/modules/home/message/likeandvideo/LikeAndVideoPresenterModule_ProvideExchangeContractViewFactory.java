/*
 * Exposes LikeAndVideoPresenterModule's view as a Dagger Factory. get calls the module's provide
 * method and throws with the stated message if it returns null. proxyProvideExchangeContractView
 * makes the same call without that null check. The module is held fixed, so every get returns
 * whatever the module stores.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeAndVideoPresenterModule_ProvideExchangeContractViewFactory implements Factory<LikeAndVideoContract.View> {
    private final LikeAndVideoPresenterModule module;

    public LikeAndVideoPresenterModule_ProvideExchangeContractViewFactory(LikeAndVideoPresenterModule module) {
        this.module = module;
    }

    public static Factory<LikeAndVideoContract.View> create(LikeAndVideoPresenterModule module) {
        return new LikeAndVideoPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static LikeAndVideoContract.View proxyProvideExchangeContractView(LikeAndVideoPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public LikeAndVideoContract.View get() {
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
