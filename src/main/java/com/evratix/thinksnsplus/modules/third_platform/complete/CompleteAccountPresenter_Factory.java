package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  /**
   * Fills the presenter's injected fields once the presenter exists.
   */
  private final MembersInjector<CompleteAccountPresenter> completeAccountPresenterMembersInjector;

  private final Provider<CompleteAccountContract.View> rootViewProvider;

  public CompleteAccountPresenter_Factory(
      MembersInjector<CompleteAccountPresenter> completeAccountPresenterMembersInjector,
      Provider<CompleteAccountContract.View> rootViewProvider) {
    this.completeAccountPresenterMembersInjector = completeAccountPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CompleteAccountPresenter get() {
    // The constructor receives only the view, and injected fields are set only afterwards, so the
    // constructor must not rely on them. Every call makes a new presenter, and nothing is cached
    // here.
    return MembersInjectors.injectMembers(completeAccountPresenterMembersInjector, new CompleteAccountPresenter(rootViewProvider.get()));
  }

  public static Factory<CompleteAccountPresenter> create(
      MembersInjector<CompleteAccountPresenter> completeAccountPresenterMembersInjector,
      Provider<CompleteAccountContract.View> rootViewProvider) {
    return new CompleteAccountPresenter_Factory(completeAccountPresenterMembersInjector, rootViewProvider);
  }
}
