/*
 * Builds a presenter in two steps: it constructs one with the view from rootViewProvider, then
 * runs the members injector on the new object and returns it. It keeps no cache, so every get()
 * makes a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioHomepagePresenter_Factory implements Factory<DrarolioHomepagePresenter> {
  private final MembersInjector<DrarolioHomepagePresenter>
      drarolioHomepagePresenterMembersInjector;

  private final Provider<DrarolioHomepageContract.View> rootViewProvider;

  public DrarolioHomepagePresenter_Factory(
      MembersInjector<DrarolioHomepagePresenter> drarolioHomepagePresenterMembersInjector,
      Provider<DrarolioHomepageContract.View> rootViewProvider) {
    this.drarolioHomepagePresenterMembersInjector = drarolioHomepagePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DrarolioHomepagePresenter get() {
    // Construction comes before injection, so the presenter's constructor runs while its injected
    // fields are still unset. MembersInjectors.injectMembers returns the same instance after
    // filling them.
    return MembersInjectors.injectMembers(
        drarolioHomepagePresenterMembersInjector,
        new DrarolioHomepagePresenter(rootViewProvider.get()));
  }

  public static Factory<DrarolioHomepagePresenter> create(
      MembersInjector<DrarolioHomepagePresenter> drarolioHomepagePresenterMembersInjector,
      Provider<DrarolioHomepageContract.View> rootViewProvider) {
    return new DrarolioHomepagePresenter_Factory(
        drarolioHomepagePresenterMembersInjector, rootViewProvider);
  }
}
