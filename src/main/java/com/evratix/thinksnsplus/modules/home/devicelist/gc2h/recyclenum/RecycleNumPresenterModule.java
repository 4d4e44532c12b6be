/*
 * Dagger module that keeps the view given at construction and provides that same instance whenever
 * the contract view is requested.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import dagger.Provides;

@dagger.Module
public class RecycleNumPresenterModule {
  private RecycleNumContract.View view;

  public RecycleNumPresenterModule(RecycleNumContract.View view) {
    this.view = view;
  }

  @Provides
  public RecycleNumContract.View provideExchangeContractView() {
    return view;
  }
}
