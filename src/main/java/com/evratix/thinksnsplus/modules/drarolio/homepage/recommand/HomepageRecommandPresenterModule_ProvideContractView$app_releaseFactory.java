/*
 * Wraps the presenter module so that its view-providing method is called on every get. A null
 * result becomes a NullPointerException here instead of reaching the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand;

import dagger.internal.Factory;

public final class HomepageRecommandPresenterModule_ProvideContractView$app_releaseFactory implements Factory<HomepageRecommandContract.View> {
   private final HomepageRecommandPresenterModule module;

   public HomepageRecommandPresenterModule_ProvideContractView$app_releaseFactory(HomepageRecommandPresenterModule module) {
       this.module = module;
   }

  public static Factory<HomepageRecommandContract.View> create(HomepageRecommandPresenterModule module) {
      return new HomepageRecommandPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  @Override
  public HomepageRecommandContract.View get() {
    // Nothing is cached in this factory; because the homepage presenter provider is memoized, this
    // runs once per presenter built.
    HomepageRecommandContract.View provideContractView$app_release = module.provideContractView$app_release();
    if (provideContractView$app_release == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provideContractView$app_release;
  }
}
