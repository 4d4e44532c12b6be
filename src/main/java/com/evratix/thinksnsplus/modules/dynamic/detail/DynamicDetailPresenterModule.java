/*
 * Dagger module that hands out the contract view given to its constructor, so the presenter can
 * receive it as a dependency.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Provides;

@dagger.Module
public class DynamicDetailPresenterModule {
  private DynamicDetailContract.View mView;

  public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
    mView = view;
  }

  @Provides
  public DynamicDetailContract.View provideDynamicDetailContractView() {
    return mView;
  }

}
