/*
 * Dagger factory that supplies AfterSalesMainContract.View by calling the module's provider method
 * on every get. get rejects a null result with a NullPointerException carrying the shown message,
 * so the module must hold a non-null view. proxyProvideExchangeContractView calls the same method
 * without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterSalesMainPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<AfterSalesMainContract.View>
{
  private final AfterSalesMainPresenterModule module;
  
  public AfterSalesMainPresenterModule_ProvideExchangeContractViewFactory(AfterSalesMainPresenterModule module)
  {
    this.module = module;
  }
  
  public static Factory<AfterSalesMainContract.View> create(AfterSalesMainPresenterModule module)
  {
    return new AfterSalesMainPresenterModule_ProvideExchangeContractViewFactory(module);
  }
  
  public static AfterSalesMainContract.View proxyProvideExchangeContractView(AfterSalesMainPresenterModule module)
  {
    return module.provideExchangeContractView();
  }
  
  public AfterSalesMainContract.View get()
  {
    return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
