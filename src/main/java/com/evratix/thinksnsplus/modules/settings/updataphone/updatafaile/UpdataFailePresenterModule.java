/*
 * Holds the view passed at construction and returns that same instance from
 * provideExchangeContractView on every call.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import dagger.Provides;

@dagger.Module
public class UpdataFailePresenterModule {
  private UpdataFaileContract.View view;

  public UpdataFailePresenterModule(UpdataFaileContract.View view) {
    this.view = view;
  }

  @Provides
  public UpdataFaileContract.View provideExchangeContractView() {
    return view;
  }
}
