/*
 * Builds UserInfoRepository instances for Dagger. Each get() takes a ServiceManager from the
 * provider and passes it to the constructor. It then runs the members injector over the new object
 * and returns that object. create is a static shortcut to the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Construction comes before member injection, so fields filled by the injector are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
