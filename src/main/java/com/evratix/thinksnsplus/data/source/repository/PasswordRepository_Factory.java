/*
 * Creates PasswordRepository objects. Each get call asks the ServiceManager provider for a value,
 * passes it to the constructor, runs the stored MembersInjector on the new object and returns it.
 * Because injection happens after construction, the constructor sees only the ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  private final MembersInjector<PasswordRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public PasswordRepository_Factory(MembersInjector<PasswordRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PasswordRepository get() {
    // MembersInjectors.injectMembers returns the instance it was given. That lets construction and
    // field injection be written as one expression.
    return MembersInjectors.injectMembers(membersInjector, new PasswordRepository(serviceManagerProvider.get()));
  }

  public static Factory<PasswordRepository> create(
      MembersInjector<PasswordRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new PasswordRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
