/*
 * Dagger factory that supplies the contract view by calling the module's provider method each time
 * get() is called.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigListPresenterModule_ProvideDigListContractViewFactory
    implements Factory<DigListContract.View> {
  private final DigListPresenterModule module;

  public DigListPresenterModule_ProvideDigListContractViewFactory(DigListPresenterModule module) {
    this.module = module;
  }

  @Override
  public DigListContract.View get() {
    // A null from the module is turned into a NullPointerException with this message, so a
    // presenter never receives a null view.
    return Preconditions.checkNotNull(
        module.provideDigListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DigListContract.View> create(DigListPresenterModule module) {
    return new DigListPresenterModule_ProvideDigListContractViewFactory(module);
  }
}
