/*
 * Turns TangoStytlePresenterModule into a Dagger factory for the contract view. get calls the
 * module's provide method each time and rejects a null result, so a module built with a null view
 * fails when the presenter is created.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoStytlePresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoStytleContract.View> {
    private final TangoStytlePresenterModule module;

    public TangoStytlePresenterModule_ProvideMoneyContractViewFactory(TangoStytlePresenterModule module){
        this.module = module;
    }

    public static Factory<TangoStytleContract.View> create(TangoStytlePresenterModule module){
        return new TangoStytlePresenterModule_ProvideMoneyContractViewFactory(module);
    }

    /**
     * This static path returns the module's view without the null check that get applies.
     */
    public static TangoStytleContract.View proxyProvideMoneyContractView(TangoStytlePresenterModule instance) {
        return instance.provideMoneyContractView();
    }

    @Override
    public TangoStytleContract.View get() {

        return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
