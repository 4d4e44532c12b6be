/*
 * Injects a BatchRepairReportActivity by passing the presenter provider to the base activity's
 * injector, which sets its mPresenter member. The component builds one of these through create and
 * calls injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchRepairReportActivity_MembersInjector implements MembersInjector<BatchRepairReportActivity> {
  private final Provider<BatchRepairReportPresenter> mPresenterProvider;

  public BatchRepairReportActivity_MembersInjector(
      Provider<BatchRepairReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatchRepairReportActivity> create(
      Provider<BatchRepairReportPresenter> mPresenterProvider) {
    return new BatchRepairReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BatchRepairReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not an instance; the provider the component wires in
    // builds a new presenter on each get.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
