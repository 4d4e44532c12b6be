/*
 * Fills a NewObtainCodePresenter's injected members from four providers. The application context
 * and the base repository go through the superclasses' injectors; the code and password
 * repositories are set directly. injectMembers sets all of them in order, while the static helpers
 * set one field each.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewObtainCodePresenter_MembersInjector implements MembersInjector<NewObtainCodePresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;
  private final Provider<PasswordRepository> mChangePasswordRepositoryProvider;

  public NewObtainCodePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.mChangePasswordRepositoryProvider = mChangePasswordRepositoryProvider;  }

  @Override 
  public void injectMembers(NewObtainCodePresenter instance) {  
    // A null instance fails at once here rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's own fields, following the hierarchy from the
    // base presenter down.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes no provider; it works on the instance alone.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each provider's get runs once per injection, so the presenter keeps the repositories
    // obtained at that moment.
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
    instance.mChangePasswordRepository = mChangePasswordRepositoryProvider.get();  
  }
  
  /**
   * Sets only the code repository, for callers that inject fields one at a time.
   */
  public static void injectMVertifyCodeRepository(NewObtainCodePresenter instance, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }
  
  public static void injectMChangePasswordRepository(NewObtainCodePresenter instance, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {
    instance.mChangePasswordRepository = mChangePasswordRepositoryProvider.get();
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewObtainCodePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider, Provider<PasswordRepository> mChangePasswordRepositoryProvider) {
    return new NewObtainCodePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mVertifyCodeRepositoryProvider, mChangePasswordRepositoryProvider);
  }
}
