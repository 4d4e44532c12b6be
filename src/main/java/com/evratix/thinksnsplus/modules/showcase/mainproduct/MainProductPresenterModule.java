/*
 * Supplies the view handed to its constructor as the MainProductContract.View for the component
 * graph.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import dagger.Module;
import dagger.Provides;

@Module
public class MainProductPresenterModule {
  private MainProductContract.View view;

  public MainProductPresenterModule(MainProductContract.View view) {
    this.view = view;
  }

  @Provides
  public MainProductContract.View providePurchaseHistoryContractView() {
    return view;
  }
}
