/*
 * Adapts the module's provide method to Dagger's Factory so the component can hand the view to the
 * presenter factory.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowmusicDetailPresenterModule_ProvideKnowmusicDetailContractViewFactory
        implements Factory<KnowmusicDetailContract.View> {
	private final KnowmusicDetailPresenterModule module;

	public KnowmusicDetailPresenterModule_ProvideKnowmusicDetailContractViewFactory(
            KnowmusicDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public KnowmusicDetailContract.View get() {
        // A null view stored in the module throws NullPointerException here, when the presenter is
        // built, not when the module is constructed.
        return Preconditions.checkNotNull(
                module.provideKnowmusicDetailContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KnowmusicDetailContract.View> create(
            KnowmusicDetailPresenterModule module) {
        return new KnowmusicDetailPresenterModule_ProvideKnowmusicDetailContractViewFactory(
                module);
    }

    /**
     * Calls the module directly and skips the null check that get applies.
     */
    public static KnowmusicDetailContract.View proxyProvideKnowmusicDetailContractView(
            KnowmusicDetailPresenterModule instance) {
        return instance.provideKnowmusicDetailContractView();
    }
}
