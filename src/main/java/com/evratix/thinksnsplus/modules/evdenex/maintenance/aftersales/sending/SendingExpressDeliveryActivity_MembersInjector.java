/*
 * Gives a SendingExpressDeliveryActivity its presenter by passing the stored provider to the base
 * activity's injector, which fills the mPresenter member.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendingExpressDeliveryActivity_MembersInjector
    implements MembersInjector<SendingExpressDeliveryActivity> {
  private final Provider<SendingExpressDeliveryPresenter> mPresenterProvider;

  public SendingExpressDeliveryActivity_MembersInjector(
      Provider<SendingExpressDeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendingExpressDeliveryActivity> create(
      Provider<SendingExpressDeliveryPresenter> mPresenterProvider) {
    return new SendingExpressDeliveryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendingExpressDeliveryActivity instance) {
    // A null activity fails here with a NullPointerException before any provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
