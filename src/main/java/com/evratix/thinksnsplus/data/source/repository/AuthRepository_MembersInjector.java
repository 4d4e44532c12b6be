/*
 * Fills the injectable fields of an already constructed AuthRepository: the application context
 * and thirteen GreenDaoImpl objects. injectMembers pulls one value from each of the fourteen
 * providers, in field declaration order, and writes it straight into the package-visible fields of
 * the instance. Each static inject method does the same for a single field. The factory calls
 * injectMembers right after the AuthRepository constructor, so these fields are only set once that
 * constructor has returned.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers only. No value is fetched until injectMembers or a static inject method runs, so
 * creating this object does not build any DAO.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<Application> applicationProvider;
  /**
   * Each DAO provider maps to exactly one AuthRepository field with the same base name, for
   * example userTagBeanGreenDaoImplProvider to mUserTagBeanGreenDao.
   */
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;
  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;
  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;
  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;
  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;
  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;
  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;
  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;
  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;
  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;
  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  /**
   * Arguments are stored as given, with no null checks. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public AuthRepository_MembersInjector(Provider<Application> applicationProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider, Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider, Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider, Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider, Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider, Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider, Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider, Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider, Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider, Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoBeanGreenDaoImplProvider = userInfoBeanGreenDaoImplProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
    this.topDynamicBeanGreenDaoImplProvider = topDynamicBeanGreenDaoImplProvider;
    this.dynamicToolBeanGreenDaoImplProvider = dynamicToolBeanGreenDaoImplProvider;
    this.dynamicCommentBeanGreenDaoImplProvider = dynamicCommentBeanGreenDaoImplProvider;
    this.hotExcluedIdGreenDaoImplProvider = hotExcluedIdGreenDaoImplProvider;
    this.feedTypeGreenDaoImplProvider = feedTypeGreenDaoImplProvider;
    this.digedBeanGreenDaoImplProvider = digedBeanGreenDaoImplProvider;
    this.commentedBeanGreenDaoImplProvider = commentedBeanGreenDaoImplProvider;
    this.systemConversationBeanGreenDaoImplProvider = systemConversationBeanGreenDaoImplProvider;
    this.rechargeSuccessBeanGreenDaoImplProvider = rechargeSuccessBeanGreenDaoImplProvider;
    this.circleListBeanGreenDaoImplProvider = circleListBeanGreenDaoImplProvider;
    this.userTagBeanGreenDaoImplProvider = userTagBeanGreenDaoImplProvider;
  }

  /**
   * Passes all fourteen providers to the constructor in the same order. Each has a distinct
   * generic type, so a misordered call does not compile.
   */
  public static MembersInjector<AuthRepository> create(Provider<Application> applicationProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider, Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider, Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider, Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider, Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider, Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider, Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider, Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider, Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider, Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider, Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    return new AuthRepository_MembersInjector(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    // Rejects a null target up front with a clear message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another. If a provider's get() throws, the fields after it keep
    // whatever they held before, leaving the repository partly filled.
    instance.mContext = applicationProvider.get();
    // Each DAO field's declared type must be assignable from the matching Impl class, or this
    // assignment stops compiling.
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
    instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDaoImplProvider.get();
    instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDaoImplProvider.get();
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDaoImplProvider.get();
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDaoImplProvider.get();
    instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDaoImplProvider.get();
    instance.mFeedTypeGreenDao = feedTypeGreenDaoImplProvider.get();
    instance.mDigedBeanGreenDao = digedBeanGreenDaoImplProvider.get();
    instance.mCommentedBeanGreenDao = commentedBeanGreenDaoImplProvider.get();
    instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDaoImplProvider.get();
    instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDaoImplProvider.get();
    instance.mCircleListBeanGreenDao = circleListBeanGreenDaoImplProvider.get();
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoImplProvider.get();
  }

  /**
   * The static single-field injectors skip the null check of injectMembers, so a null instance
   * throws a NullPointerException at the field write instead. They refill one field without
   * touching the others.
   */
  public static void injectContext(AuthRepository instance, Provider<Application> applicationProvider) {
    instance.mContext = applicationProvider.get();
  }

  public static void injectUserInfoBeanGreenDao(AuthRepository instance, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider) {
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
  }

  public static void injectDynamicDetailBeanGreenDao(AuthRepository instance, Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDaoImplProvider.get();
  }

  public static void injectTopDynamicBeanGreenDao(AuthRepository instance, Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider) {
    instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDaoImplProvider.get();
  }

  public static void injectDynamicToolBeanGreenDao(AuthRepository instance, Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider) {
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDaoImplProvider.get();
  }

  public static void injectDynamicCommentBeanGreenDao(AuthRepository instance, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider) {
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDaoImplProvider.get();
  }

  /**
   * The HotExclued spelling is shared by the provider, the DAO class and the AuthRepository field.
   * Renaming one side alone breaks this assignment.
   */
  public static void injectHotExcluedIdGreenDao(AuthRepository instance, Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider) {
    instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDaoImplProvider.get();
  }

  public static void injectFeedTypeGreenDao(AuthRepository instance, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider) {
    instance.mFeedTypeGreenDao = feedTypeGreenDaoImplProvider.get();
  }

  public static void injectDigedBeanGreenDao(AuthRepository instance, Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider) {
    instance.mDigedBeanGreenDao = digedBeanGreenDaoImplProvider.get();
  }

  public static void injectCommentedBeanGreenDao(AuthRepository instance, Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider) {
    instance.mCommentedBeanGreenDao = commentedBeanGreenDaoImplProvider.get();
  }

  public static void injectSystemConversationBeanGreenDao(AuthRepository instance, Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider) {
    instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDaoImplProvider.get();
  }

  public static void injectRechargeSuccessBeanGreenDao(AuthRepository instance, Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider) {
    instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDaoImplProvider.get();
  }

  public static void injectCircleListBeanGreenDao(AuthRepository instance, Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider) {
    instance.mCircleListBeanGreenDao = circleListBeanGreenDaoImplProvider.get();
  }

  /**
   * Last of the thirteen DAO injectors. Together with injectContext, these static methods cover
   * the same fourteen fields that injectMembers sets, one field each.
   */
  public static void injectUserTagBeanGreenDao(AuthRepository instance, Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider) {
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoImplProvider.get();
  }
}
