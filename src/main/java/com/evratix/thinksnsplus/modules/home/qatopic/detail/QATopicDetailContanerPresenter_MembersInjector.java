/*
 * Completes a QATopicDetailContanerPresenter after its constructor has run by filling its injected
 * fields from four providers. Base-class members go first through the shared injectors: the
 * context, then listener setup, then the dynamic repository. The two DAOs declared on the
 * presenter follow, each taken from its provider at injection time.
 * QATopicDetailContanerPresenter_Factory calls it once for every presenter it builds.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the base presenter's members first, then the two DAOs of this presenter.
 */
public final class QATopicDetailContanerPresenter_MembersInjector
    implements MembersInjector<QATopicDetailContanerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQATopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_MembersInjector(mContextProvider,
        mBaseDynamicRepositoryProvider, mQATopicListBeanGreenDaoProvider, mDynamicDetailBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContanerPresenter instance) {
    // A null presenter fails at once with this message, before any provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Listener setup takes no provider; it runs after the context is set and before any other
    // field is filled.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Direct field writes work because both fields are package-private and this injector is in the
    // same package.
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDaoProvider.get();
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDaoProvider.get();
  }
}
