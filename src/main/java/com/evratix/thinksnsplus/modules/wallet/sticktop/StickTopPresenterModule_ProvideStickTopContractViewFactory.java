/*
 * Adapts the module's view method to a Factory. Every get() call reads the view from the module
 * again and throws if it is null.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickTopPresenterModule_ProvideStickTopContractViewFactory
  implements Factory<StickTopContract.View>
{
  private final StickTopPresenterModule module;

  public StickTopPresenterModule_ProvideStickTopContractViewFactory(StickTopPresenterModule module)
  {
    this.module = module;
  }

  public static Factory<StickTopContract.View> create(StickTopPresenterModule module)
  {
    return new StickTopPresenterModule_ProvideStickTopContractViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get() applies, so a null view passes
   * through here unchanged.
   */
  public static StickTopContract.View proxyProvideStickTopContractView(StickTopPresenterModule module)
  {
    return module.provideStickTopContractView();
  }

  @Override
  public StickTopContract.View get()
  {
    return Preconditions.checkNotNull(module.provideStickTopContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
