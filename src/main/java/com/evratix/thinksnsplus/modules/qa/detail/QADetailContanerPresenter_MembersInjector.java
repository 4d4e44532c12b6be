/*
 * Completes a QADetailContanerPresenter after its constructor has run. The base presenter's
 * injector stores the Application and sets up listeners, the app-level injector sets the dynamic
 * repository, and the DAO and QA repository are written straight into the presenter's fields.
 * QADetailContanerPresenter_Factory runs this on each presenter it creates, and each of the four
 * providers is read once per call.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailContanerPresenter_MembersInjector
    implements MembersInjector<QADetailContanerPresenter> {
  /**
   * Source of the Application stored as the presenter's context, the first member set.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Supplies the DynamicDetailBeanGreenDaoImpl stored in mDynamicDetailBeanGreenDao. In the
   * component each get builds a new DAO from the Application.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  /**
   * Read once per injection; the component backs it with an uncached factory, so each presenter
   * gets its own repository.
   */
  private final Provider<QARepository> mQARepositoryProvider;

  public QADetailContanerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  public static MembersInjector<QADetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QADetailContanerPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mDynamicDetailBeanGreenDaoProvider,
        mQARepositoryProvider);
  }

  @Override
  public void injectMembers(QADetailContanerPresenter instance) {
    // Rejects null before any provider is read, so nothing is built when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectSetupListeners runs after the context is set but before the dynamic repository, DAO and QA
    // repository are assigned, so it cannot rely on them.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The DAO is set before the QA repository. Both are direct field writes, so these fields must
    // be visible from this package.
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDaoProvider.get();
    instance.mQARepository = mQARepositoryProvider.get();
  }
}
