/*
 * Dagger factory for ActivitiesClient: each get call takes a Retrofit from the provider and passes
 * it to the module's provideActivitiesClient, and nothing is cached here.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideActivitiesClientFactory implements Factory<ActivitiesClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideActivitiesClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesClient get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // being handed on, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideActivitiesClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivitiesClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideActivitiesClientFactory(module, retrofitProvider);
  }
}
