/*
 * Dagger module that gives the view passed to its constructor to the graph as SVListContract.View,
 * whenever that type is requested.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import dagger.Module;
import dagger.Provides;

@Module
public class SVPresenterModule {
  private SVListContract.View view;

  public SVPresenterModule(SVListContract.View view) {
    this.view = view;
  }

  @Provides
  public SVListContract.View provideMoneyContractView() {
    return view;
  }
}
