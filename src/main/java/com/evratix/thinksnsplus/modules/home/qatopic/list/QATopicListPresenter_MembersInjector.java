/*
 * Fills a presenter's injected members: the application context, the base presenter's listener
 * setup, the dynamic repository and the topic-list cache DAO. Each value is taken from its
 * provider at injection time, so the provider's scope decides whether instances are shared between
 * presenters.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QATopicListPresenter_MembersInjector
    implements MembersInjector<QATopicListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider;

  public QATopicListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQATopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider) {
    return new QATopicListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mQATopicListBeanGreenDaoProvider);}

  @Override
  public void injectMembers(QATopicListPresenter instance) {
    // A null presenter throws a NullPointerException with this message before any member is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class members are set first, from BasePresenter to AppBasePresenter, before the
    // presenter's own DAO field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the DAO field, without the null check or the base-class injection that injectMembers
   * performs.
   */
  public static void injectMQATopicListBeanGreenDao(QATopicListPresenter instance,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider) {
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDaoProvider.get();}
}
