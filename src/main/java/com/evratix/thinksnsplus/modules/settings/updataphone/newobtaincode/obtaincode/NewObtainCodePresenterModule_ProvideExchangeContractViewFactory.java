/*
 * Supplies the view from a NewObtainCodePresenterModule to the graph and refuses a null result.
 * create wraps a module in a new factory. proxyProvideExchangeContractView calls the module method
 * directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewObtainCodePresenterModule_ProvideExchangeContractViewFactory implements Factory<NewObtainCodeContract.View> {
  private final NewObtainCodePresenterModule module;

  public NewObtainCodePresenterModule_ProvideExchangeContractViewFactory(NewObtainCodePresenterModule module) {
    this.module = module;
  }

  @Override 
  public NewObtainCodeContract.View get() {
    // Because the module method isn't marked @Nullable, a null result throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewObtainCodeContract.View> create(NewObtainCodePresenterModule module) {
    return new NewObtainCodePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static NewObtainCodeContract.View proxyProvideExchangeContractView(NewObtainCodePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
