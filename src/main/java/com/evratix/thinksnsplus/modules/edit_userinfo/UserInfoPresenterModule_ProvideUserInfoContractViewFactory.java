/*
 * Dagger factory that returns the view held by UserInfoPresenterModule. Preconditions.checkNotNull
 * turns a null view into a NullPointerException with the message shown.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoPresenterModule_ProvideUserInfoContractViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideUserInfoContractViewFactory(UserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(module.provideUserInfoContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View> create(UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideUserInfoContractViewFactory(module);
  }

  /**
   * Unlike get, this returns the module's view directly without the null check.
   */
  public static UserInfoContract.View proxyProvideUserInfoContractView(UserInfoPresenterModule instance) {
    return instance.provideUserInfoContractView();
  }
}
