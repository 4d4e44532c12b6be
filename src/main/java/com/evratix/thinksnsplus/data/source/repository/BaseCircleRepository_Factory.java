/*
 * Builds BaseCircleRepository for Dagger. get() takes a ServiceManager from its provider,
 * constructs the repository, then passes it through the members injector, which returns that same
 * instance after injecting its fields. Every get() builds a new repository, because this factory
 * keeps no cached instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BaseCircleRepository_Factory implements Factory<BaseCircleRepository> {
  private final MembersInjector<BaseCircleRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseCircleRepository_Factory(MembersInjector<BaseCircleRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseCircleRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new BaseCircleRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseCircleRepository> create(MembersInjector<BaseCircleRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new BaseCircleRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
