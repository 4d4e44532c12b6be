/*
 * Supplies the music list view passed to its constructor whenever the component needs a
 * TangoMusicListContract.View.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicListPresenterModule {

  private TangoMusicListContract.View view;

  public TangoMusicListPresenterModule(TangoMusicListContract.View view) {
    this.view = view;
  }

  @Provides
  public TangoMusicListContract.View provideMoneyContractView() {
    return view;
  }
}
