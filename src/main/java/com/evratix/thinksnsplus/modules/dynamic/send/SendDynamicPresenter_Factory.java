/*
 * Builds SendDynamicPresenter instances for Dagger: each get() asks both providers for a view and
 * a service manager, constructs the presenter with them, then runs the members injector to fill
 * its field-injected dependencies before returning it.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector;

  private final Provider<SendDynamicContract.View> rootViewProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public SendDynamicPresenter_Factory(
      MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector,
      Provider<SendDynamicContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.sendDynamicPresenterMembersInjector = sendDynamicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    // Construction has to come first because field injection needs an existing instance;
    // injectMembers hands back the same presenter it was given, so the caller receives it fully
    // populated.
    return MembersInjectors.injectMembers(
        sendDynamicPresenterMembersInjector,
        new SendDynamicPresenter(rootViewProvider.get(), serviceManagerProvider.get()));
  }

  /**
   * Static entry point that only stores the three arguments; nothing is built until get() is
   * called.
   */
  public static Factory<SendDynamicPresenter> create(
      MembersInjector<SendDynamicPresenter> sendDynamicPresenterMembersInjector,
      Provider<SendDynamicContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new SendDynamicPresenter_Factory(
        sendDynamicPresenterMembersInjector, rootViewProvider, serviceManagerProvider);
  }
}
