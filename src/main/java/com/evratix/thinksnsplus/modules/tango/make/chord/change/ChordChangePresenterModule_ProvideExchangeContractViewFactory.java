/*
 * Dagger factory that supplies the view held by a ChordChangePresenterModule. get asks the module
 * on every call, while the static proxy calls the module without the null check.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChordChangePresenterModule_ProvideExchangeContractViewFactory implements Factory<ChordChangeContract.View> {
    private final ChordChangePresenterModule module;

    public ChordChangePresenterModule_ProvideExchangeContractViewFactory(ChordChangePresenterModule module) {
        this.module = module;
    }

    @Override
    public ChordChangeContract.View get() {
        // A module built with a null view makes this throw NullPointerException when the presenter
        // is created, not later when the view is first used.
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChordChangeContract.View> create(ChordChangePresenterModule module) {
        return new com.evratix.thinksnsplus.modules.tango.make.chord.change.ChordChangePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static ChordChangeContract.View proxyProvideExchangeContractView(ChordChangePresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
