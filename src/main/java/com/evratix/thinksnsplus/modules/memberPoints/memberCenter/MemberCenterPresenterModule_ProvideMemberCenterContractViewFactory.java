/*
 * Adapts MemberCenterPresenterModule to Dagger's Factory interface: get() calls the module's
 * provider method on each request and rejects null. The static proxy calls the same method without
 * that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterPresenterModule_ProvideMemberCenterContractViewFactory
        implements Factory<MemberCenterContract.View> {
  private final MemberCenterPresenterModule module;

  public MemberCenterPresenterModule_ProvideMemberCenterContractViewFactory(
      MemberCenterPresenterModule module) {
    this.module = module;
  }

  @Override
  public MemberCenterContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module holds null, so
    // a module built with a null View fails at injection time.
    return Preconditions.checkNotNull(module.provideMemberCenterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberCenterContract.View> create(MemberCenterPresenterModule module) {
    return new MemberCenterPresenterModule_ProvideMemberCenterContractViewFactory(module);
  }

  /** Proxies {@link MemberCenterPresenterModule#provideMemberCenterContractView()}. */
  public static MemberCenterContract.View proxyProvideMemberCenterContractView(
      MemberCenterPresenterModule instance) {
    return instance.provideMemberCenterContractView();
  }
}
