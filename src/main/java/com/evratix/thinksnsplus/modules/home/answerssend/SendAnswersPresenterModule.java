/*
 * Dagger module that hands the view passed at construction to anything in the graph needing
 * SendAnswersContract.View.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import dagger.Provides;

@dagger.Module public class SendAnswersPresenterModule {
  private SendAnswersContract.View view;

  public SendAnswersPresenterModule(SendAnswersContract.View view) {
    this.view = view;
  }

  @Provides public SendAnswersContract.View provideExchangeContractView() {
    return view;
  }
}
