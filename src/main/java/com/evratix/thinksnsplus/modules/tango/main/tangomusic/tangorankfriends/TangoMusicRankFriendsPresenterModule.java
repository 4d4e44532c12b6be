/*
 * Holds the view given at construction and provides it wherever the component needs a
 * TangoMusicRankFriendsContract.View, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicRankFriendsPresenterModule {
  private TangoMusicRankFriendsContract.View view;

  public TangoMusicRankFriendsPresenterModule(TangoMusicRankFriendsContract.View view) {
    this.view = view;
  }
  @Provides
  public TangoMusicRankFriendsContract.View provideMoneyContractView() {
    return view;
  }
}
