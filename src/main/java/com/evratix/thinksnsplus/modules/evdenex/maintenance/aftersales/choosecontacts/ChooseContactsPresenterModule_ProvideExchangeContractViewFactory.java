/*
 * Factory that lets the component obtain the view from ChooseContactsPresenterModule. Each get
 * call asks the module again and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseContactsPresenterModule_ProvideExchangeContractViewFactory implements Factory<ChooseContactsContract.View> {
  private final ChooseContactsPresenterModule module;

  public ChooseContactsPresenterModule_ProvideExchangeContractViewFactory(ChooseContactsPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseContactsContract.View get() {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseContactsContract.View> create(ChooseContactsPresenterModule module) {
    return new ChooseContactsPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ChooseContactsPresenterModule#provideExchangeContractView()}. */
  public static ChooseContactsContract.View proxyProvideExchangeContractView(
      ChooseContactsPresenterModule instance) {
    // Unlike get, this calls the module directly, with no null check.
    return instance.provideExchangeContractView();
  }
}
