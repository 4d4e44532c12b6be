/*
 * Dagger module that hands the view passed to its constructor to anything needing
 * PointsCenterContract.View, such as the presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PointsCenterPresenterModule {
  private PointsCenterContract.View view;

  public PointsCenterPresenterModule(PointsCenterContract.View view) {
    this.view = view;
  }

  @Provides
  public PointsCenterContract.View providePointsCenterContractView() {
    return view;
  }
}
