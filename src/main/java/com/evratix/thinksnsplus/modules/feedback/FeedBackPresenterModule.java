/*
 * Dagger module that holds the feedback view given at construction and hands that same object out
 * as FeedBackContract.View.
 */
package com.evratix.thinksnsplus.modules.feedback;

import dagger.Provides;

@dagger.Module
public class FeedBackPresenterModule {
  public FeedBackContract.View mView;

  public FeedBackPresenterModule(FeedBackContract.View view) {
    mView = view;
  }

  @Provides
  public FeedBackContract.View provideFeedBackContractView() {
    return mView;
  }
}
