/*
 * Injects the presenter into CustomerServiceActivity for Dagger. The component creates it through
 * create() and calls injectMembers once per activity. The field assignment itself is done by the
 * base activity's injector.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<CustomerServicePresenter> mPresenterProvider;

  public CustomerServiceActivity_MembersInjector(Provider<CustomerServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    return new CustomerServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // A null activity fails at once with this message, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Passes the provider on unchanged, so the base activity's injector decides when get() is
    // called and where the presenter is stored.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
