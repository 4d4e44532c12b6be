/*
 * Fills the presenter's inherited members after construction: the Application into mContext, the
 * listener setup step, and the BaseDynamicRepository. Each one is delegated to the injector of the
 * base class that declares it, and the component supplies both providers through create.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchRepairReportPresenter_MembersInjector
    implements MembersInjector<BatchRepairReportPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BatchRepairReportPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<BatchRepairReportPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new BatchRepairReportPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(BatchRepairReportPresenter instance) {
    // A null presenter is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy, BasePresenter first, then AppBasePresenter.
    // injectSetupListeners takes only the instance and runs between the two field injections, so
    // at that point mContext is set but the repository is not.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
