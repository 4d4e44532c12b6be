/*
 * Dagger factory that returns the view stored in the module; get rejects a null view with a
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRecommentPresenterModule_ProvideViewFactory implements Factory<LocationRecommentContract.View> {
  private final LocationRecommentPresenterModule module;

  public LocationRecommentPresenterModule_ProvideViewFactory(LocationRecommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationRecommentContract.View get() {
    // Every call returns the same view object that the module received at construction, so a
    // module built with null fails here rather than inside the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRecommentContract.View> create(LocationRecommentPresenterModule module) {
    return new LocationRecommentPresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LocationRecommentPresenterModule#provideView()}. */
  public static LocationRecommentContract.View proxyProvideView(LocationRecommentPresenterModule instance) {
    // This skips the null check that get applies, so a null view would reach the caller.
    return instance.provideView();
  }
}
