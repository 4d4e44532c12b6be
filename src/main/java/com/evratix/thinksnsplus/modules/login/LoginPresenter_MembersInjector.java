/*
 * Fills the injectable fields of an already constructed LoginPresenter. The five providers
 * captured at construction supply an Application, a BaseDynamicRepository and three login
 * dependencies. injectMembers pulls one value from each provider on every call and writes them in
 * class-hierarchy order. The static inject methods set a single login field from a caller-supplied
 * provider.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<AccountBeanGreenDaoImpl> mAccountBeanGreenDaoProvider;

  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  private final Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider;

  /**
   * Only stores the providers and calls none of them. Values are resolved when injectMembers runs,
   * so the injector can exist before its dependencies are ready.
   */
  public LoginPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> mAccountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mAccountBeanGreenDaoProvider = mAccountBeanGreenDaoProvider;
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.mFeedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null presenter is rejected up front, so the failure names its cause instead of surfacing
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: base presenter fields first, then the app base
    // repository, then the fields declared for login. injectSetupListeners is called after mContext
    // is set but before the three fields below are assigned. Anything it triggers sees those
    // fields as not yet set by this injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each provider's get is called here without caching. Whether the object is fresh or shared
    // depends on how that provider is scoped.
    instance.mAccountBeanGreenDao = mAccountBeanGreenDaoProvider.get();
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
    instance.mFeedTypeGreenDao = mFeedTypeGreenDaoProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> mAccountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    return new LoginPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mAccountBeanGreenDaoProvider,
        mVertifyCodeRepositoryProvider,
        mFeedTypeGreenDaoProvider);
  }

  /**
   * Performs the same assignment as injectMembers, but for one field and with a provider the
   * caller passes in. It does no null check on the instance.
   */
  public static void injectMAccountBeanGreenDao(
      LoginPresenter instance, Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider) {
    instance.mAccountBeanGreenDao = accountBeanGreenDaoProvider.get();
  }

  /**
   * Sets only mVertifyCodeRepository. No other field is touched, and no listeners are set up.
   */
  public static void injectMVertifyCodeRepository(
      LoginPresenter instance, Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = vertifyCodeRepositoryProvider.get();
  }

  /**
   * Sets only mFeedTypeGreenDao, using whatever provider the caller passes.
   */
  public static void injectMFeedTypeGreenDao(
      LoginPresenter instance, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
    instance.mFeedTypeGreenDao = feedTypeGreenDaoProvider.get();
  }
}
