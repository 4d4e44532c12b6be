/*
 * Dagger module that hands the view given to its constructor to any binding that needs a
 * MineGifitContract.View, such as MineGifitPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import dagger.Module;
import dagger.Provides;

@Module
public class MineGifitPresenterModule {
  private MineGifitContract.View view;


  public MineGifitPresenterModule(MineGifitContract.View view) {
    this.view = view;
  }

  @Provides
  public MineGifitContract.View provideExchangeContractView() {
    return view;
  }
}
