/*
 * Hands the view given at construction to the graph and returns the same instance on every call. A
 * null view is only rejected later, by the factory, when the presenter is built.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceHintPresenterModule {

  private DeviceHintContract.View view;

  public DeviceHintPresenterModule(DeviceHintContract.View view){
    this.view = view;
  }

  @Provides
  public DeviceHintContract.View provideExchangeContractView(){
    return this.view;
  }
}
