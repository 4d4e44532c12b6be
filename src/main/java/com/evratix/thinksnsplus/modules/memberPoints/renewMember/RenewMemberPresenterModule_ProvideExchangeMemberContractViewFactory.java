/*
 * Adapts RenewMemberPresenterModule to a Factory: each get calls provideExchangeMemberContractView
 * on the stored module and rejects a null result with NullPointerException. A module built around
 * a null view therefore fails when the presenter is first created, not when the component is
 * built. The static proxy calls the same method on a given module without that null check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewMemberPresenterModule_ProvideExchangeMemberContractViewFactory
        implements Factory<RenewMemberContract.View> {
  private final RenewMemberPresenterModule module;

  public RenewMemberPresenterModule_ProvideExchangeMemberContractViewFactory(
      RenewMemberPresenterModule module) {
    this.module = module;
  }

  @Override
  public RenewMemberContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeMemberContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenewMemberContract.View> create(RenewMemberPresenterModule module) {
    return new RenewMemberPresenterModule_ProvideExchangeMemberContractViewFactory(module);
  }

  /**
   * Proxies {@link RenewMemberPresenterModule#provideExchangeMemberContractView()}.
   */
  public static RenewMemberContract.View proxyProvideExchangeMemberContractView(
      RenewMemberPresenterModule instance) {
    return instance.provideExchangeMemberContractView();
  }
}
