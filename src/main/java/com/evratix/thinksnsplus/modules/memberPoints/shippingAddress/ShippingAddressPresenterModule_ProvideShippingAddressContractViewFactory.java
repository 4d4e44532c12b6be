/*
 * Adapts the module's provide method to a Dagger Factory. get calls the module on each request and
 * rejects a null view with NullPointerException. proxyProvideShippingAddressContractView calls the
 * same method without that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShippingAddressPresenterModule_ProvideShippingAddressContractViewFactory
        implements Factory<ShippingAddressContract.View> {
    private final ShippingAddressPresenterModule module;

    public ShippingAddressPresenterModule_ProvideShippingAddressContractViewFactory(
            ShippingAddressPresenterModule module) {
        this.module = module;
    }

    public static Factory<ShippingAddressContract.View> create(ShippingAddressPresenterModule module) {
        return new ShippingAddressPresenterModule_ProvideShippingAddressContractViewFactory(module);
    }

    public static ShippingAddressContract.View proxyProvideShippingAddressContractView(
            ShippingAddressPresenterModule instance) {
        return instance.provideShippingAddressContractView();
    }

    /**
     * A module built with a null view passes the builder's check, which tests only the module
     * itself. It then fails here when the presenter is first requested.
     */
    @Override
    public ShippingAddressContract.View get() {
        return Preconditions.checkNotNull(
                module.provideShippingAddressContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
