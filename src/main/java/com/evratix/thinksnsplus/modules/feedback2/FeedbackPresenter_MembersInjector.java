/*
 * Fills the injected fields of a FeedbackPresenter that already exists, namely the application
 * context, the base repository and the upload repository. injectMembers hands the base-class
 * fields to the base classes' own injectors and then sets this class's field. The providers are
 * kept from construction, and get is called on each one every time a presenter is injected.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<Application> mContextProvider;
  
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  
  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;
  
  public FeedbackPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }
  
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Rejects null up front so the base-class injectors never receive a null instance.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection follows the class hierarchy: first BasePresenter's context and setup, then
    // AppBasePresenter's repository, then this class's own field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider; it runs the base presenter's injected setup step after the context has
    // been set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
  
  public static MembersInjector<FeedbackPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new FeedbackPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }
  
  /**
   * Sets only mIUploadRepository, skipping both the null check and the base-class injection that
   * injectMembers performs.
   */
  public static void injectMIUploadRepository(FeedbackPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
