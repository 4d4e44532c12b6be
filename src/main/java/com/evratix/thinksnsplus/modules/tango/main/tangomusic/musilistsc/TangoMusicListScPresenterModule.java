/*
 * Supplies the component with the view given to the constructor, which on this screen is the
 * fragment itself, so the presenter reports back to it.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import dagger.Provides;

@dagger.Module
public class TangoMusicListScPresenterModule {
  private TangoMusicListScContract.View view;

  public TangoMusicListScPresenterModule(TangoMusicListScContract.View view) {
    this.view = view;
  }

  @Provides
  public TangoMusicListScContract.View provideMoneyContractView() {
    return this.view;
  }


}
