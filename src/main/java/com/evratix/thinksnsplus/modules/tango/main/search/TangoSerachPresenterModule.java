/*
 * Holds the fragment's contract view and supplies it to the component as the presenter's view
 * dependency.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoSerachPresenterModule {

  private TangoSerachContract.View view;

  public TangoSerachPresenterModule(TangoSerachContract.View view) {
    this.view = view;
  }

  @Provides
  public TangoSerachContract.View  provideExchangeContractView(){
    return view;
  }

}
