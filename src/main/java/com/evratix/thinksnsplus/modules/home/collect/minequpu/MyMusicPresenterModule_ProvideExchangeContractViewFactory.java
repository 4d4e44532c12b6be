/*
 * Adapts MyMusicPresenterModule's view provider method to a Factory the injector can call.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMusicPresenterModule_ProvideExchangeContractViewFactory implements Factory<MyMusicContract.View> {
    private final MyMusicPresenterModule module;

    public MyMusicPresenterModule_ProvideExchangeContractViewFactory(MyMusicPresenterModule module) {
        this.module = module;
    }

    public static Factory<MyMusicContract.View> create(MyMusicPresenterModule module) {
        return new MyMusicPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get adds.
     */
    public static MyMusicContract.View proxyProvideExchangeContractView(MyMusicPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public MyMusicContract.View get() {
        // A null view from the module throws NullPointerException with this message, so the module
        // must be built with a non-null view.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
