/*
 * Supplies the search-friends screen's view to the injection graph. It takes the view from the
 * module it holds on every get call, and stops rather than pass on a null view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory implements Factory<SearchFriendsContract.View> {
  private final SearchFriendsPresenterModule module;

  public SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(SearchFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsContract.View get() {
    // No value is cached, so each call asks the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchFriendsContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFriendsContract.View> create(SearchFriendsPresenterModule module) {
    return new SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(module);
  }
}
