/*
 * Dagger members injector that fills the two repository fields of AppApplication from their
 * providers. injectMembers checks the instance, then sets mSystemRepository before
 * mUserInfoRepository, calling each provider's get once per injection. The static inject methods
 * set one field each, for callers that inject the fields separately.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public AppApplication_MembersInjector(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AppApplication_MembersInjector(systemRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // A null instance throws NullPointerException with this message before any provider is asked
    // for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mSystemRepository = systemRepositoryProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectSystemRepository(
      AppApplication instance, Provider<SystemRepository> systemRepositoryProvider) {
    // Unlike injectMembers, this helper does no null check, so a null instance fails on the field
    // write.
    instance.mSystemRepository = systemRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(
      AppApplication instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
  }
}
