/*
 * Wraps SureAddressPresenterModule as a Factory of the contract view. get calls the module each
 * time and throws a NullPointerException with the given message if the result is null. The static
 * proxy calls the same module method with no null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SureAddressPresenterModule_ProvideExchangeContractViewFactory implements
        Factory<SureAddressContract.View> {
    private final SureAddressPresenterModule module;

    public SureAddressPresenterModule_ProvideExchangeContractViewFactory(SureAddressPresenterModule module) {
        this.module = module;
    }

    @Override
    public SureAddressContract.View get() {
      // Because the check runs on every get, a module built with a null view fails only when the
      // presenter is first created, not when the component is built.
      return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SureAddressContract.View> create(SureAddressPresenterModule module) {
        return new SureAddressPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link SureAddressPresenterModule#provideExchangeContractView()}.
     */
    public static SureAddressContract.View proxyProvideExchangeContractView(SureAddressPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
