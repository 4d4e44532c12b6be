/*
 * Adapts the module's provideContainerView method to the Factory interface, calling the module
 * again on each get() and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesContainerPresenterModule_ProvideContainerViewFactory implements Factory<ActivitiesMainContract.ContainerView> {
  private final ActivitiesContainerPresenterModule module;

  public ActivitiesContainerPresenterModule_ProvideContainerViewFactory(
      ActivitiesContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesMainContract.ContainerView get() {
    // A null view from the module throws NullPointerException here, at injection time, instead of
    // reaching the presenter constructor.
    return Preconditions.checkNotNull(module.provideContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesMainContract.ContainerView> create(
      ActivitiesContainerPresenterModule module) {
    return new ActivitiesContainerPresenterModule_ProvideContainerViewFactory(module);
  }
}
