/*
 * Fills the fields of an already built RegisterPresenter from five providers. injectMembers sets
 * the base presenter context, runs the setup-listener hook, sets the base dynamic repository
 * through AppBasePresenter_MembersInjector, and then assigns the three register fields. Each
 * provider's get() is called once per injectMembers call, so whether presenters share a repository
 * depends on how each provider is scoped.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  /**
   * Gives the Application that BasePresenter_MembersInjector stores as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  private final Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider;

  public RegisterPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.mFeedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // A null instance fails here, before any provider is called or any field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners runs after mContext is set and before the repositories below are set. Moving it
    // changes which fields it can see.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // This field is set through AppBasePresenter_MembersInjector instead of being assigned
    // directly in this class.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // These are direct field writes, so mUserInfoRepository, mVertifyCodeRepository and
    // mFeedTypeGreenDao must not be private in RegisterPresenter.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
    instance.mFeedTypeGreenDao = mFeedTypeGreenDaoProvider.get();
  }

  /**
   * Has the same effect as calling the constructor. It takes the providers in the same order, and
   * that order must match the parameter types.
   */
  public static MembersInjector<RegisterPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    return new RegisterPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserInfoRepositoryProvider,
        mVertifyCodeRepositoryProvider,
        mFeedTypeGreenDaoProvider);
  }

  /**
   * Sets only this one field from a single provider get() call, overwriting any earlier value;
   * injectMembers does the same assignment inline.
   */
  public static void injectMFeedTypeGreenDao(RegisterPresenter instance,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDaoProvider.get();
  }

  public static void injectMUserInfoRepository(RegisterPresenter instance,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  /**
   * If the provider is not scoped, each call stores a new VertifyCodeRepository, replacing the one
   * injectMembers set.
   */
  public static void injectMVertifyCodeRepository(RegisterPresenter instance,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }
}
