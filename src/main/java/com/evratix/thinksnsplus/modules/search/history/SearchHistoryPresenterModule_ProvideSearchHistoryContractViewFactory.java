/*
 * Wraps the module's @Provides method as a Factory, so the component can pass the view around like
 * any other provider. Each get calls the module again and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.internal.Factory;

public final class SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory
    implements Factory<SearchHistoryContract.View> {
  private final SearchHistoryPresenterModule module;

  public SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory(
      SearchHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchHistoryContract.View get() {
    SearchHistoryContract.View provided = module.provideSearchHistoryContractView();
    // A module built with a null view ends up here, and get throws NullPointerException instead of
    // returning null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchHistoryContract.View> create(SearchHistoryPresenterModule module) {
    return new SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory(module);
  }

  /** Proxies {@link SearchHistoryPresenterModule#provideSearchHistoryContractView()}. */
  public static SearchHistoryContract.View proxyProvideSearchHistoryContractView(
      SearchHistoryPresenterModule instance) {
    // Unlike get, this passes a null result straight through to the caller.
    return instance.provideSearchHistoryContractView();
  }
}
