/*
 * Supplies ScanCodeContract.View by asking the stored module on every get(). A null from
 * provideScanCodeContractView becomes a NullPointerException with the message below. create()
 * pairs the factory with a module.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodePresenterModule_ProvideScanCodeContractViewFactory implements Factory<ScanCodeContract.View> {
  private final ScanCodePresenterModule module;

  public ScanCodePresenterModule_ProvideScanCodeContractViewFactory(
      ScanCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanCodeContract.View get() {
    // Nothing is cached here, so each call reaches the module again.
    return Preconditions.checkNotNull(module.provideScanCodeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanCodeContract.View> create(ScanCodePresenterModule module) {
    return new ScanCodePresenterModule_ProvideScanCodeContractViewFactory(module);
  }
}
