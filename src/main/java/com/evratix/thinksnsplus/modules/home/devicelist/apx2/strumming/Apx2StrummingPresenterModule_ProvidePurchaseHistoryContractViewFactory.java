/*
 * Wraps the module's view method as a Factory: each get call asks the module again and rejects a
 * null result.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Apx2StrummingPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<Apx2StrummingContract.View> {
  private final Apx2StrummingPresenterModule module;

  public Apx2StrummingPresenterModule_ProvidePurchaseHistoryContractViewFactory(Apx2StrummingPresenterModule module) {
    this.module = module;
  }

  @Override
  public Apx2StrummingContract.View get() {
    // A module built with a null view throws a NullPointerException with this message here,
    // instead of passing null on to the presenter constructor.
    return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Apx2StrummingContract.View> create(Apx2StrummingPresenterModule module) {
    return new Apx2StrummingPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  /** Proxies {@link Apx2StrummingPresenterModule#providePurchaseHistoryContractView()}. */
  public static Apx2StrummingContract.View proxyProvidePurchaseHistoryContractView(Apx2StrummingPresenterModule instance) {
    // Unlike get, this performs no null check, so a null view is returned as is.
    return instance.providePurchaseHistoryContractView();
  }
}
