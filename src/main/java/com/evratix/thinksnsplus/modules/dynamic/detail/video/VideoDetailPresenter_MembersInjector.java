/*
 * Fills a VideoDetailPresenter's injectable fields from ten providers. injectMembers first runs
 * three base presenter steps: the context, listener setup and the dynamic repository. It then
 * assigns the presenter's own eight fields in a fixed order. Each static inject method sets one
 * field from one provider, for callers that inject a single member. Whether a provider returns a
 * new or a shared object on each call depends on how its binding is scoped, not on this class.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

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

public final class VideoDetailPresenter_MembersInjector
    implements MembersInjector<VideoDetailPresenter> {

  /**
   * Passed to the base presenter's context injector rather than assigned by this class.
   */
  private final Provider<Application> mContextProvider;
  /**
   * Consumed by the AppBasePresenter injector, not by a field assignment here.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Supplies a BaseCircleRepository, which is stored in mBaseTopicRepository.
   */
  private final Provider<BaseCircleRepository> mBaseTopicRepositoryProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider;

  /**
   * Supplies a DynamicDetailBeanGreenDaoImpl, which is stored in mDynamicDetailBeanV2GreenDao.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;

  private final Provider<BaseRewardRepository> mRewardRepositoryProvider;

  private final Provider<SharePolicy> mSharePolicyProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  /**
   * The constructor only stores the providers. None is called until injectMembers, so a null
   * provider surfaces there as a NullPointerException, not here.
   */
  public VideoDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseTopicRepositoryProvider = mBaseTopicRepositoryProvider;
    this.mDynamicToolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;
    this.mFollowFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
    this.mDynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
    this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
    this.mRewardRepositoryProvider = mRewardRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
  }

  /**
   * Static entry point that returns a fresh injector over the given providers. It adds no checks
   * of its own.
   */
  public static MembersInjector<VideoDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    return new VideoDetailPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBaseTopicRepositoryProvider,
        mDynamicToolBeanGreenDaoProvider,
        mFollowFansBeanGreenDaoProvider,
        mDynamicCommentBeanGreenDaoProvider,
        mDynamicDetailBeanV2GreenDaoProvider,
        mRewardRepositoryProvider,
        mSharePolicyProvider,
        mCommentRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailPresenter instance) {
    // A null instance is rejected before any provider is called, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base steps run first, superclass before subclass: BasePresenter's context and listener
    // setup, then AppBasePresenter's dynamic repository. The presenter's own fields below are
    // assigned only after all three have run.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider and acts on the instance itself. It runs after mContext has been set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each provider's get() is called once per injectMembers call, in this order. If one throws,
    // every field after it stays unset.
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
   * Sets only mBaseTopicRepository. Like the other static helpers, it repeats one assignment from
   * injectMembers and calls its provider once.
   */
  public static void injectMBaseTopicRepository(
      VideoDetailPresenter instance,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider) {
    instance.mBaseTopicRepository = mBaseTopicRepositoryProvider.get();
  }

  /**
   * Sets only mCommentRepository, which injectMembers assigns last.
   */
  public static void injectMCommentRepository(
      VideoDetailPresenter instance, Provider<CommentRepository> mCommentRepositoryProvider) {
    instance.mCommentRepository = mCommentRepositoryProvider.get();
  }

  /**
   * Sets only mDynamicCommentBeanGreenDao from its provider.
   */
  public static void injectMDynamicCommentBeanGreenDao(
      VideoDetailPresenter instance,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDaoProvider.get();
  }

  /**
   * Stores a DynamicDetailBeanGreenDaoImpl in mDynamicDetailBeanV2GreenDao, as injectMembers does.
   */
  public static void injectMDynamicDetailBeanV2GreenDao(
      VideoDetailPresenter instance,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
  }

  /**
   * Sets only mDynamicToolBeanGreenDao from its provider.
   */
  public static void injectMDynamicToolBeanGreenDao(
      VideoDetailPresenter instance,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider) {
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDaoProvider.get();
  }

  /**
   * Sets only mFollowFansBeanGreenDao from its provider.
   */
  public static void injectMFollowFansBeanGreenDao(
      VideoDetailPresenter instance,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider) {
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
  }

  /**
   * None of the single-field helpers checks instance. Java evaluates the right side before the
   * null check on the assignment, so the provider is called and then a NullPointerException is
   * thrown.
   */
  public static void injectMRewardRepository(
      VideoDetailPresenter instance, Provider<BaseRewardRepository> mRewardRepositoryProvider) {
    instance.mRewardRepository = mRewardRepositoryProvider.get();
  }
}
