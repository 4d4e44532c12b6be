/*
 * Adapts NewMainPresenterModule into a provider of the view, rejecting a null view on each get.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMainPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<NewMainContract.View> {
    private final NewMainPresenterModule module;

    public NewMainPresenterModule_ProvidePurchaseHistoryContractViewFactory(NewMainPresenterModule module) {
        this.module = module;
    }

    @Override
    public NewMainContract.View get() {
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewMainContract.View> create(NewMainPresenterModule module) {
        return new NewMainPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Returns the module's view directly, without the null check that get performs.
     */
    public static NewMainContract.View proxyProvidePurchaseHistoryContractView(NewMainPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }
}
