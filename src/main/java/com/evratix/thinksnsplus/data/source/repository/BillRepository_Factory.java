/*
 * Creates BillRepository for Dagger by constructor injection only, taking the service manager from
 * its provider on every get(), so each call yields a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillRepository_Factory implements Factory<BillRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BillRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BillRepository get() {
    // No members injector is involved because BillRepository has no @Inject fields.
    return new BillRepository(serviceManagerProvider.get());
  }

  public static Factory<BillRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new BillRepository_Factory(serviceManagerProvider);
  }
}
