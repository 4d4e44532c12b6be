/*
 * Supplies DeleteAccountContract.View to the dependency graph by delegating to
 * DeleteAccountPresenterModule. Each get call asks the module again, and
 * Preconditions.checkNotNull throws if it returns null. create wraps a module in a new factory.
 * The static proxy calls the module method directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeleteAccountContract.View> {
    private final DeleteAccountPresenterModule module;

    public DeleteAccountPresenterModule_ProvideExchangeContractViewFactory(DeleteAccountPresenterModule module) {
        this.module = module;
    }

    @Override
    public DeleteAccountContract.View get() {
        // The provider method is not marked @Nullable, so a null view fails here with this message
        // instead of reaching the presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAccountContract.View> create(DeleteAccountPresenterModule module) {
        return new DeleteAccountPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link DeleteAccountPresenterModule#provideExchangeContractView()}.
     */
    public static DeleteAccountContract.View proxyProvideExchangeContractView(DeleteAccountPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
