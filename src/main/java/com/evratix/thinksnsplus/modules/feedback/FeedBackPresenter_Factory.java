/*
 * Builds a new FeedBackPresenter on each get: it reads the view from rootViewProvider, constructs
 * the presenter with it, then runs the members injector on it and returns that same instance.
 */
package com.evratix.thinksnsplus.modules.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private final Provider<FeedBackContract.View> rootViewProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.View> rootViewProvider) {
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Construction comes before member injection, so the constructor cannot rely on anything the
    // members injector sets, such as the context or repository.
    return MembersInjectors.injectMembers(feedBackPresenterMembersInjector, new FeedBackPresenter(rootViewProvider.get()));
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.View> rootViewProvider) {
    return new FeedBackPresenter_Factory(feedBackPresenterMembersInjector, rootViewProvider);
  }
}
