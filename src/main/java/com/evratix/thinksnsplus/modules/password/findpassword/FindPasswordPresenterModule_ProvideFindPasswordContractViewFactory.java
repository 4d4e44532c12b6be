/*
 * Supplies the view held by a FindPasswordPresenterModule in two ways: through get, which rejects
 * a null result, or through a static proxy that calls the module directly without any null check.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory
  implements Factory<FindPasswordContract.View>
{
  private final FindPasswordPresenterModule module;
  
  public FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(FindPasswordPresenterModule module)
  {
    this.module = module;
  }
  
  public static Factory<FindPasswordContract.View> create(FindPasswordPresenterModule module)
  {
    return new FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(module);
  }
  
  public static FindPasswordContract.View proxyProvideFindPasswordContractView(FindPasswordPresenterModule module)
  {
    return module.provideFindPasswordContractView();
  }
  
  @Override
  public FindPasswordContract.View get()
  {
    // Throws NullPointerException with this message if the module holds null, for example when the
    // module was built with a null view.
    return Preconditions.checkNotNull(this.module.provideFindPasswordContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
