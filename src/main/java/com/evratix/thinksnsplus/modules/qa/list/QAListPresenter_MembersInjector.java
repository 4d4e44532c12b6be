/*
 * Fills the field-injected dependencies of a QAListPresenter after construction: the application
 * context and a setup call from BasePresenter, the BaseDynamicRepository from AppBasePresenter,
 * and its own mQARepository. The three providers are stored at creation and queried on every
 * injection, in a fixed order from base class to subclass.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListPresenter_MembersInjector implements MembersInjector<QAListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QARepository> mQARepositoryProvider;

  public QAListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  @Override
  public void injectMembers(QAListPresenter instance) {
    // A null presenter fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext((instance), mContextProvider);
    // Runs after mContext has been set and before either repository is, so anything it triggers
    // sees the context but not the repositories.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        (instance), mBaseDynamicRepositoryProvider);
    instance.mQARepository = mQARepositoryProvider.get();
  }

  public static MembersInjector<QAListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QAListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mQARepositoryProvider);
  }
}
