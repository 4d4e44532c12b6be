/*
 * Dagger module that returns the view given to its constructor wherever LookVideoContract.View is
 * needed in its component.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import dagger.Provides;

@dagger.Module
public class LookVideoPresenterModule {
  private LookVideoContract.View view;

  public LookVideoPresenterModule(LookVideoContract.View view) {
    this.view = view;
  }
  @Provides
  public LookVideoContract.View provideExchangeContractView() {
    return view;
  }

}
