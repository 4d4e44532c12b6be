/*
 * Dagger factory for InfoClient: every get call passes a Retrofit from the provider to the
 * module's provideInfoClient, and nothing is cached here.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.InfoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideInfoClientFactory implements Factory<InfoClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInfoClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoClient get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // being handed on, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideInfoClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInfoClientFactory(module, retrofitProvider);
  }
}
