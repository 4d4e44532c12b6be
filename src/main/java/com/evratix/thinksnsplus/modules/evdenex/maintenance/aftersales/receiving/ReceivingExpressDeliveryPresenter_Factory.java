/*
 * Creates a new presenter on every get() call. It reads the view from rootViewProvider, passes it
 * to the constructor, then runs the members injector on the new instance. Nothing is cached, so
 * two calls give two presenters that share the same injector and view provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceivingExpressDeliveryPresenter_Factory
        implements Factory<ReceivingExpressDeliveryPresenter> {
  private final MembersInjector<ReceivingExpressDeliveryPresenter> receivingExpressDeliveryPresenterMembersInjector;

  private final Provider<ReceivingExpressDeliveryContract.View> rootViewProvider;

  public ReceivingExpressDeliveryPresenter_Factory(
          MembersInjector<ReceivingExpressDeliveryPresenter> receivingExpressDeliveryPresenterMembersInjector,
      Provider<ReceivingExpressDeliveryContract.View> rootViewProvider) {
    this.receivingExpressDeliveryPresenterMembersInjector = receivingExpressDeliveryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ReceivingExpressDeliveryPresenter get() {
    // Injection has to follow construction because it fills fields on an existing instance. The
    // injected presenter is what gets returned.
    return MembersInjectors.injectMembers(
            receivingExpressDeliveryPresenterMembersInjector,
            new ReceivingExpressDeliveryPresenter(rootViewProvider.get()));
  }

  public static Factory<ReceivingExpressDeliveryPresenter> create(
          MembersInjector<ReceivingExpressDeliveryPresenter> receivingExpressDeliveryPresenterMembersInjector,
      Provider<ReceivingExpressDeliveryContract.View> rootViewProvider) {
    return new ReceivingExpressDeliveryPresenter_Factory(receivingExpressDeliveryPresenterMembersInjector, rootViewProvider);
  }
}
