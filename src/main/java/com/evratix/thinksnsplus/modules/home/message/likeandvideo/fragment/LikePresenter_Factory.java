/*
 * Builds LikePresenter instances. get() takes the view from the view provider, calls the
 * constructor, and then runs the members injector on the new object before returning it. The
 * returned presenter therefore already has its context and repository fields set. Every get()
 * creates a new presenter, and nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikePresenter_Factory implements Factory<LikePresenter> {
  private final MembersInjector<LikePresenter> likePresenterMembersInjector;

  private final Provider<LikeContract.View> rootViewProvider;

  public LikePresenter_Factory(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<LikeContract.View> rootViewProvider) {
    this.likePresenterMembersInjector = likePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LikePresenter get() {
    return MembersInjectors.injectMembers(
        likePresenterMembersInjector, new LikePresenter(rootViewProvider.get()));
  }

  public static Factory<LikePresenter> create(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<LikeContract.View> rootViewProvider) {
    return new LikePresenter_Factory(likePresenterMembersInjector, rootViewProvider);
  }
}
