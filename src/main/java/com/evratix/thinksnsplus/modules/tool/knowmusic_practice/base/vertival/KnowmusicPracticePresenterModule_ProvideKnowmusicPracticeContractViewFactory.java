/*
 * Dagger factory that gets the view from the module's provide method on each get call and rejects
 * a null result. create wraps a module in a new factory. The static proxy calls the same method
 * directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowmusicPracticePresenterModule_ProvideKnowmusicPracticeContractViewFactory
        implements Factory<KnowmusicPracticeContract.View> {
    private final KnowmusicPracticePresenterModule module;

    public KnowmusicPracticePresenterModule_ProvideKnowmusicPracticeContractViewFactory(
            KnowmusicPracticePresenterModule module) {
        this.module = module;
    }

    @Override
    public KnowmusicPracticeContract.View get() {
        // If the module returns null, for example because it was built with a null view, this
        // throws a NullPointerException with the message below instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideKnowmusicPracticeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KnowmusicPracticeContract.View> create(
            KnowmusicPracticePresenterModule module) {
        return new KnowmusicPracticePresenterModule_ProvideKnowmusicPracticeContractViewFactory(
                module);
    }

    /** Proxies {@link KnowmusicPracticePresenterModule#provideKnowmusicPracticeContractView()}. */
    public static KnowmusicPracticeContract.View proxyProvideKnowmusicPracticeContractView(
            KnowmusicPracticePresenterModule instance) {
        // Unlike get, this path returns whatever the module gives, including null.
        return instance.provideKnowmusicPracticeContractView();
    }
}
