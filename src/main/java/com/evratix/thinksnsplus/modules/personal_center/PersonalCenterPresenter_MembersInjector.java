/*
 * Fills a PersonalCenterPresenter's fields from seven providers once the presenter exists.
 * injectMembers first delegates the context, listener setup and dynamic repository to the two
 * base-class injectors. It then assigns the upload, topic, share DAO, comment, circle and
 * share-policy fields directly. One BaseCircleRepository provider feeds both the topic and the
 * circle field, and the static methods set single fields for callers that need only part of this.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterPresenter_MembersInjector implements MembersInjector<PersonalCenterPresenter> {
  /**
   * Supplies the Application for the base presenter's mContext.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  /**
   * Read twice per injection: once for mBaseTopicRepository and once for mBaseCircleRepository.
   */
  private final Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  private final Provider<SharePolicy> mSharePolicyProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PersonalCenterPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    this.mBaseCircleRepositoryAndMBaseTopicRepositoryProvider = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider;
    this.mSendDynamicDataBeanV2GreenDaoProvider = mSendDynamicDataBeanV2GreenDaoProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    // A null presenter is rejected before any provider runs, so no repositories are requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's fields. mContext is assigned before
    // injectSetupListeners runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The dynamic repository is a base-class field too, so it goes through the AppBasePresenter
    // injector instead of a direct write.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The remaining fields are written directly, and each line calls get on its provider once per
    // injection.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    // The same provider is called again at the circle line below, so the two fields hold one
    // object only if that provider returns the same one on both calls.
    instance.mBaseTopicRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
    instance.mCommentRepository = mCommentRepositoryProvider.get();
    instance.mBaseCircleRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
    instance.mSharePolicy = mSharePolicyProvider.get();
  }

  /**
   * Parameter order matches the constructor. Every provider type differs, so a misplaced argument
   * fails to compile.
   */
  public static MembersInjector<PersonalCenterPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
    return new PersonalCenterPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider, mBaseCircleRepositoryAndMBaseTopicRepositoryProvider, mSendDynamicDataBeanV2GreenDaoProvider, mCommentRepositoryProvider, mSharePolicyProvider);
  }

  /**
   * Each static setter calls get once and writes one field, leaving the presenter's other fields
   * untouched.
   */
  public static void injectMBaseCircleRepository(PersonalCenterPresenter instance, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider) {
    instance.mBaseCircleRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
  }

  public static void injectMIUploadRepository(PersonalCenterPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static void injectMSendDynamicDataBeanV2GreenDao(PersonalCenterPresenter instance, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
  }

  /**
   * Uses the same provider type as injectMBaseCircleRepository; calling both sets the two fields
   * from two separate get calls.
   */
  public static void injectMBaseTopicRepository(PersonalCenterPresenter instance, Provider<BaseCircleRepository> mBaseCircleRepositoryAndMBaseTopicRepositoryProvider) {
    instance.mBaseTopicRepository = mBaseCircleRepositoryAndMBaseTopicRepositoryProvider.get();
  }

  public static void injectMCommentRepository(PersonalCenterPresenter instance, Provider<CommentRepository> mCommentRepositoryProvider) {
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }
}
