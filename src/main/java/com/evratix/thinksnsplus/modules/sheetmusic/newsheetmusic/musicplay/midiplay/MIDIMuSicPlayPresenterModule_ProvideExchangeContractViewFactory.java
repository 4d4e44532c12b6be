/*
 * Supplies the module's View to Dagger. get() asks the module on every request and throws a
 * NullPointerException with the given message if the module returns null, because the @Provides
 * method is not marked @Nullable. proxyProvideExchangeContractView calls the module directly
 * without that check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MIDIMuSicPlayPresenterModule_ProvideExchangeContractViewFactory implements Factory<MIDIMuSicPlayContract.View> {
    private final MIDIMuSicPlayPresenterModule module;

    public MIDIMuSicPlayPresenterModule_ProvideExchangeContractViewFactory(MIDIMuSicPlayPresenterModule module) {

        this.module = module;
    }

    @Override
    public MIDIMuSicPlayContract.View get() {
        return Preconditions
                .checkNotNull(module.provideExchangeContractView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MIDIMuSicPlayContract.View> create(
            MIDIMuSicPlayPresenterModule module) {
        return new MIDIMuSicPlayPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static MIDIMuSicPlayContract.View proxyProvideExchangeContractView(
            MIDIMuSicPlayPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
