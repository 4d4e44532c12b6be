/*
 * Adapts the module's provider method to a Factory. get calls provideExchangeContractView and
 * throws NullPointerException with this message if it returns null, so a module built with a null
 * view fails when the presenter is first requested, not when the module is made.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAgreementPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeleteAgreementContract.View>{
    private final DeleteAgreementPresenterModule module;

    public DeleteAgreementPresenterModule_ProvideExchangeContractViewFactory(DeleteAgreementPresenterModule module) {
        this.module = module;
    }


    @Override
    public DeleteAgreementContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAgreementContract.View> create(DeleteAgreementPresenterModule module) {
        return new DeleteAgreementPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /** Proxies {@link DeleteAgreementPresenterModule#provideExchangeContractView()}. */
    public static DeleteAgreementContract.View proxyProvideExchangeContractView(DeleteAgreementPresenterModule instance) {
        // Calls the module directly, without the null check in get.
        return instance.provideExchangeContractView();
    }
}
