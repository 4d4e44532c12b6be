/*
 * Dagger factory that asks CommonChordsPresenterModule for the contract view on every get call and
 * refuses a null result.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonChordsPresenterModule_ProvideCommonChordsContractViewFactory
    implements Factory<CommonChordsContract.View> {
  private final CommonChordsPresenterModule module;

  public CommonChordsPresenterModule_ProvideCommonChordsContractViewFactory(
      CommonChordsPresenterModule module) {
    this.module = module;
  }

  @Override
  public CommonChordsContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCommonChordsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonChordsContract.View> create(CommonChordsPresenterModule module) {
    return new CommonChordsPresenterModule_ProvideCommonChordsContractViewFactory(module);
  }

  /** Proxies {@link CommonChordsPresenterModule#provideCommonChordsContractView()}. */
  public static CommonChordsContract.View proxyProvideCommonChordsContractView(
      CommonChordsPresenterModule instance) {
    // Unlike get, this calls the module directly and applies no null check.
    return instance.provideCommonChordsContractView();
  }
}
