/*
 * Dagger factory that supplies the StarGroupsMsContract.View held by a
 * StarGroupsMsPresenterModule.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarGroupsMsPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<StarGroupsMsContract.View> {
    private final StarGroupsMsPresenterModule module;

    public StarGroupsMsPresenterModule_ProvidePurchaseHistoryContractViewFactory(StarGroupsMsPresenterModule module){
        this.module = module;
    }

    @Override
    public StarGroupsMsContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // given message instead of returning null.
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StarGroupsMsContract.View> create(StarGroupsMsPresenterModule module){
        return new StarGroupsMsPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Unlike get(), this returns the module's view without the null check.
     */
    public static StarGroupsMsContract.View proxyProvidePurchaseHistoryContractView(StarGroupsMsPresenterModule module){
        return module.providePurchaseHistoryContractView();
    }
}
