package com.evratix.thinksnsplus.modules.drarolio.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DrarolioListPresenter from the view and then injects its fields. This factory makes a
 * new presenter on every get(). Sharing one presenter comes only from the component's DoubleCheck
 * wrapper.
 */
public final class DrarolioListPresenter_Factory implements Factory<DrarolioListPresenter> {
  private final MembersInjector<DrarolioListPresenter> drarolioListPresenterMembersInjector;

  private final Provider<DrarolioListContract.View> rootViewProvider;

  public DrarolioListPresenter_Factory(
      MembersInjector<DrarolioListPresenter> drarolioListPresenterMembersInjector,
      Provider<DrarolioListContract.View> rootViewProvider) {
    this.drarolioListPresenterMembersInjector = drarolioListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DrarolioListPresenter get() {
    // The constructor runs before member injection. The repositories, DAOs and context are still
    // unset while the constructor executes.
    return MembersInjectors.injectMembers(
        drarolioListPresenterMembersInjector,
        new DrarolioListPresenter(rootViewProvider.get()));
  }

  public static Factory<DrarolioListPresenter> create(
      MembersInjector<DrarolioListPresenter> drarolioListPresenterMembersInjector,
      Provider<DrarolioListContract.View> rootViewProvider) {
    return new DrarolioListPresenter_Factory(
        drarolioListPresenterMembersInjector, rootViewProvider);
  }
}
