/*
 * Dagger factory for QAClient: every get call passes a Retrofit taken from the provider to the
 * module's provideQAClient, and nothing is cached here.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideQAClientFactory implements Factory<QAClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideQAClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QAClient get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // being handed on, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideQAClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QAClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideQAClientFactory(module, retrofitProvider);
  }
}
