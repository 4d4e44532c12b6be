/*
 * Provider for the search contract view that asks the module on every get and fails with
 * NullPointerException if the module returns null. DaggerSearchCircleComponent creates it through
 * create and passes it to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCirclePresenterModule_ProvideSearchCircleContractViewFactory
    implements Factory<SearchCircleContract.View> {
  private final SearchCirclePresenterModule module;

  public SearchCirclePresenterModule_ProvideSearchCircleContractViewFactory(
      SearchCirclePresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchCircleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchCircleContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCircleContract.View> create(SearchCirclePresenterModule module) {
    return new SearchCirclePresenterModule_ProvideSearchCircleContractViewFactory(module);
  }
}
