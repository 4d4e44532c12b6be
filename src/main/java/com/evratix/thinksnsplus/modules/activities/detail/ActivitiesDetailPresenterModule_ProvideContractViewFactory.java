/*
 * Exposes the detail screen's contract view, taken from the presenter module, to the graph. Each
 * get() calls provideContractView() again and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesDetailPresenterModule_ProvideContractViewFactory
    implements Factory<ActivitiesDetailContract.View> {
  private final ActivitiesDetailPresenterModule module;

  public ActivitiesDetailPresenterModule_ProvideContractViewFactory(ActivitiesDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesDetailContract.View get() {
    // If the module returns null, NullPointerException is thrown here, when the view is requested,
    // instead of inside the presenter constructor.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesDetailContract.View> create(ActivitiesDetailPresenterModule module) {
    return new ActivitiesDetailPresenterModule_ProvideContractViewFactory(module);
  }
}
