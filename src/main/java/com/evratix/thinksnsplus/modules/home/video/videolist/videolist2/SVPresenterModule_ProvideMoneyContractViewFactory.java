/*
 * Dagger factory that supplies SVListContract.View from an SVPresenterModule. get asks the module
 * each time, while the static proxy calls the module method directly.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SVPresenterModule_ProvideMoneyContractViewFactory implements Factory<SVListContract.View> {
  private final SVPresenterModule module;

  public SVPresenterModule_ProvideMoneyContractViewFactory(SVPresenterModule module) {

    this.module = module;
  }

  @Override
  public SVListContract.View get() {
    // A null view from the module throws a NullPointerException with this message, because the
    // provides method is not marked Nullable.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SVListContract.View> create(SVPresenterModule module) {
    return new SVPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /**
   * Invokes {@link SVPresenterModule#provideMoneyContractView()} directly, without going
   * through a provider.
   */
  public static SVListContract.View proxyProvideMoneyContractView(SVPresenterModule instance) {
    return instance.provideMoneyContractView();
  }
}
