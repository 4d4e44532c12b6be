/*
 * Dagger factory for ReportPresenter: it builds the presenter from the view provider, then runs
 * the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  private final Provider<ReportContract.View> rootViewProvider;

  public ReportPresenter_Factory(MembersInjector<ReportPresenter> reportPresenterMembersInjector, Provider<ReportContract.View> rootViewProvider) {
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ReportPresenter get() {
    // Construction comes first and field injection second, so mReportRepository and the base class
    // fields are filled only after the constructor returns; every get call makes a new presenter.
    return MembersInjectors.injectMembers(reportPresenterMembersInjector, new ReportPresenter(rootViewProvider.get()));
  }

  public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> reportPresenterMembersInjector, Provider<ReportContract.View> rootViewProvider) {
    return new ReportPresenter_Factory(reportPresenterMembersInjector, rootViewProvider);
  }
}
