/*
 * Dagger factory for SendDynamicVideoPresenter: each get() builds a new presenter from the view
 * and ServiceManager providers, then fills its injected fields.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendDynamicVideoPresenter_Factory implements Factory<SendDynamicVideoPresenter> {
  /**
   * Sets the injected fields once the presenter has been constructed.
   */
  private final MembersInjector<SendDynamicVideoPresenter>
      sendDynamicVideoPresenterMembersInjector;

  private final Provider<SendDynamicVideoContract.View> rootViewProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  public SendDynamicVideoPresenter_Factory(
      MembersInjector<SendDynamicVideoPresenter> sendDynamicVideoPresenterMembersInjector,
      Provider<SendDynamicVideoContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.sendDynamicVideoPresenterMembersInjector = sendDynamicVideoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SendDynamicVideoPresenter get() {
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // mTopicRepository, mSendDynamicDataBeanV2Dao or the other injected members. Each call asks
    // both providers again.
    return MembersInjectors.injectMembers(
        sendDynamicVideoPresenterMembersInjector,
        new SendDynamicVideoPresenter(rootViewProvider.get(), serviceManagerProvider.get()));
  }

  public static Factory<SendDynamicVideoPresenter> create(
      MembersInjector<SendDynamicVideoPresenter> sendDynamicVideoPresenterMembersInjector,
      Provider<SendDynamicVideoContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new SendDynamicVideoPresenter_Factory(
        sendDynamicVideoPresenterMembersInjector, rootViewProvider, serviceManagerProvider);
  }
}
