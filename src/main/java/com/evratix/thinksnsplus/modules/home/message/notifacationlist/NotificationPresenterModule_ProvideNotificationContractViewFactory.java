/*
 * Wraps a module's view-supplying method as a factory, so the notification contract's view can be
 * handed to the presenter factory as a provider.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPresenterModule_ProvideNotificationContractViewFactory implements Factory<NotificationContract.View> {
  private final NotificationPresenterModule module;

  public NotificationPresenterModule_ProvideNotificationContractViewFactory(
      NotificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    // Each get calls the module again, and a null result throws here with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(module.provideNotificationContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationContract.View> create(NotificationPresenterModule module) {
    return new NotificationPresenterModule_ProvideNotificationContractViewFactory(module);
  }
}
