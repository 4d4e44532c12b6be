/*
 * Builds a SendCertificationPresenter for Dagger in two steps. It constructs the presenter with
 * the view taken from rootViewProvider, then passes the new instance through the members injector
 * to fill its injected fields. The same instance is returned.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendCertificationPresenter_Factory implements Factory<SendCertificationPresenter> {
  /**
   * Handles the presenter's field injection, including base-class fields, after construction.
   */
  private final MembersInjector<SendCertificationPresenter> sendCertificationPresenterMembersInjector;

  private final Provider<SendCertificationContract.View> rootViewProvider;

  public SendCertificationPresenter_Factory(
      MembersInjector<SendCertificationPresenter> sendCertificationPresenterMembersInjector,
      Provider<SendCertificationContract.View> rootViewProvider) {
    this.sendCertificationPresenterMembersInjector = sendCertificationPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SendCertificationPresenter get() {
    // Constructor first and field injection second, so fields are only set on an existing object.
    // Each get() builds a new presenter and asks rootViewProvider for the view again.
    return MembersInjectors.injectMembers(
        sendCertificationPresenterMembersInjector, new SendCertificationPresenter(rootViewProvider.get()));
  }

  public static Factory<SendCertificationPresenter> create(
      MembersInjector<SendCertificationPresenter> sendCertificationPresenterMembersInjector,
      Provider<SendCertificationContract.View> rootViewProvider) {
    return new SendCertificationPresenter_Factory(
        sendCertificationPresenterMembersInjector, rootViewProvider);
  }
}
