/*
 * Provider of IntroducePresenter. Each get() takes the view from rootViewProvider, constructs a
 * new presenter, runs the members injector on it, and returns that same instance.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntroducePresenter_Factory implements Factory<IntroducePresenter> {
  private final MembersInjector<IntroducePresenter> introducePresenterMembersInjector;

  private final Provider<IntroduceContract.View> rootViewProvider;

  public IntroducePresenter_Factory(
      MembersInjector<IntroducePresenter> introducePresenterMembersInjector,
      Provider<IntroduceContract.View> rootViewProvider) {
    this.introducePresenterMembersInjector = introducePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IntroducePresenter get() {
    // Construction comes before member injection, so fields set by the injector are not yet
    // available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        introducePresenterMembersInjector, new IntroducePresenter(rootViewProvider.get()));
  }

  public static Factory<IntroducePresenter> create(
      MembersInjector<IntroducePresenter> introducePresenterMembersInjector,
      Provider<IntroduceContract.View> rootViewProvider) {
    return new IntroducePresenter_Factory(introducePresenterMembersInjector, rootViewProvider);
  }
}
