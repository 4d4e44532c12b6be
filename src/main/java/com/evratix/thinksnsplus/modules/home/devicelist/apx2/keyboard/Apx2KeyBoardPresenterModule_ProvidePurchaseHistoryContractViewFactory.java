/*
 * Factory around the module's view method: get asks the module on every call and rejects a null
 * result, while the static proxy calls the method directly with no null check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Apx2KeyBoardPresenterModule_ProvidePurchaseHistoryContractViewFactory
        implements Factory<Apx2KeyBoardContract.View> {
    private final Apx2KeyBoardPresenterModule module;

    public Apx2KeyBoardPresenterModule_ProvidePurchaseHistoryContractViewFactory(
            Apx2KeyBoardPresenterModule module) {

        this.module = module;
    }

    @Override
    public Apx2KeyBoardContract.View get() {
        // The module returns whatever view it was built with, so a module constructed with null
        // fails here with a NullPointerException rather than later inside the presenter.
        return Preconditions.checkNotNull(
                module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Apx2KeyBoardContract.View> create(Apx2KeyBoardPresenterModule module) {
        return new Apx2KeyBoardPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Proxies {@link Apx2KeyBoardPresenterModule#providePurchaseHistoryContractView()}.
     */
    public static Apx2KeyBoardContract.View proxyProvidePurchaseHistoryContractView(Apx2KeyBoardPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }
}
