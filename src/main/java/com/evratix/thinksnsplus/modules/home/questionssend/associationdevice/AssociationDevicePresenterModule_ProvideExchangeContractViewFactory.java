/*
 * Turns the module's view method into a Factory that the component can pass around. get asks the
 * module on every call and rejects a null result with a NullPointerException carrying the quoted
 * message. The static proxy calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssociationDevicePresenterModule_ProvideExchangeContractViewFactory implements Factory<AssociationDeviceContract.View> {
  private final AssociationDevicePresenterModule module;

  public AssociationDevicePresenterModule_ProvideExchangeContractViewFactory(
      AssociationDevicePresenterModule module) {
    this.module = module;
  }

  @Override
  public AssociationDeviceContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssociationDeviceContract.View> create(
      AssociationDevicePresenterModule module) {
    return new AssociationDevicePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static AssociationDeviceContract.View proxyProvideExchangeContractView(
      AssociationDevicePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
