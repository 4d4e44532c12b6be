/*
 * Puts the presenter into a DynamicFragment by assigning its mDynamicPresenter field from the
 * provider given at creation. injectMembers guards against a null fragment. The static
 * injectMDynamicPresenter makes the same assignment without that check, so a null instance there
 * fails on the field write.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicPresenter> mDynamicPresenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> mDynamicPresenterProvider) {
    this.mDynamicPresenterProvider = mDynamicPresenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicPresenter> mDynamicPresenterProvider) {
    return new DynamicFragment_MembersInjector(mDynamicPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the caching provider set up by the component,
    // repeated injections get the same presenter.
    instance.mDynamicPresenter = mDynamicPresenterProvider.get();
  }

  public static void injectMDynamicPresenter(
      DynamicFragment instance, Provider<DynamicPresenter> mDynamicPresenterProvider) {
    instance.mDynamicPresenter = mDynamicPresenterProvider.get();
  }
}
