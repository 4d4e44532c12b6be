/*
 * Injects the presenter into an ExchangeRecordActivity by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExchangeRecordActivity_MembersInjector
    implements MembersInjector<ExchangeRecordActivity> {
  private final Provider<ExchangeRecordPresenter> mPresenterProvider;

  public ExchangeRecordActivity_MembersInjector(Provider<ExchangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static entry the component uses; it only wraps the provider.
   */
  public static MembersInjector<ExchangeRecordActivity> create(Provider<ExchangeRecordPresenter> mPresenterProvider) {
    return new ExchangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
