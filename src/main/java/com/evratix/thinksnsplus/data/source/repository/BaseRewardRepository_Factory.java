/*
 * Supplies BaseRewardRepository to Dagger through constructor injection alone. Each get() asks
 * both providers for their dependencies and builds a new repository. There is no members-injector
 * step because the repository declares no @Inject fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseRewardRepository_Factory implements Factory<BaseRewardRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BaseRewardRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BaseRewardRepository get() {
    // The arguments must follow the constructor's order: service manager first, user info
    // repository second.
    return new BaseRewardRepository(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static Factory<BaseRewardRepository> create(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BaseRewardRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }
}
