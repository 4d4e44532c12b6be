/*
 * Fills BatchFaultMorePresenter's injected fields after construction, using three providers: the
 * application context, a BaseDynamicRepository and an UpLoadRepository. The first two go through
 * the base presenter injectors, while the upload repository is assigned directly.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BatchFaultMorePresenter_MembersInjector implements MembersInjector<BatchFaultMorePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Its get is called on every injection, so an unscoped binding gives each presenter its own
   * repository.
   */
  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public BatchFaultMorePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  public static MembersInjector<BatchFaultMorePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new BatchFaultMorePresenter_MembersInjector(mContextProvider,
        mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(BatchFaultMorePresenter instance) {
    // A null presenter fails here with NullPointerException, before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order matters. The context is set before injectSetupListeners, and the repositories are set after it,
    // so setup cannot rely on them.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Direct assignment works because mIUploadRepository is a public field on the presenter.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * Sets only mIUploadRepository, skipping the base fields and the setup listeners that
   * injectMembers also handles.
   */
  public static void injectMIUploadRepository(BatchFaultMorePresenter instance,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
