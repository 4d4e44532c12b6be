/*
 * Exposes the module's provideListView result as a Factory, so the presenter factory can ask for
 * the view like any other dependency. The module instance is fixed at construction, and each get
 * calls the module again.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesPresenterModule_ProvideListViewFactory
    implements Factory<ActivitiesListContract.View> {
  private final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideListViewFactory(ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, instead of letting null reach the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesListContract.View> create(ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideListViewFactory(module);
  }
}
