/*
 * Provides the withdrawals view by calling the module on each get(), and rejects a null view with
 * a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithDrawalsPresenterModule_ProviewWithDrawalsConstractViewFactory
    implements Factory<WithDrawalsConstract.View> {
  private final WithDrawalsPresenterModule module;

  public WithDrawalsPresenterModule_ProviewWithDrawalsConstractViewFactory(
      WithDrawalsPresenterModule module) {
    this.module = module;
  }

  @Override
  public WithDrawalsConstract.View get() {
    return Preconditions.checkNotNull(
        module.proviewWithDrawalsConstractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the view is not read until get() is called.
   */
  public static Factory<WithDrawalsConstract.View> create(WithDrawalsPresenterModule module) {
    return new WithDrawalsPresenterModule_ProviewWithDrawalsConstractViewFactory(module);
  }

  /**
   * Calls the module directly and, unlike get(), performs no null check.
   */
  public static WithDrawalsConstract.View proxyProviewWithDrawalsConstractView(
      WithDrawalsPresenterModule instance) {
    return instance.proviewWithDrawalsConstractView();
  }
}
