/*
 * Fills fields on an already built UserInfoRepository. mAuthRepository is always set;
 * mServiceManager is set only when a ServiceManager provider was given. The two-argument create
 * sets both fields. The one-argument create stores a null ServiceManager provider, so
 * injectMembers skips that field. The static inject helpers each set one field and do not check
 * the instance for null.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> authRepositoryProvider, Provider<ServiceManager> serviceManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> authRepositoryProvider, Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_MembersInjector(authRepositoryProvider, serviceManagerProvider);
  }

  /**
   * 只注入 AuthRepository：ServiceManager 已经由构造方法给出
   */
  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_MembersInjector(authRepositoryProvider, null);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthRepository = authRepositoryProvider.get();
    // The provider is null only when this injector was built through the one-argument create, and
    // then mServiceManager is left as it was.
    if (serviceManagerProvider != null) {
      instance.mServiceManager = serviceManagerProvider.get();
    }
  }

  public static void injectAuthRepository(UserInfoRepository instance, Provider<AuthRepository> authRepositoryProvider) {
    instance.mAuthRepository = authRepositoryProvider.get();
  }

  public static void injectServiceManager(UserInfoRepository instance, Provider<ServiceManager> serviceManagerProvider) {
    instance.mServiceManager = serviceManagerProvider.get();
  }
}
