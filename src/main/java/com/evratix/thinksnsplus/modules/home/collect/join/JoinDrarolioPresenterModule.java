/*
 * Holds the view given at construction and returns that same instance each time
 * JoinDrarolioContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinDrarolioPresenterModule {
  private JoinDrarolioContract.View view;

  public JoinDrarolioPresenterModule(JoinDrarolioContract.View view){
      this.view = view;
  }

  @Provides
    public JoinDrarolioContract.View provideExchangeContractView(){
      return view;
  }
}
