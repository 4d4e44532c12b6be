/*
 * Adapts QADetailContaerPresenterModule's provideContractView into a Factory so the detail
 * presenter factory can obtain its view as a constructor argument. A null view from the module
 * throws.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QADetailContaerPresenterModule_ProvideContractViewFactory
    implements Factory<QADetailContanerContract.View> {
  private final QADetailContaerPresenterModule module;

  public QADetailContaerPresenterModule_ProvideContractViewFactory(
      QADetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QADetailContanerContract.View get() {
    // Evaluated on each get. In DaggerQADetailConaterComponent it is reached only through the
    // cached presenter provider, so there it runs once per component.
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QADetailContanerContract.View> create(
      QADetailContaerPresenterModule module) {
    return new QADetailContaerPresenterModule_ProvideContractViewFactory(module);}
}
