/*
 * Fills the presenter field of the customer service activity from a provider. injectMembers
 * rejects a null activity, then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  // In the component this is the presenter factory with no caching around it, so every get()
  // builds a fresh presenter.
  private final Provider<CustomerServicePresenter> mPresenterProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    return new CustomerServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
