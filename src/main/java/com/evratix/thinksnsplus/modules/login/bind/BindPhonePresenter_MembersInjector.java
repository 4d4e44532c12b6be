/*
 * Fills a BindPhonePresenter's injected fields from three providers. The Application context and
 * setup listeners go through BasePresenter_MembersInjector, the BaseDynamicRepository through
 * AppBasePresenter_MembersInjector, and mVertifyCodeRepository is set directly. Base-class steps
 * run before the subclass field, and a null instance throws NullPointerException.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    return new BindPhonePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mVertifyCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider and runs right after the context is set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each injection asks the provider again, so the provider's scoping decides whether presenters
    // share a repository.
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }

  /**
   * Sets only the subclass field, leaving the base-class injections to their own injectors.
   */
  public static void injectMVertifyCodeRepository(
      BindPhonePresenter instance, Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }
}
