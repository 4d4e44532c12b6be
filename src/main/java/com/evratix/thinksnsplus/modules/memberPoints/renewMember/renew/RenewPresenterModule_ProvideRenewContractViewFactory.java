/*
 * Lets the injector get the renew view from RenewPresenterModule on demand. get delegates to
 * provideRenewContractView and throws if the result is null. The static proxy calls the same
 * method without that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewPresenterModule_ProvideRenewContractViewFactory
        implements Factory<RenewContract.View> {

    private final RenewPresenterModule module;

    public RenewPresenterModule_ProvideRenewContractViewFactory(RenewPresenterModule module) {
        this.module = module;
    }

    @Override
    public RenewContract.View get() {
        // The module returns whatever view it was built with, so this throws exactly when the
        // module was constructed with null.
        return Preconditions.checkNotNull(module.provideRenewContractView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<RenewContract.View> create(RenewPresenterModule module) {
        return new RenewPresenterModule_ProvideRenewContractViewFactory(module);
    }

    /** Proxies {@link RenewPresenterModule#provideRenewContractView()}. */
    public static RenewContract.View proxyProvideRenewContractView(RenewPresenterModule instance) {
        return instance.provideRenewContractView();
    }

}
