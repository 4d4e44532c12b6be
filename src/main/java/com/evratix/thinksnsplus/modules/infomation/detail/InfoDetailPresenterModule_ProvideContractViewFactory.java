/*
 * Wraps InfoDetailPresenterModule.provideContractView() in a Factory, so the presenter factory
 * receives the view on demand.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailPresenterModule_ProvideContractViewFactory
    implements Factory<InfoDetailContract.View> {
  private final InfoDetailPresenterModule module;

  public InfoDetailPresenterModule_ProvideContractViewFactory(InfoDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailContract.View get() {
    // The module is asked on each get(). A null view throws NullPointerException with the
    // @Provides message.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoDetailContract.View> create(InfoDetailPresenterModule module) {
    return new InfoDetailPresenterModule_ProvideContractViewFactory(module);
  }
}
