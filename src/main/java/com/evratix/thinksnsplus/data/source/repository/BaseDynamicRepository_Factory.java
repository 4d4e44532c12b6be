/*
 * Builds BaseDynamicRepository for Dagger by taking a ServiceManager from its provider and calling
 * the constructor. Unlike the circle and auth factories there is no members-injection step, and
 * each get() returns a new instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseDynamicRepository_Factory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    return new BaseDynamicRepository(serviceManagerProvider.get());
  }

  public static Factory<BaseDynamicRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new BaseDynamicRepository_Factory(serviceManagerProvider);
  }
}
