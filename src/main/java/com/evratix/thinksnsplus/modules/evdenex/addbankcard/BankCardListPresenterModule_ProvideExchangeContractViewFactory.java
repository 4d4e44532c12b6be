/*
 * Exposes the module's view as a Factory. get calls the module each time and throws if the result
 * is null, while proxyProvideExchangeContractView calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardListPresenterModule_ProvideExchangeContractViewFactory implements Factory<BankCardListAContract.View> {
  private final BankCardListPresenterModule module;

  public BankCardListPresenterModule_ProvideExchangeContractViewFactory(BankCardListPresenterModule module) {  
    this.module = module;
  }

  @Override
  public BankCardListAContract.View get() {  
    // The module stores whatever its constructor received, so a null view surfaces here as a
    // NullPointerException and not when the module is created.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardListAContract.View> create(BankCardListPresenterModule module) {  
    return new BankCardListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static BankCardListAContract.View proxyProvideExchangeContractView(BankCardListPresenterModule instance) {  
    return instance.provideExchangeContractView();
  }
}
