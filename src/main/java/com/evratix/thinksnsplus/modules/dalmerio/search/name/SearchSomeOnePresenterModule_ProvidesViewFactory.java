/*
 * Supplies the search view to Dagger by calling SearchSomeOnePresenterModule.providesView each
 * time get is called.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSomeOnePresenterModule_ProvidesViewFactory implements Factory<SearchSomeOneContract.View> {
  private final SearchSomeOnePresenterModule module;

  public SearchSomeOnePresenterModule_ProvidesViewFactory(SearchSomeOnePresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchSomeOneContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSomeOneContract.View> create(SearchSomeOnePresenterModule module) {
    return new SearchSomeOnePresenterModule_ProvidesViewFactory(module);
  }

  /** Proxies {@link SearchSomeOnePresenterModule#providesView()}. */
  public static SearchSomeOneContract.View proxyProvidesView(SearchSomeOnePresenterModule instance) {
    // Unlike get, this calls the module directly and does no null check.
    return instance.providesView();
  }
}
