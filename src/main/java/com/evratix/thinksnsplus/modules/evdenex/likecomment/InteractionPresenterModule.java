/*
 * Dagger module that returns the view given to its constructor wherever InteractionContract.View
 * is needed.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import dagger.Provides;

@dagger.Module
public class InteractionPresenterModule {
  private InteractionContract.View mView;

  public InteractionPresenterModule(InteractionContract.View view) {
    mView = view;
  }

  @Provides
  public InteractionContract.View provideLikeContractView() {
    return mView;
  }

}
