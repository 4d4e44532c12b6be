/*
 * Fills the notification fragment's presenter field from a provider. injectMembers delegates to
 * the static helper, so a component can inject through either one.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> mNotificationPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    this.mNotificationPresenterProvider = mNotificationPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    return new NotificationFragment_MembersInjector(mNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null fragment fails here with a clear message rather than later at the field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMNotificationPresenter(instance, mNotificationPresenterProvider);
  }

  public static void injectMNotificationPresenter(NotificationFragment instance,
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    // The presenter is fetched from the provider at injection time, so whether fragments share one
    // depends on how that provider is scoped.
    instance.mNotificationPresenter = mNotificationPresenterProvider.get();
  }
}
