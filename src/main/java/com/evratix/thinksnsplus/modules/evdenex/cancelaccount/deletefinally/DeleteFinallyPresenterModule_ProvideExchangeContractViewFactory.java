/*
 * Wraps the module as a view provider: get calls the module each time and throws on null, while
 * proxyProvideExchangeContractView calls it directly with no null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteFinallyPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeleteFinallyContract.View> {
    private final DeleteFinallyPresenterModule module;

    public DeleteFinallyPresenterModule_ProvideExchangeContractViewFactory(
            DeleteFinallyPresenterModule module) {
        this.module = module;
    }

    @Override
    public DeleteFinallyContract.View get() {
        // A module built with a null view only fails here, when the presenter is created, not when
        // the module is constructed.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteFinallyContract.View> create(DeleteFinallyPresenterModule module) {
        return new DeleteFinallyPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static DeleteFinallyContract.View proxyProvideExchangeContractView(DeleteFinallyPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
