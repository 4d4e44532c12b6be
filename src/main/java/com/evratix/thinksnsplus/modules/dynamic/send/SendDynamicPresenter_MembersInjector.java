/*
 * Fills the field-injected dependencies of a SendDynamicPresenter after construction.
 * injectMembers first runs the inherited steps from the two base presenter injectors (context,
 * listener setup, dynamic repository), then assigns the three fields declared on this presenter,
 * pulling a value from each provider at that moment. The static inject methods each set a single
 * field on their own.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SendDynamicPresenter_MembersInjector implements MembersInjector<SendDynamicPresenter> {
  /**
   * Supplies the Application handed to the base presenter as its context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> mTopicRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public SendDynamicPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mTopicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
    this.mSendDynamicDataBeanV2DaoProvider = mSendDynamicDataBeanV2DaoProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(SendDynamicPresenter instance) {
    // Fails with a NullPointerException on a null presenter before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider and acts on the instance alone, running after the context has been set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // get() is called per injection, so a scoped provider yields a shared object and an unscoped
    // one a new object for each presenter.
    instance.mTopicRepository = mTopicRepositoryProvider.get();
    instance.mSendDynamicDataBeanV2Dao = mSendDynamicDataBeanV2DaoProvider.get();
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  /**
   * Static factory that only stores the five providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<SendDynamicPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mTopicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new SendDynamicPresenter_MembersInjector(
          mContextProvider,
          mBaseDynamicRepositoryProvider,
          mTopicRepositoryProvider,
          mSendDynamicDataBeanV2DaoProvider,
          mIUploadRepositoryProvider);
  }

  /**
   * Sets just the upload repository field; like the two methods below it, it calls get() once on
   * the given provider and skips the base-class steps.
   */
  public static void injectMIUploadRepository(
      SendDynamicPresenter instance,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static void injectMSendDynamicDataBeanV2Dao(
      SendDynamicPresenter instance,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider) {
    instance.mSendDynamicDataBeanV2Dao = mSendDynamicDataBeanV2DaoProvider.get();
  }

  public static void injectMTopicRepository(
      SendDynamicPresenter instance,
      Provider<BaseCircleRepository> mTopicRepositoryProvider) {
    instance.mTopicRepository = mTopicRepositoryProvider.get();
  }
}
