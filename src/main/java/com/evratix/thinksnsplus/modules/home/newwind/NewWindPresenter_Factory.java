/*
 * Builds NewWindPresenter instances: get() creates a presenter from the view given by
 * rootViewProvider, then runs the members injector on it, so inherited fields are set before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewWindPresenter_Factory implements Factory<NewWindPresenter> {
  private final MembersInjector<NewWindPresenter> newWindPresenterMembersInjector;

  private final Provider<NewWindContract.View> rootViewProvider;

  public NewWindPresenter_Factory(
      MembersInjector<NewWindPresenter> newWindPresenterMembersInjector,
      Provider<NewWindContract.View> rootViewProvider) {
    this.newWindPresenterMembersInjector = newWindPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewWindPresenter get() {
    // The constructor runs before field injection, so fields filled by the members injector are
    // still unset inside the NewWindPresenter constructor.
    return MembersInjectors.injectMembers(
        newWindPresenterMembersInjector, new NewWindPresenter(rootViewProvider.get()));
  }

  public static Factory<NewWindPresenter> create(
      MembersInjector<NewWindPresenter> newWindPresenterMembersInjector,
      Provider<NewWindContract.View> rootViewProvider) {
    return new NewWindPresenter_Factory(newWindPresenterMembersInjector, rootViewProvider);
  }
}
