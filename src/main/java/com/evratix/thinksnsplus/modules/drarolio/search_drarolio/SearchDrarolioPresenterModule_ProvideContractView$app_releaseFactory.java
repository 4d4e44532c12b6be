/*
 * Supplies the search screen's contract view by asking the held presenter module for it on each
 * get call; create is a shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDrarolioPresenterModule_ProvideContractView$app_releaseFactory implements Factory<SearchDrarolioContract.View> {
  private final SearchDrarolioPresenterModule module;

  public SearchDrarolioPresenterModule_ProvideContractView$app_releaseFactory(
      SearchDrarolioPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchDrarolioContract.View get() {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDrarolioContract.View> create(SearchDrarolioPresenterModule module) {
    return new SearchDrarolioPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
