/*
 * Supplies the contract view for the express-delivery sending screen by asking
 * SendingExpressDeliveryPresenterModule for it and refusing a null result, so whatever builds the
 * presenter from this factory gets a non-null view. Two entry points exist: create wraps the
 * module in a Factory whose get applies the null check, while the static proxy calls the module
 * method directly and returns whatever it gives back.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory implements
        Factory<SendingExpressDeliveryContract.View> {
    private final SendingExpressDeliveryPresenterModule module;

    public SendingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(SendingExpressDeliveryPresenterModule module) {
        this.module = module;
    }

    @Override
    public SendingExpressDeliveryContract.View get() {
        // The null check runs on every get, so a module holding a null view fails only when the
        // view is first requested, not when the factory is created.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendingExpressDeliveryContract.View> create(SendingExpressDeliveryPresenterModule module) {
        return new SendingExpressDeliveryPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link SendingExpressDeliveryPresenterModule#provideExchangeContractView()}.
     */
    public static SendingExpressDeliveryContract.View proxyProvideExchangeContractView(SendingExpressDeliveryPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
