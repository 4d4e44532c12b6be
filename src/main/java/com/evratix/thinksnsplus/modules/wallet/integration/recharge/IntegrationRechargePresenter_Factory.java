/*
 * Builds IntegrationRechargePresenter instances. Each get asks the view provider for a view,
 * passes it to the constructor, runs the members injector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationRechargePresenter_Factory implements Factory<IntegrationRechargePresenter> {
  private final MembersInjector<IntegrationRechargePresenter> integrationRechargePresenterMembersInjector;

  // Named rootView; in DaggerIntegrationRechargeComponent it is the module-backed
  // contractViewProvider.
  private final Provider<IntegrationRechargeContract.View> rootViewProvider;

  public IntegrationRechargePresenter_Factory(
      MembersInjector<IntegrationRechargePresenter> integrationRechargePresenterMembersInjector,
      Provider<IntegrationRechargeContract.View> rootViewProvider) {
    this.integrationRechargePresenterMembersInjector = integrationRechargePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IntegrationRechargePresenter get() {
    // Construction comes first, so the view is available from the constructor on, while context
    // and repositories arrive only when the injector runs afterwards. Nothing is cached, so two
    // calls give two presenters.
    return MembersInjectors.injectMembers(integrationRechargePresenterMembersInjector, new IntegrationRechargePresenter(rootViewProvider.get()));
  }

  public static Factory<IntegrationRechargePresenter> create(
      MembersInjector<IntegrationRechargePresenter> integrationRechargePresenterMembersInjector,
      Provider<IntegrationRechargeContract.View> rootViewProvider) {
    return new IntegrationRechargePresenter_Factory(integrationRechargePresenterMembersInjector, rootViewProvider);
  }
}
