/*
 * Holds the view given at construction and provides it as UsePointsContract.View, so the presenter
 * receives the fragment that created the module.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import dagger.Module;
import dagger.Provides;

@Module
public class UsePointsPresenterModule {
  private UsePointsContract.View view;

  public UsePointsPresenterModule(UsePointsContract.View view) {
    this.view = view;
  }

  @Provides
  public UsePointsContract.View providePurchaseHistoryContractView() {
    return view;
  }
}
