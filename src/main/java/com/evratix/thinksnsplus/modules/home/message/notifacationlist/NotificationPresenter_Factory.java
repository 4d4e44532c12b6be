/*
 * Builds a notification presenter in two steps. The constructor receives the view from its
 * provider, then the members injector fills the remaining fields on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<NotificationContract.View> rootViewProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationContract.View> rootViewProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Every call creates a fresh presenter. Field injection runs only after the constructor
    // returns, so the constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(notificationPresenterMembersInjector, new NotificationPresenter(rootViewProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationContract.View> rootViewProvider) {
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector, rootViewProvider);
  }
}
