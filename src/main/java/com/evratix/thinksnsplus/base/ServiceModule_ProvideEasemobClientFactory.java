/*
 * Dagger factory for EasemobClient: each get call takes a Retrofit from the provider and passes it
 * to the module's provideEasemobClient, and nothing is cached here.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideEasemobClientFactory implements Factory<EasemobClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEasemobClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EasemobClient get() {
    // If the module method returns null, a NullPointerException with this message is thrown,
    // because that method is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideEasemobClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EasemobClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEasemobClientFactory(module, retrofitProvider);
  }
}
