/*
 * Creates ActivitiesRepository instances for injection, taking one ServiceManager from its
 * provider on each get call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ActivitiesRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on each call, so no repository instance is reused by this factory.
   */
  @Override
  public ActivitiesRepository get() {
    return new ActivitiesRepository(serviceManagerProvider.get());
  }

  public static Factory<ActivitiesRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ActivitiesRepository_Factory(serviceManagerProvider);
  }
}
