/*
 * Supplies SheetMusicRepository instances by taking a ServiceManager from its provider and passing
 * it to the constructor. No member injection follows, so each get call returns a new repository
 * configured only by that ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetMusicRepository_Factory implements Factory<SheetMusicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public SheetMusicRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SheetMusicRepository get() {
    return new SheetMusicRepository(serviceManagerProvider.get());
  }

  public static Factory<SheetMusicRepository> create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new SheetMusicRepository_Factory(serviceManagerProvider);
  }
}
