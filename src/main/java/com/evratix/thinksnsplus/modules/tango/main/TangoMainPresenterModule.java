/*
 * Supplies the Tango main view to the component, returning the view given to the constructor
 * unchanged on each request.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMainPresenterModule {

  private TangoMainContract.View view;

  public TangoMainPresenterModule(TangoMainContract.View view) {
    this.view = view;
  }

  @Provides
  public TangoMainContract.View providePurchaseHistoryContractView() {
    return view;
  }
}
