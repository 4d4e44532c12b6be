/*
 * Fills a DynamicDetailPresenter's injected fields from ten providers. injectMembers first sets
 * the base presenter's context, then runs the base setup-listener step, then the app-level dynamic
 * repository, and only then assigns this class's own eight fields, each from one get call on its
 * provider. The static inject methods set single fields the same way from a provider passed in;
 * there is none for mSharePolicy, which only injectMembers sets. DynamicDetailPresenter_Factory
 * applies a MembersInjector for the presenter right after constructing it.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailPresenter_MembersInjector implements
    MembersInjector<DynamicDetailPresenter> {
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  /**
   * Holds a BaseCircleRepository provider; the constructor's mCircleRepositoryProvider argument is
   * stored here and feeds the presenter's mBaseTopicRepository field.
   */
  private final Provider<BaseCircleRepository> mBaseTopicRepositoryProvider;
  private final Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider;
  private final Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider;
  private final Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider;
  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;
  private final Provider<BaseRewardRepository> mRewardRepositoryProvider;
  private final Provider<SharePolicy> mSharePolicyProvider;
  private final Provider<CommentRepository> mCommentRepositoryProvider;
  /**
   * Declared last but passed first; callers must match the parameter order of the constructor and
   * create, not the order of these fields.
   */
  private final Provider<Application> mContextProvider;

  /**
   * The providers are stored without checks; a null provider only fails later, when injectMembers
   * uses it.
   */
  public DynamicDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mBaseTopicRepositoryProvider = mCircleRepositoryProvider;
    this.mDynamicToolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;
    this.mFollowFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
    this.mDynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
    this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
    this.mRewardRepositoryProvider = mRewardRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
  }

  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    // A null instance is rejected before any provider is used, so no dependency is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectSetupListeners runs, so anything that call reaches can already read
    // it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider, unlike the other base class calls.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Base-class fields are filled first, from the base presenter down to the app-level presenter,
    // and this class's own fields follow.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Whether get returns a new object or a shared one is decided by each provider's binding;
    // these lines keep whatever comes back.
    instance.mBaseTopicRepository = mBaseTopicRepositoryProvider.get();
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDaoProvider.get();
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDaoProvider.get();
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
    instance.mRewardRepository = mRewardRepositoryProvider.get();
    instance.mSharePolicy = mSharePolicyProvider.get();
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }

  /**
   * Forwards its ten providers unchanged to the constructor, in the same order with the context
   * provider first.
   */
  public static MembersInjector<DynamicDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    return new DynamicDetailPresenter_MembersInjector(
        mContextProvider,
        baseDynamicRepositoryProvider,
        mCircleRepositoryProvider,
        mDynamicToolBeanGreenDaoProvider,
        mFollowFansBeanGreenDaoProvider,
        mDynamicCommentBeanGreenDaoProvider,
        mDynamicDetailBeanV2GreenDaoProvider,
        mRewardRepositoryProvider,
        mSharePolicyProvider,
        mCommentRepositoryProvider);
  }

  /**
   * Unlike injectMembers, these setters take their provider as an argument, so a single field can
   * be filled without building the whole injector.
   */
  public static void injectMBaseTopicRepository(DynamicDetailPresenter instance,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider) {
    instance.mBaseTopicRepository = mBaseTopicRepositoryProvider.get();
  }

  public static void injectMDynamicToolBeanGreenDao(DynamicDetailPresenter instance,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider) {
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDaoProvider.get();
  }

  public static void injectMFollowFansBeanGreenDao(DynamicDetailPresenter instance,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider) {
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
  }

  public static void injectMDynamicCommentBeanGreenDao(DynamicDetailPresenter instance,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDaoProvider.get();
  }

  public static void injectMDynamicDetailBeanV2GreenDao(DynamicDetailPresenter instance,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
  }

  public static void injectMRewardRepository(DynamicDetailPresenter instance,
      Provider<BaseRewardRepository> mRewardRepositoryProvider) {
    instance.mRewardRepository = mRewardRepositoryProvider.get();
  }

  public static void injectMCommentRepository(DynamicDetailPresenter instance,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }
}
