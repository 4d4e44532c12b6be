/*
 * Holds the view given at construction and supplies it to the injection graph as
 * ExchangeMemberContract.View, which the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeMemberPresenterModule {

  private  ExchangeMemberContract.View view;

  public ExchangeMemberPresenterModule(ExchangeMemberContract.View view) {
    this.view = view;
  }

  @Provides
  public ExchangeMemberContract.View provideExchangeMemberContractView(){
    return this.view;
  }

}
