/*
 * Builds SystemRepository instances for dependency injection. get pulls a ServiceManager and an
 * Application from their providers and passes them to the constructor. It then hands the new
 * object to the members injector, so its field dependencies are set before it is returned. The
 * providers and injector are fixed at construction, and each get call builds a fresh repository
 * rather than reusing one.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final MembersInjector<SystemRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<Application> applicationProvider;

  public SystemRepository_Factory(
      MembersInjector<SystemRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemRepository get() {
    // Field injection runs only after the constructor returns, so the injected DAO fields are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector,
        new SystemRepository(serviceManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<SystemRepository> create(
      MembersInjector<SystemRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    return new SystemRepository_Factory(membersInjector, serviceManagerProvider, applicationProvider);
  }
}
