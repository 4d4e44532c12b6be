/*
 * Dagger factory for CircleClient: every get call passes a Retrofit from the provider to the
 * module's provideCircleClient, and this class keeps no instance of its own.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCircleClientFactory implements Factory<CircleClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCircleClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleClient get() {
    // If the module method returns null, a NullPointerException with this message is thrown,
    // because the method is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideCircleClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCircleClientFactory(module, retrofitProvider);
  }
}
