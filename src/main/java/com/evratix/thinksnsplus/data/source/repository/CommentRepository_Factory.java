/*
 * Builds CommentRepository for Dagger by constructor injection only. Each get() fetches the
 * service manager from the provider and returns a new repository, with no field-injection step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public CommentRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public CommentRepository get() {
    return new CommentRepository(serviceManagerProvider.get());
  }

  public static Factory<CommentRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new CommentRepository_Factory(serviceManagerProvider);
  }
}
