/*
 * Fills the injected fields of an already built QPDetailPresenter. It takes the context and the
 * listener setup from BasePresenter, the base dynamic repository from AppBasePresenter, and then
 * this class's own mIUploadRepository. The providers are stored at construction; injectMembers
 * applies them every time it is called on an instance.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QPDetailPresenter_MembersInjector implements MembersInjector<QPDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public QPDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  public static MembersInjector<QPDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new QPDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(QPDetailPresenter instance) {
    // A null instance fails here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class steps run first, from the outermost superclass down, and this class's own field
    // is set last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Unlike the other steps, this one takes only the instance and no provider.
    BasePresenter_MembersInjector.injectSetupListeners( instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository( instance, mBaseDynamicRepositoryProvider);
    // Queries the provider on every injection, so whether presenters share one repository depends
    // on how that provider is scoped.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * Sets only mIUploadRepository and skips the base-class steps that injectMembers performs.
   */
  public static void injectMIUploadRepository(
      QPDetailPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
