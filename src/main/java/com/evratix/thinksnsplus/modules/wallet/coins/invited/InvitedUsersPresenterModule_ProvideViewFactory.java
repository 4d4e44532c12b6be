package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitedUsersPresenterModule_ProvideViewFactory
    implements Factory<InvitedUsersContract.View> {
  private final InvitedUsersPresenterModule module;

  public InvitedUsersPresenterModule_ProvideViewFactory(InvitedUsersPresenterModule module) {
    this.module = module;
  }

  @Override
  public InvitedUsersContract.View get() {
    // A null view stored in the module makes this throw a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitedUsersContract.View> create(InvitedUsersPresenterModule module) {
    return new InvitedUsersPresenterModule_ProvideViewFactory(module);
  }
}
