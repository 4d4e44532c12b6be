/*
 * Sets the Application field of a CommonRepository after construction. This happens either through
 * injectMembers, which guards against a null target, or through the static injectContext for a
 * caller that holds only the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<Application> applicationProvider;

  public CommonRepository_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommonRepository> create(Provider<Application> applicationProvider) {
    return new CommonRepository_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so mContext has to stay non-private and inside this package.
    instance.mContext = applicationProvider.get();
  }

  public static void injectContext(CommonRepository instance, Provider<Application> applicationProvider) {
    instance.mContext = applicationProvider.get();
  }
}
