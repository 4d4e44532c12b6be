/*
 * Builds a new BatchRepairReportPresenter on every get. It asks rootViewProvider for the view,
 * passes it to the constructor, and then runs the members injector, which sets the context and
 * repository fields on the new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BatchRepairReportPresenter_Factory implements Factory<BatchRepairReportPresenter> {
  private final MembersInjector<BatchRepairReportPresenter> batchRepairReportPresenterMembersInjector;

  private final Provider<BatchRepairReportContract.View> rootViewProvider;

  public BatchRepairReportPresenter_Factory(
      MembersInjector<BatchRepairReportPresenter> batchRepairReportPresenterMembersInjector,
      Provider<BatchRepairReportContract.View> rootViewProvider) {
    this.batchRepairReportPresenterMembersInjector = batchRepairReportPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BatchRepairReportPresenter get() {
    // Members are injected only after the constructor returns, so they are still unset while the
    // constructor and its super call run; injectMembers hands back the same instance once it is
    // filled.
    return MembersInjectors.injectMembers(
        batchRepairReportPresenterMembersInjector,
        new BatchRepairReportPresenter(rootViewProvider.get()));
  }

  public static Factory<BatchRepairReportPresenter> create(
      MembersInjector<BatchRepairReportPresenter> batchRepairReportPresenterMembersInjector,
      Provider<BatchRepairReportContract.View> rootViewProvider) {
    return new BatchRepairReportPresenter_Factory(batchRepairReportPresenterMembersInjector, rootViewProvider);
  }
}
