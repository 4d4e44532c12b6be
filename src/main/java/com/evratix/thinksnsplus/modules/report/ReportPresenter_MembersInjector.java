/*
 * Fills the injected fields of a ReportPresenter from three providers. injectMembers sets the base
 * presenter's context, runs its listener setup, sets the dynamic repository of the app base
 * presenter and finally sets mReportRepository. Each value is taken from its provider at injection
 * time. The static injectMReportRepository sets only the report repository field.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ReportRepository> mReportRepositoryProvider;

  public ReportPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mReportRepositoryProvider = mReportRepositoryProvider;
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // Injecting into null is refused with a NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field, following the class hierarchy from
    // the top down.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mReportRepository = mReportRepositoryProvider.get();
  }

  public static MembersInjector<ReportPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ReportRepository> mReportRepositoryProvider) {
    return new ReportPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mReportRepositoryProvider);
  }

  /**
   * Sets only mReportRepository and, unlike injectMembers, does not check instance for null.
   */
  public static void injectMReportRepository(ReportPresenter instance, Provider<ReportRepository> mReportRepositoryProvider) {
    instance.mReportRepository = mReportRepositoryProvider.get();
  }
}
