/*
 * Adapts the module's provideMembersContractView method into a Factory that the component can
 * query on demand. Each get call asks the module again and throws a NullPointerException if it
 * returns null.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllowMembersPresenterModule_ProvideMembersContractViewFactory implements Factory<AllowMembersContract.View> {
  private final AllowMembersPresenterModule module;

  public AllowMembersPresenterModule_ProvideMembersContractViewFactory(AllowMembersPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public AllowMembersContract.View get() {  
    return Preconditions.checkNotNull(module.provideMembersContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllowMembersContract.View> create(AllowMembersPresenterModule module) {
    return new AllowMembersPresenterModule_ProvideMembersContractViewFactory(module);
  }

  /** Proxies {@link AllowMembersPresenterModule#provideMembersContractView()}. */
  public static AllowMembersContract.View proxyProvideMembersContractView(AllowMembersPresenterModule instance) {
    // Unlike get, this static path calls the module directly and does no null check on its result.
    return instance.provideMembersContractView();
  }
}
