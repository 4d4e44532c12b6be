/*
 * Sets the presenter on an IntegrationRechargeActivity by passing its provider to
 * BaseActivity_MembersInjector, which writes the field.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationRechargeActivity_MembersInjector
    implements MembersInjector<IntegrationRechargeActivity> {
  // With DaggerIntegrationRechargeComponent this is IntegrationRechargePresenter_Factory, whose
  // get builds a new presenter each time.
  private final Provider<IntegrationRechargePresenter> mPresenterProvider;

  public IntegrationRechargeActivity_MembersInjector(
      Provider<IntegrationRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegrationRechargeActivity> create(
      Provider<IntegrationRechargePresenter> mPresenterProvider) {
    return new IntegrationRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegrationRechargeActivity instance) {
    // Fails fast on a null activity before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
