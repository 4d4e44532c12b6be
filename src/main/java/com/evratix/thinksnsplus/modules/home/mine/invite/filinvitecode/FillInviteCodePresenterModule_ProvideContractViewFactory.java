/*
 * Exposes the module's provideContractView result as a Factory, calling the module again on every
 * get().
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillInviteCodePresenterModule_ProvideContractViewFactory implements Factory<FillInviteCodeContract.View> {
  private final FillInviteCodePresenterModule module;

  public FillInviteCodePresenterModule_ProvideContractViewFactory(FillInviteCodePresenterModule module) {
    this.module = module;
  }

  public static Factory<FillInviteCodeContract.View> create(FillInviteCodePresenterModule module) {
    return new FillInviteCodePresenterModule_ProvideContractViewFactory(module);
  }

  @Override
  public FillInviteCodeContract.View get() {
    // A null view from the module is not passed on: checkNotNull throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
