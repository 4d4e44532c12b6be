/*
 * A Dagger factory whose get calls the module's proGsonBuilder, which builds a new Gson each time,
 * and turns a null result into a NullPointerException.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProGsonBuilderFactory implements Factory<Gson> {
  private final HttpClientModule module;

  public HttpClientModule_ProGsonBuilderFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.proGsonBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(HttpClientModule module) {
    return new HttpClientModule_ProGsonBuilderFactory(module);
  }
}
