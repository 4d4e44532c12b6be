/*
 * A Dagger factory whose get returns the header-adding Interceptor from the module's
 * provideIntercept, with a NullPointerException in place of a null result.
 */
package com.evratix.common.dagger.module;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideInterceptFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideIntercept(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(HttpClientModule module) {
    return new HttpClientModule_ProvideInterceptFactory(module);
  }
}
