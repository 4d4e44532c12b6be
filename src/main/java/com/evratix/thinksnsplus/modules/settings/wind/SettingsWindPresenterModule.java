/*
 * Holds the view given at construction and provides that same instance to the graph, so the
 * presenter is built with it.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import dagger.Provides;

@dagger.Module
public class SettingsWindPresenterModule {
  private final SettingsWindContract.View mView;

  public SettingsWindPresenterModule(SettingsWindContract.View view) {
    this.mView = view;
  }

  @Provides
  public SettingsWindContract.View provideSettingsContractView() {
    return mView;
  }
}
