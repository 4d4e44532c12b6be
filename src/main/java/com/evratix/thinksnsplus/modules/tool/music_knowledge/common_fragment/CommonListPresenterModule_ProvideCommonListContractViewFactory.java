/*
 * Adapts CommonListPresenterModule's provider method to a Factory. get calls the module each time
 * and throws a NullPointerException with a message if the module returns null. The static proxy
 * calls the module directly, without that check.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonListPresenterModule_ProvideCommonListContractViewFactory implements Factory<CommonListContract.View> {
  private final CommonListPresenterModule module;

  public CommonListPresenterModule_ProvideCommonListContractViewFactory(
      CommonListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CommonListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommonListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerCommonListComponent calls this with the module taken from its builder.
   */
  public static Factory<CommonListContract.View> create(CommonListPresenterModule module) {
    return new CommonListPresenterModule_ProvideCommonListContractViewFactory(module);
  }

  /** Proxies {@link CommonListPresenterModule#provideCommonListContractView()}. */
  public static CommonListContract.View proxyProvideCommonListContractView(CommonListPresenterModule instance) {
    return instance.provideCommonListContractView();
  }
}
