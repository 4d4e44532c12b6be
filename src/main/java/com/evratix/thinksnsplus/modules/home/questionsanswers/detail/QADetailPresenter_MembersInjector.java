/*
 * Fills the field dependencies of an already constructed QADetailPresenter. It holds providers for
 * the Application context and the BaseDynamicRepository and hands them to the injectors of
 * BasePresenter and AppBasePresenter. It does not resolve the values itself.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailPresenter_MembersInjector implements MembersInjector<QADetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public QADetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(QADetailPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider or base-class
    // injector is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is fixed: the context and injectSetupListeners come from the base presenter injector first,
    // then AppBasePresenter's repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider and acts only on the instance itself, between the
    // context step and the repository step.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<QADetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new QADetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
