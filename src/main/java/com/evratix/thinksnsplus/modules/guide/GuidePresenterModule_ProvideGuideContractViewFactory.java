/*
 * Factory that gives the guide view held by GuidePresenterModule to dependency consumers, refusing
 * a null result.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidePresenterModule_ProvideGuideContractViewFactory implements Factory<GuideContract.View> {
  private final GuidePresenterModule module;

  public GuidePresenterModule_ProvideGuideContractViewFactory(GuidePresenterModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    // Preconditions.checkNotNull throws with this message if the module's view is null.
    return Preconditions.checkNotNull(module.provideGuideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuidePresenterModule module) {
    return new GuidePresenterModule_ProvideGuideContractViewFactory(module);
  }

  /**
   * Calls the module's provider directly, without the null check done in get.
   */
  public static GuideContract.View proxyProvideGuideContractView(GuidePresenterModule instance) {
    return instance.provideGuideContractView();
  }
}
