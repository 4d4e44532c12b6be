/*
 * Adapts the module's provideExchangeContractView method to a Dagger Factory, calling the module
 * on every get. A module created with a null view therefore fails only when something first asks
 * for the view.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CauseDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<CauseDetailContract.View> {
    private final CauseDetailPresenterModule module;

    public CauseDetailPresenterModule_ProvideExchangeContractViewFactory(CauseDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public CauseDetailContract.View get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideExchangeContractView() ,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CauseDetailContract.View> create(CauseDetailPresenterModule module) {
        return new CauseDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link CauseDetailPresenterModule#provideExchangeContractView()}.
     */
    public static CauseDetailContract.View proxyProvideExchangeContractView(CauseDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
