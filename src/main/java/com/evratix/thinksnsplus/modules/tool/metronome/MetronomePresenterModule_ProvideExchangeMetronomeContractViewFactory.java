/*
 * Adapts MetronomePresenterModule to a Factory so the component can fetch the view on demand.
 * get() asks the module every time and turns a null view into a NullPointerException with the
 * message shown. The static proxy calls the module directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetronomePresenterModule_ProvideExchangeMetronomeContractViewFactory implements Factory<MetronomeContract.View> {
    private final MetronomePresenterModule module;

    public MetronomePresenterModule_ProvideExchangeMetronomeContractViewFactory(MetronomePresenterModule module) {
        this.module = module;
    }

    public static Factory<MetronomeContract.View> create(MetronomePresenterModule module) {
        return new MetronomePresenterModule_ProvideExchangeMetronomeContractViewFactory(module);
    }

    @Override
    public MetronomeContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeMetronomeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MetronomeContract.View proxyProvideExchangeMetronomeContractView(MetronomePresenterModule instance) {
        return instance.provideExchangeMetronomeContractView();
    }
}
