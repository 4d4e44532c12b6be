/*
 * Supplies the fragment's view to the graph: the constructor stores the view, and the provides
 * method returns that same object.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.Provides;

@dagger.Module
public class PersonalCenterPresenterModule {
  private PersonalCenterContract.View mView;

  public PersonalCenterPresenterModule(PersonalCenterContract.View view) {
    mView = view;
  }

  @Provides
  public PersonalCenterContract.View providePersonalCenterContractView() {
    return mView;
  }
}
