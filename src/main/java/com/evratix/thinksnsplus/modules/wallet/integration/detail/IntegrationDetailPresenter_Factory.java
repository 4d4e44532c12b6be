/*
 * Creates IntegrationDetailPresenter instances in two steps: construction with the contract view,
 * then member injection of the remaining fields.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegrationDetailPresenter_Factory implements Factory<IntegrationDetailPresenter> {
  private final MembersInjector<IntegrationDetailPresenter> integrationDetailPresenterMembersInjector;

  private final Provider<IntegrationDetailContract.View> rootViewProvider;

  public IntegrationDetailPresenter_Factory(MembersInjector<IntegrationDetailPresenter> integrationDetailPresenterMembersInjector, Provider<IntegrationDetailContract.View> rootViewProvider) {  
    this.integrationDetailPresenterMembersInjector = integrationDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IntegrationDetailPresenter get() {  
    // Every get() makes a new presenter. The view provider is read first and the constructor runs,
    // and only then does the given injector fill the members, so fields set by injection are still
    // unset inside the constructor.
    return MembersInjectors.injectMembers(integrationDetailPresenterMembersInjector, new IntegrationDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<IntegrationDetailPresenter> create(MembersInjector<IntegrationDetailPresenter> integrationDetailPresenterMembersInjector, Provider<IntegrationDetailContract.View> rootViewProvider) {
    return new IntegrationDetailPresenter_Factory(integrationDetailPresenterMembersInjector, rootViewProvider);
  }
}
