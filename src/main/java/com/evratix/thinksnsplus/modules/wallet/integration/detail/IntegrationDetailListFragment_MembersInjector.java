/*
 * Fills an IntegrationDetailListFragment's presenter field from a provider supplied at creation.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationDetailListFragment_MembersInjector implements MembersInjector<IntegrationDetailListFragment> {
  private final Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider;

  public IntegrationDetailListFragment_MembersInjector(Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    this.mIntegrationDetailPresenterProvider = mIntegrationDetailPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the component uses it when wiring.
   */
  public static MembersInjector<IntegrationDetailListFragment> create(Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    return new IntegrationDetailListFragment_MembersInjector(mIntegrationDetailPresenterProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailListFragment instance) {
    // A null fragment is rejected explicitly before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so each fragment receives whatever instance the provider
    // returns at that moment.
    instance.mIntegrationDetailPresenter = mIntegrationDetailPresenterProvider.get();
  }
}
