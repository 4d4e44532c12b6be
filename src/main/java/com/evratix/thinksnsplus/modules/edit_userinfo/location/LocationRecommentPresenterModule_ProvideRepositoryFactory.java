/*
 * Dagger factory that obtains the contract repository by calling provideRepository on the module
 * it was built with. get calls the module on every request and rejects null with a
 * NullPointerException. The static proxy calls the same module method without that check.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRecommentPresenterModule_ProvideRepositoryFactory implements Factory<LocationRecommentContract.Repository> {
  private final LocationRecommentPresenterModule module;

  public LocationRecommentPresenterModule_ProvideRepositoryFactory(LocationRecommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationRecommentContract.Repository get() {
    // The module builds a new object on every call, so each get returns a distinct repository
    // unless a caller caches it.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRecommentContract.Repository> create(LocationRecommentPresenterModule module) {
    return new LocationRecommentPresenterModule_ProvideRepositoryFactory(module);
  }

  /** Proxies {@link LocationRecommentPresenterModule#provideRepository()}. */
  public static LocationRecommentContract.Repository proxyProvideRepository(LocationRecommentPresenterModule instance) {
    return instance.provideRepository();
  }
}
