/*
 * Fills a BatchFaultActivity's presenter field: each injectMembers call rejects a null activity,
 * then hands the presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BatchFaultActivity_MembersInjector implements MembersInjector<BatchFaultActivity> {
  private final Provider<BatchFaultPresenter> mPresenterProvider;

  public BatchFaultActivity_MembersInjector(Provider<BatchFaultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatchFaultActivity> create(
      Provider<BatchFaultPresenter> mPresenterProvider) {
    return new BatchFaultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatchFaultActivity instance) {
    // A null activity fails here with a NullPointerException before the presenter provider is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
