/*
 * Wraps InviteHistoryPresenterModule as a provider of the contract view. get() calls the module's
 * provide method every time, while the static proxy calls the same method without the null check.
 * The component obtains instances through create.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteHistoryPresenterModule_ProvideInviteHistoryContractViewFactory implements Factory<InviteHistoryContract.View> {
  private final InviteHistoryPresenterModule module;

  public InviteHistoryPresenterModule_ProvideInviteHistoryContractViewFactory(
      InviteHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public InviteHistoryContract.View get() {
    // A module built with a null view makes this throw a NullPointerException when the presenter
    // is first built, not when the module is created.
    return Preconditions.checkNotNull(module.provideInviteHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteHistoryContract.View> create(InviteHistoryPresenterModule module) {
    return new InviteHistoryPresenterModule_ProvideInviteHistoryContractViewFactory(module);
  }

  /** Proxies {@link InviteHistoryPresenterModule#provideInviteHistoryContractView()}. */
  public static InviteHistoryContract.View proxyProvideInviteHistoryContractView(
      InviteHistoryPresenterModule instance) {
    return instance.provideInviteHistoryContractView();
  }
}
