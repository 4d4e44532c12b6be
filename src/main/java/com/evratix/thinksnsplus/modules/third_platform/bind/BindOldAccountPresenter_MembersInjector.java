/*
 * Fills the injectable fields of a BindOldAccountPresenter from six providers. injectMembers runs
 * the BasePresenter steps first (context, then the setup-listeners hook), then the
 * AppBasePresenter repository, and only then the four fields of this presenter, so base-class
 * members are in place before subclass ones. The static inject* helpers each set a single field,
 * so other code can inject one member without building the whole injector.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOldAccountPresenter_MembersInjector
    implements MembersInjector<BindOldAccountPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  private final Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider;

  public BindOldAccountPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mWalletBeanGreenDaoProvider = mWalletBeanGreenDaoProvider;
  }

  @Override
  public void injectMembers(BindOldAccountPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // This step takes no provider. It runs after mContext is assigned and before any repository or
    // DAO field, so reordering these calls changes which state is present when it runs.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // get() is called on every injection. Whether it returns a shared object depends on the
    // provider: in DaggerBindOldAccountComponent these providers are not wrapped in DoubleCheck.
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    instance.mAuthRepository = mAuthRepositoryProvider.get();
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDaoProvider.get();
    instance.mWalletBeanGreenDao = mWalletBeanGreenDaoProvider.get();
  }

  public static MembersInjector<BindOldAccountPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider) {
    return new BindOldAccountPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserInfoRepositoryProvider,
        mAuthRepositoryProvider,
        mUserInfoBeanGreenDaoProvider,
        mWalletBeanGreenDaoProvider);
  }

  /**
   * Unlike injectMembers, this has no null check. For a null instance, Java still evaluates
   * mAuthRepositoryProvider.get() before the field write throws NullPointerException. The three
   * helpers below behave the same way.
   */
  public static void injectMAuthRepository(
      BindOldAccountPresenter instance, Provider<AuthRepository> mAuthRepositoryProvider) {
    instance.mAuthRepository = mAuthRepositoryProvider.get();
  }

  public static void injectMUserInfoBeanGreenDao(
      BindOldAccountPresenter instance,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDaoProvider.get();
  }

  public static void injectMUserInfoRepository(
      BindOldAccountPresenter instance,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  public static void injectMWalletBeanGreenDao(
      BindOldAccountPresenter instance,
      Provider<WalletBeanGreenDaoImpl> mWalletBeanGreenDaoProvider) {
    instance.mWalletBeanGreenDao = mWalletBeanGreenDaoProvider.get();
  }
}
