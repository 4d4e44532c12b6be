/*
 * Provides UserInfoBeanGreenDaoImpl to Dagger by building it with the provider's Application and
 * passing it through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  private final MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public UserInfoBeanGreenDaoImpl_Factory(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    // Each call produces a new instance, and the provider is read each time.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that just wraps its two arguments in a new factory.
   */
  public static Factory<UserInfoBeanGreenDaoImpl> create(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
