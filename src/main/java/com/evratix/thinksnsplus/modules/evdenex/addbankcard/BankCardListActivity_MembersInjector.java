/*
 * Injects the presenter into a BankCardListActivity. injectMembers rejects null, then hands the
 * instance and the presenter provider to the base activity's mPresenter injector. Each injection
 * asks the provider again, and the provider in use here builds a new presenter on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListActivity_MembersInjector implements MembersInjector<BankCardListActivity> {
  private final Provider<BankCardListAPresenter> mPresenterProvider;

  public BankCardListActivity_MembersInjector(
      Provider<BankCardListAPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardListActivity> create(
      Provider<BankCardListAPresenter> mPresenterProvider) {  
    return new BankCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
