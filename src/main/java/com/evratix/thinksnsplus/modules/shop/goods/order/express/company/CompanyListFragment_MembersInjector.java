/*
 * Sets the presenter field of a CompanyListFragment from a Provider given at construction.
 * injectMembers throws NullPointerException for a null fragment and otherwise asks the provider
 * once per call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListFragment_MembersInjector
    implements MembersInjector<CompanyListFragment> {
  private final Provider<CompanyListPresenter> mCompanyListPresenterProvider;

  public CompanyListFragment_MembersInjector(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    this.mCompanyListPresenterProvider = mCompanyListPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    return new CompanyListFragment_MembersInjector(mCompanyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the DoubleCheck-wrapped provider from the company list component, every fragment
    // injected through that component receives the same presenter.
    instance.mCompanyListPresenter = mCompanyListPresenterProvider.get();
  }
}
