/*
 * Keeps the fragment passed in at construction and supplies it as LikeContract.View. This is how
 * LikePresenter's constructor receives its view.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LikePresenterModule {
  private LikeContract.View view;

  public LikePresenterModule(LikeContract.View view) {
    this.view = view;
  }

  @Provides
  public LikeContract.View provideLikeContractView(){
    return view;
  }
}
