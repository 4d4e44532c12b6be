/*
 * Builds CommonChordsPresenter for Dagger: each get constructs a new presenter with the view from
 * rootViewProvider, then runs the members injector on it and returns it.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonChordsPresenter_Factory implements Factory<CommonChordsPresenter> {
  private final MembersInjector<CommonChordsPresenter> commonChordsPresenterMembersInjector;

  private final Provider<CommonChordsContract.View> rootViewProvider;

  public CommonChordsPresenter_Factory(
      MembersInjector<CommonChordsPresenter> commonChordsPresenterMembersInjector,
      Provider<CommonChordsContract.View> rootViewProvider) {
    this.commonChordsPresenterMembersInjector = commonChordsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonChordsPresenter get() {
    // Construction comes before member injection, so fields the members injector fills are still
    // unset while the presenter's constructor runs; no instance is cached, and each get call
    // yields a fresh presenter.
    return MembersInjectors.injectMembers(
        commonChordsPresenterMembersInjector,
        new CommonChordsPresenter(rootViewProvider.get()));
  }

  public static Factory<CommonChordsPresenter> create(
      MembersInjector<CommonChordsPresenter> commonChordsPresenterMembersInjector,
      Provider<CommonChordsContract.View> rootViewProvider) {
    return new CommonChordsPresenter_Factory(commonChordsPresenterMembersInjector, rootViewProvider);
  }
}
