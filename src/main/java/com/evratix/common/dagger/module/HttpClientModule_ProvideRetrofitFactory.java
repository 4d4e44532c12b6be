/*
 * A Dagger factory for Retrofit. get resolves the OkHttpClient, base URL and Gson from their three
 * providers, passes them to the module's provideRetrofit, and throws a NullPointerException if
 * that returns null. Because the providers are read inside get, the client is built and the URL
 * parsed only when get runs.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideRetrofitFactory(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is built before the URL is parsed.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), baseUrlProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }
}
