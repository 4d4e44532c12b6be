/*
 * Creates BigPhotoPresenter objects on request. get builds a presenter around the view from
 * rootViewProvider, then runs the members injector over it, so injected fields and methods are
 * filled only after the constructor returns.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BigPhotoPresenter_Factory implements Factory<BigPhotoPresenter> {
  private final MembersInjector<BigPhotoPresenter> bigPhotoPresenterMembersInjector;
  private final Provider<BigPhotoContract.View> rootViewProvider;

  public BigPhotoPresenter_Factory(MembersInjector<BigPhotoPresenter> bigPhotoPresenterMembersInjector,
      Provider<BigPhotoContract.View> rootViewProvider) {
    this.bigPhotoPresenterMembersInjector = bigPhotoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BigPhotoPresenter get() {
    // Each call builds a new presenter and asks the view provider again, because nothing is cached
    // here.
    return MembersInjectors.injectMembers(bigPhotoPresenterMembersInjector, new BigPhotoPresenter(rootViewProvider.get()));
  }

  public static Factory<BigPhotoPresenter> create(MembersInjector<BigPhotoPresenter> bigPhotoPresenterMembersInjector, Provider<BigPhotoContract.View> rootViewProvider) {
      return new BigPhotoPresenter_Factory(bigPhotoPresenterMembersInjector, rootViewProvider);
  }
}
