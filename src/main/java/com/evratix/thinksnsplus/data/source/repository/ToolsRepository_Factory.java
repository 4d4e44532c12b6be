/*
 * Supplies ToolsRepository instances for injection: each get call pulls a ServiceManager from its
 * provider and builds a new repository, with no members injection step and no reuse of earlier
 * instances.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsRepository_Factory implements Factory<ToolsRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ToolsRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ToolsRepository get() {
    return new ToolsRepository(serviceManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same provider.
   */
  public static Factory<ToolsRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new ToolsRepository_Factory(serviceManagerProvider);
  }
}
