/*
 * Supplies the BindOldAccountContract.View. Each get call delegates to the module's
 * provideBindOldAccountContractView.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindOldAccountPresenterModule_ProvideBindOldAccountContractViewFactory implements Factory<BindOldAccountContract.View> {
  private final BindOldAccountPresenterModule module;

  public BindOldAccountPresenterModule_ProvideBindOldAccountContractViewFactory(BindOldAccountPresenterModule module) {
    this.module = module;
  }

  public static Factory<BindOldAccountContract.View> create(BindOldAccountPresenterModule module) {
    return new BindOldAccountPresenterModule_ProvideBindOldAccountContractViewFactory(module);
  }

  @Override
  public BindOldAccountContract.View get() {
    // A null from the module is never passed on, because checkNotNull throws with this message.
    // The module must therefore return a non-null view whenever it is asked.
    return Preconditions.checkNotNull(module.provideBindOldAccountContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
