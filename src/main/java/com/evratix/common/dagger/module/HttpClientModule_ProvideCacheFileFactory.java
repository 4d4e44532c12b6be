/*
 * A Dagger factory for the cache directory. get takes the Application from applicationProvider,
 * asks the module's provideCacheFile for the "http" folder under its cache directory, and rejects
 * a null result with a NullPointerException.
 */
package com.evratix.common.dagger.module;

import android.app.Application;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientModule_ProvideCacheFileFactory implements Factory<File> {
  private final HttpClientModule module;

  /**
   * Because the Application comes from a provider, it is fetched only when get runs.
   */
  private final Provider<Application> applicationProvider;

  public HttpClientModule_ProvideCacheFileFactory(HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideCacheFile(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(HttpClientModule module, Provider<Application> applicationProvider) {
    return new HttpClientModule_ProvideCacheFileFactory(module, applicationProvider);
  }
}
