/*
 * Creates a ShopRepository on each get call by passing the ServiceManager from its provider to the
 * constructor. No field injection step follows, so the constructor argument is the repository's
 * only injected input.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ShopRepository get() {
    return new ShopRepository(serviceManagerProvider.get());
  }

  public static Factory<ShopRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepository_Factory(serviceManagerProvider);
  }
}
