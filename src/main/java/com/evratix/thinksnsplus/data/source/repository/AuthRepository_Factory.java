/*
 * Builds AuthRepository instances for Dagger. get() takes a ServiceManager from its provider and
 * passes it to the AuthRepository constructor, then hands the new object to the members injector
 * so its injected fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final MembersInjector<AuthRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public AuthRepository_Factory(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public AuthRepository get() {
    // Field injection runs only after the constructor has returned, so the AuthRepository
    // constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(membersInjector, new AuthRepository(serviceManagerProvider.get()));
  }

  public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new AuthRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
