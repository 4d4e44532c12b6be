/*
 * Sets the presenter field of AfterSalesMainActivity by passing this injector's presenter provider
 * to the shared BaseActivity injector. create and the constructor both just store the provider for
 * later injectMembers calls.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AfterSalesMainActivity_MembersInjector implements MembersInjector<AfterSalesMainActivity> {
  private final Provider<AfterSalesMainPresenter> mPresenterProvider;

  public AfterSalesMainActivity_MembersInjector(Provider<AfterSalesMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AfterSalesMainActivity> create(Provider<AfterSalesMainPresenter> mPresenterProvider) {
    return new AfterSalesMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AfterSalesMainActivity instance) {
    // A null activity fails at once with this message instead of failing deeper inside the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
