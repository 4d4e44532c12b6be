/*
 * Wraps the module's provideContractView method as a Factory, so the component can supply the
 * presenter's view when it is asked. Each get calls the module again and does not cache the
 * result.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleInviteUserListPresenterModule_ProvideContractViewFactory implements Factory<CircleInviteUserListContract.View> {
  private final CircleInviteUserListPresenterModule module;

  public CircleInviteUserListPresenterModule_ProvideContractViewFactory(
      CircleInviteUserListPresenterModule module) {
    this.module = module;
  }

  public static Factory<CircleInviteUserListContract.View> create(
      CircleInviteUserListPresenterModule module) {
    return new CircleInviteUserListPresenterModule_ProvideContractViewFactory(module);
  }

  @Override
  public CircleInviteUserListContract.View get() {
    // A null view from the module throws a NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
