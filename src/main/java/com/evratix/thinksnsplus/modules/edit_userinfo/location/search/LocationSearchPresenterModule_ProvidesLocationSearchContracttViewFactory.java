/*
 * Turns the module's view method into a Provider. get asks the module on every call and throws
 * NullPointerException if the result is null, so a module built around a null view fails only when
 * a presenter is first requested.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSearchPresenterModule_ProvidesLocationSearchContracttViewFactory
    implements Factory<LocationSearchContract.View> {
  private final LocationSearchPresenterModule module;

  public LocationSearchPresenterModule_ProvidesLocationSearchContracttViewFactory(
      LocationSearchPresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationSearchContract.View get() {
    return Preconditions.checkNotNull(
        module.providesLocationSearchContracttView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationSearchContract.View>
      create(LocationSearchPresenterModule module) {
    return new LocationSearchPresenterModule_ProvidesLocationSearchContracttViewFactory(module);
  }

  /** Proxies {@link LocationSearchPresenterModule#providesLocationSearchContracttView()}. */
  public static LocationSearchContract.View proxyProvidesLocationSearchContracttView(
      LocationSearchPresenterModule instance) {
    // Calls the module directly without the null check that get applies.
    return instance.providesLocationSearchContracttView();
  }
}
