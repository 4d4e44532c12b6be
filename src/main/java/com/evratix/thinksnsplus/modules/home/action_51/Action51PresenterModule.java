/*
 * Holds the view given at construction and supplies that same instance for every contract view
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import dagger.Module;
import dagger.Provides;

@Module
public class Action51PresenterModule {
  private Action51Contract.View view;

  public Action51PresenterModule(Action51Contract.View view) {
    this.view = view;
  }

  @Provides
  public Action51Contract.View provideContractView() {
    return view;
  }
}
