/*
 * Factory that asks the module for the contract view. get null-checks the result, while the static
 * proxy method returns it unchecked.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceDetailPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<MaintenanceDetailContract.View>
{
  private final MaintenanceDetailPresenterModule module;
  
  public MaintenanceDetailPresenterModule_ProvideExchangeContractViewFactory(MaintenanceDetailPresenterModule module)
  {
    this.module = module;
  }
  
  public static Factory<MaintenanceDetailContract.View> create(MaintenanceDetailPresenterModule module)
  {
    return new MaintenanceDetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }
  
  public static MaintenanceDetailContract.View proxyProvideExchangeContractView(MaintenanceDetailPresenterModule module)
  {
    return module.provideExchangeContractView();
  }
  
  @Override
  public MaintenanceDetailContract.View get()
  {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below at the first get, not when the module is created.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
