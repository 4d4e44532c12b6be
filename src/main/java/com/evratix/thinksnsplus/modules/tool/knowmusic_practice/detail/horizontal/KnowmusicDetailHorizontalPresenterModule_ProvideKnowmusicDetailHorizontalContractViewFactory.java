/*
 * Supplies the module's contract view each time get is called. It throws NullPointerException if
 * the module returns null. The static proxy calls the module method directly, without that null
 * check.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowmusicDetailHorizontalPresenterModule_ProvideKnowmusicDetailHorizontalContractViewFactory
    implements Factory<KnowmusicDetailHorizontalContract.View> {
  /**
   * Fixed at construction, so every get returns whatever view this one module holds.
   */
  private final KnowmusicDetailHorizontalPresenterModule module;

  public KnowmusicDetailHorizontalPresenterModule_ProvideKnowmusicDetailHorizontalContractViewFactory(
      KnowmusicDetailHorizontalPresenterModule module) {
    this.module = module;
  }

  @Override
  public KnowmusicDetailHorizontalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideKnowmusicDetailHorizontalContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KnowmusicDetailHorizontalContract.View>
      create(KnowmusicDetailHorizontalPresenterModule module) {
    return new KnowmusicDetailHorizontalPresenterModule_ProvideKnowmusicDetailHorizontalContractViewFactory(
        module);
  }

  /** Proxies {@link KnowmusicDetailHorizontalPresenterModule#provideKnowmusicDetailHorizontalContractView()}. */
  public static KnowmusicDetailHorizontalContract.View proxyProvideKnowmusicDetailHorizontalContractView(
      KnowmusicDetailHorizontalPresenterModule instance) {
    return instance.provideKnowmusicDetailHorizontalContractView();
  }
}
