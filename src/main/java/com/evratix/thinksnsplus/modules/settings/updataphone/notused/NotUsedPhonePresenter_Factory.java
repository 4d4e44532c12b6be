/*
 * Builds the presenter in two steps. It constructs the presenter with a view from the provider,
 * then runs the members injector on that new instance before returning it.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotUsedPhonePresenter_Factory implements Factory<NotUsedPhonePresenter> {
  private final MembersInjector<NotUsedPhonePresenter> notUsedPhonePresenterMembersInjector;
  private final Provider<NotUsedPhoneContract.View> rootViewProvider;

  public NotUsedPhonePresenter_Factory(
      MembersInjector<NotUsedPhonePresenter> notUsedPhonePresenterMembersInjector,
      Provider<NotUsedPhoneContract.View> rootViewProvider) {
    this.notUsedPhonePresenterMembersInjector = notUsedPhonePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NotUsedPhonePresenter get() {
    // Each get makes a new presenter and nothing is cached here. Injection runs after the
    // constructor, so inherited fields such as the context and repository are still unset while
    // the constructor body executes.
    return MembersInjectors.injectMembers(
        notUsedPhonePresenterMembersInjector, new NotUsedPhonePresenter(rootViewProvider.get()));
  }

  public static Factory<NotUsedPhonePresenter> create(
      MembersInjector<NotUsedPhonePresenter> notUsedPhonePresenterMembersInjector,
      Provider<NotUsedPhoneContract.View> rootViewProvider) {
    return new NotUsedPhonePresenter_Factory(notUsedPhonePresenterMembersInjector, rootViewProvider);
  }
}
