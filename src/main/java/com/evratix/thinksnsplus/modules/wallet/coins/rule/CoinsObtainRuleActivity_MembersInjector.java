/*
 * Dagger members injector for the coins-rule activity. It stores a presenter provider;
 * injectMembers rejects a null activity with a NullPointerException and otherwise passes the
 * provider to the base activity injector's injectMPresenter. That base injector then sets the
 * presenter the activity inherits.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinsObtainRuleActivity_MembersInjector
    implements MembersInjector<CoinsObtainRuleActivity> {
  private final Provider<CoinsObtainRulePresenter> mPresenterProvider;

  public CoinsObtainRuleActivity_MembersInjector(
      Provider<CoinsObtainRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoinsObtainRuleActivity> create(
      Provider<CoinsObtainRulePresenter> mPresenterProvider) {
    return new CoinsObtainRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoinsObtainRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than an instance, so the base injector decides when
    // get() is called. No other field of the activity is injected here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
