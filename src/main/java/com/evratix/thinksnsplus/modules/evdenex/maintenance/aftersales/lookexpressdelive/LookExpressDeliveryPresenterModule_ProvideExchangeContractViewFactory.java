/*
 * Supplies the contract view to Dagger by calling the module's provider method. get checks the
 * result, so a module built with a null view fails on the first get with a NullPointerException
 * carrying the quoted message. proxyProvideExchangeContractView returns the value without that
 * check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory implements Factory<LookExpressDeliveryContract.View> {
    private final LookExpressDeliveryPresenterModule module;

    public LookExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(LookExpressDeliveryPresenterModule module) {
        this.module = module;
    }

    /**
     * Neither create nor the constructor checks its argument, so a null module only fails once get
     * or the proxy is called.
     */
    public static Factory<LookExpressDeliveryContract.View> create(LookExpressDeliveryPresenterModule module) {
        return new LookExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static LookExpressDeliveryContract.View proxyProvideExchangeContractView(LookExpressDeliveryPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public LookExpressDeliveryContract.View get() {
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
