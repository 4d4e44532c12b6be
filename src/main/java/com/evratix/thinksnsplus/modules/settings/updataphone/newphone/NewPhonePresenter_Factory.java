/*
 * Builds a new `NewPhonePresenter` on each `get()`. The view is passed to the constructor first,
 * and the members injector then fills the inherited fields.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPhonePresenter_Factory implements Factory<NewPhonePresenter> {
  private final MembersInjector<NewPhonePresenter> newPhonePresenterMembersInjector;

  private final Provider<NewPhoneContract.View> rootViewProvider;

  public NewPhonePresenter_Factory(
      MembersInjector<NewPhonePresenter> newPhonePresenterMembersInjector,
      Provider<NewPhoneContract.View> rootViewProvider) {
    this.newPhonePresenterMembersInjector = newPhonePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewPhonePresenter get() {
    // The presenter is constructed before injection, so the injected context and repository are
    // set only after the constructor has returned; `injectMembers` returns that same instance.
    return MembersInjectors.injectMembers(
        newPhonePresenterMembersInjector, new NewPhonePresenter(rootViewProvider.get()));
  }

  /**
   * Keeps both arguments as given; neither provider is called until `get()` runs.
   */
  public static Factory<NewPhonePresenter> create(
      MembersInjector<NewPhonePresenter> newPhonePresenterMembersInjector,
      Provider<NewPhoneContract.View> rootViewProvider) {
    return new NewPhonePresenter_Factory(newPhonePresenterMembersInjector, rootViewProvider);
  }
}
