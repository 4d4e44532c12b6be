/*
 * Builds DrarolioRepository for Dagger through its one-argument constructor. Each get() fetches
 * the service manager from the provider and returns a new repository, with no field-injection
 * step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrarolioRepository_Factory implements Factory<DrarolioRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public DrarolioRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public DrarolioRepository get() {
    return new DrarolioRepository(serviceManagerProvider.get());
  }

  public static Factory<DrarolioRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new DrarolioRepository_Factory(serviceManagerProvider);
  }
}
