/*
 * Provider of the View contract that delegates to KnowmusicPracticeHorizontalPresenterModule.
 * get() asks the module again on every call and rejects a null result with the given message,
 * because the provider method is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowmusicPracticeHorizontalPresenterModule_ProvideKnowmusicPracticeHorizontalContractViewFactory implements Factory<KnowmusicPracticeHorizontalContract.View> {
    private final KnowmusicPracticeHorizontalPresenterModule module;

    public KnowmusicPracticeHorizontalPresenterModule_ProvideKnowmusicPracticeHorizontalContractViewFactory(KnowmusicPracticeHorizontalPresenterModule module){
        this.module = module;
    }

    @Override
    public KnowmusicPracticeHorizontalContract.View get() {
        return Preconditions.checkNotNull(module.provideKnowmusicPracticeHorizontalContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module and caches nothing.
     */
    public static Factory<KnowmusicPracticeHorizontalContract.View> create(KnowmusicPracticeHorizontalPresenterModule module){
        return new KnowmusicPracticeHorizontalPresenterModule_ProvideKnowmusicPracticeHorizontalContractViewFactory(module);
    }

    /** Proxies {@link KnowmusicPracticeHorizontalPresenterModule#provideKnowmusicPracticeHorizontalContractView()}. */
    public static KnowmusicPracticeHorizontalContract.View proxyProvideKnowmusicPracticeHorizontalContractView(KnowmusicPracticeHorizontalPresenterModule instance) {
        // Calls the module directly, without the null check that get() applies.
        return instance.provideKnowmusicPracticeHorizontalContractView();
    }
}
