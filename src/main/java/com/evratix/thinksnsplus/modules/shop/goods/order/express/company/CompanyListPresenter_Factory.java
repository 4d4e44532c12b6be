/*
 * Builds a CompanyListPresenter in two steps. It first constructs the presenter with the view from
 * rootViewProvider, then passes it through the members injector to fill its fields, and returns
 * the injected instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector;

  private final Provider<CompanyListContract.View> rootViewProvider;

  public CompanyListPresenter_Factory(
      MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector,
      Provider<CompanyListContract.View> rootViewProvider) {
    this.companyListPresenterMembersInjector = companyListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // The view is resolved for the constructor, so the other injected fields are still unset while
    // the constructor runs. Each call makes a new presenter; only the DoubleCheck wrapper in the
    // component makes it shared.
    return MembersInjectors.injectMembers(
        companyListPresenterMembersInjector, new CompanyListPresenter(rootViewProvider.get()));
  }

  public static Factory<CompanyListPresenter> create(
      MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector,
      Provider<CompanyListContract.View> rootViewProvider) {
    return new CompanyListPresenter_Factory(companyListPresenterMembersInjector, rootViewProvider);
  }
}
