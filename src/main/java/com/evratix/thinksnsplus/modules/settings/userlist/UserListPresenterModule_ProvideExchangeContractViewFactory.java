/*
 * Turns UserListPresenterModule.provideExchangeContractView into a Factory so the presenter
 * factory can ask for the view. get calls the module each time and refuses null.
 * proxyProvideExchangeContractView calls the module directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import dagger.internal.Factory;

public final class UserListPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<UserListContract.View> {
  private final UserListPresenterModule module;

  public UserListPresenterModule_ProvideExchangeContractViewFactory(
      UserListPresenterModule module) {  
    this.module = module;
  }

  @Override
  public UserListContract.View get() {  
    // Nothing is cached: each get calls the module again and returns whatever it holds.
    UserListContract.View provided = module.provideExchangeContractView();
    // A null view becomes a NullPointerException at request time, even though the module accepted
    // null at construction.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserListContract.View> create(UserListPresenterModule module) {  
    return new UserListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link UserListPresenterModule#provideExchangeContractView()}.
   */
  public static UserListContract.View proxyProvideExchangeContractView(
      UserListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
