/*
 * Dagger factory that supplies the contract view by calling the given
 * ChordAdaptationPresenterModule on each get. get rejects a null result, while the static proxy
 * calls the module directly and returns whatever it gives.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChordAdaptationPresenterModule_ProvideCommonChordsContractViewFactory
        implements Factory<ChordAdaptationContract.View> {
    private final ChordAdaptationPresenterModule module;

    public ChordAdaptationPresenterModule_ProvideCommonChordsContractViewFactory(
            ChordAdaptationPresenterModule module) {
        this.module = module;
    }

    @Override
    public ChordAdaptationContract.View get() {
        // A module built with a null view fails here with a NullPointerException instead of
        // handing null to the presenter.
        return Preconditions.checkNotNull(
                module.provideCommonChordsContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChordAdaptationContract.View> create(
            ChordAdaptationPresenterModule module) {
        return new ChordAdaptationPresenterModule_ProvideCommonChordsContractViewFactory(module);
    }

    /** Proxies {@link ChordAdaptationPresenterModule#provideCommonChordsContractView()}. */
    public static ChordAdaptationContract.View proxyProvideCommonChordsContractView(
            ChordAdaptationPresenterModule instance) {
        return instance.provideCommonChordsContractView();
    }
}
