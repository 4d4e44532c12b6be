/*
 * Dagger factory that supplies RewardContract.View by calling the module's provider method on each
 * get() and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardPresenterModule_ProvideRewardContractViewFactory implements Factory<RewardContract.View> {
  private final RewardPresenterModule module;

  public RewardPresenterModule_ProvideRewardContractViewFactory(RewardPresenterModule module) {
    this.module = module;
  }

  @Override
  public RewardContract.View get() {
    // A module built with a null view makes this throw NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(module.provideRewardContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardContract.View> create(RewardPresenterModule module) {
    return new RewardPresenterModule_ProvideRewardContractViewFactory(module);
  }

  /**
   * Proxies {@link RewardPresenterModule#provideRewardContractView()}.
   */
  public static RewardContract.View proxyProvideRewardContractView(RewardPresenterModule instance) {
    // Unlike get(), this static proxy does not check the result for null.
    return instance.provideRewardContractView();
  }
}
