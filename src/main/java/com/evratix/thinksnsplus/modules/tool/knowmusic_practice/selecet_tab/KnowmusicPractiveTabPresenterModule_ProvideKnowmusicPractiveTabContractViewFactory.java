/*
 * Wraps the module's view method as a Dagger Factory; get calls the module on each request and
 * refuses a null result.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowmusicPractiveTabPresenterModule_ProvideKnowmusicPractiveTabContractViewFactory
 implements Factory<KnowmusicPractiveTabContract.View> {
    private final KnowmusicPractiveTabPresenterModule module;

    public KnowmusicPractiveTabPresenterModule_ProvideKnowmusicPractiveTabContractViewFactory(
            KnowmusicPractiveTabPresenterModule module) {
        this.module = module;
    }

    @Override
    public KnowmusicPractiveTabContract.View get() {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message, at the moment the presenter is first requested.
        return Preconditions.checkNotNull(
                module.provideKnowmusicPractiveTabContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KnowmusicPractiveTabContract.View>
    create(KnowmusicPractiveTabPresenterModule module) {
        return new KnowmusicPractiveTabPresenterModule_ProvideKnowmusicPractiveTabContractViewFactory(module);
    }

    /**
     * Proxies {@link KnowmusicPractiveTabPresenterModule#provideKnowmusicPractiveTabContractView()}.
     */
    public static KnowmusicPractiveTabContract.View
    proxyProvideKnowmusicPractiveTabContractView(KnowmusicPractiveTabPresenterModule instance) {
        // Unlike get, this proxy calls the module directly, with no null check.
        return instance.provideKnowmusicPractiveTabContractView();
    }
}
