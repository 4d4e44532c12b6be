/*
 * Fills the injected fields of a BatchFaultPresenter after construction, in a fixed order. The
 * application context and listener setup come first, from the base presenter, then the base
 * dynamic repository from AppBasePresenter. The upload repository declared in BatchFaultPresenter
 * is set last. Each provider is read at injection time.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BatchFaultPresenter_MembersInjector
    implements MembersInjector<BatchFaultPresenter> {
  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BatchFaultPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    // The constructor takes its providers in a different order from the field declarations:
    // context, then dynamic repository, then upload repository. Callers must pass them in that
    // order.
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  public static MembersInjector<BatchFaultPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new BatchFaultPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(BatchFaultPresenter instance) {
    // A null presenter fails here before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider; it runs after the context is set and before either
    // repository is set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * Sets only the upload repository, for callers that inject that field alone.
   */
  public static void injectMIUploadRepository(
      BatchFaultPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
