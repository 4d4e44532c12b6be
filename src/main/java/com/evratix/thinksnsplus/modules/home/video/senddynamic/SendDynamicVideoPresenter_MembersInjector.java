/*
 * Fills the injected fields of a SendDynamicVideoPresenter from four providers, covering both the
 * base presenter classes and this presenter's own fields. injectMembers sets the context and
 * listener setup through BasePresenter_MembersInjector and the dynamic repository through
 * AppBasePresenter_MembersInjector. It then assigns mTopicRepository and mSendDynamicDataBeanV2Dao
 * directly; the static inject methods set one field each.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicVideoPresenter_MembersInjector implements MembersInjector<SendDynamicVideoPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> mTopicRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider;

  public SendDynamicVideoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mTopicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
    this.mSendDynamicDataBeanV2DaoProvider = mSendDynamicDataBeanV2DaoProvider;
  }

  @Override
  public void injectMembers(SendDynamicVideoPresenter instance) {
    // A null presenter is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before this class's own fields, so injectSetupListeners runs
    // while mTopicRepository and mSendDynamicDataBeanV2Dao are still unset.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() on the providers again, so whether instances are shared depends
    // on the scope behind each provider.
    instance.mTopicRepository = mTopicRepositoryProvider.get();
    instance.mSendDynamicDataBeanV2Dao = mSendDynamicDataBeanV2DaoProvider.get();
  }

  public static MembersInjector<SendDynamicVideoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mTopicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider) {
    return new SendDynamicVideoPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mTopicRepositoryProvider,
        mSendDynamicDataBeanV2DaoProvider);
  }

  /**
   * Sets only mSendDynamicDataBeanV2Dao, with no null check on the instance.
   */
  public static void injectMSendDynamicDataBeanV2Dao(
      SendDynamicVideoPresenter instance,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider) {
    instance.mSendDynamicDataBeanV2Dao = mSendDynamicDataBeanV2DaoProvider.get();
  }

  /**
   * Sets only mTopicRepository, with no null check on the instance.
   */
  public static void injectMTopicRepository(
      SendDynamicVideoPresenter instance, Provider<BaseCircleRepository> mTopicRepositoryProvider) {
    instance.mTopicRepository = mTopicRepositoryProvider.get();
  }
}
