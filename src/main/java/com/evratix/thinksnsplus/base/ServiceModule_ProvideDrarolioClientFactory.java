/*
 * Dagger factory for DrarolioClient: each get call takes a Retrofit from the provider and passes
 * it to the module's provideDrarolioClient, and this factory keeps no instance between calls.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideDrarolioClientFactory implements Factory<DrarolioClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDrarolioClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrarolioClient get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDrarolioClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrarolioClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDrarolioClientFactory(module, retrofitProvider);
  }
}
