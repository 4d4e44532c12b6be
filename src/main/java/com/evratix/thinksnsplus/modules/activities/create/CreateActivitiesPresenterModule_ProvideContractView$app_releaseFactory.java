/*
 * Adapts the module's provideContractView$app_release method to the Factory interface, calling it
 * again on each get() and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateActivitiesContract.View> {
  private final CreateActivitiesPresenterModule module;

  public CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
      CreateActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateActivitiesContract.View get() {
    // A null view from the module throws NullPointerException here rather than being passed into
    // the CreateActivitiesPresenter constructor.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateActivitiesContract.View> create(
      CreateActivitiesPresenterModule module) {
    return new CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
