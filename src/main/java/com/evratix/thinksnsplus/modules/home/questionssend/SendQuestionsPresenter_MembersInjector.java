/*
 * Dagger members injector that fills the injected fields of a SendQuestionsPresenter after it has
 * been constructed. It holds one provider each for the application context, the
 * BaseDynamicRepository and the UpLoadRepository, and asks each provider for a value on every
 * injectMembers call. Base presenter fields are handed to the injectors of the parent classes,
 * while mIUploadRepository is set directly.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendQuestionsPresenter_MembersInjector implements MembersInjector<SendQuestionsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public SendQuestionsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  public static MembersInjector<SendQuestionsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new SendQuestionsPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(SendQuestionsPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs from the base presenter down to this class, and calls the base injector's
    // setup-listeners step right after the context is set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * Sets only mIUploadRepository, for callers that inject this one field without the base-class
   * steps.
   */
  public static void injectMIUploadRepository(SendQuestionsPresenter instance,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
