/*
 * Supplies UserTagBeanGreenDaoImpl to Dagger: get builds it from the provider's Application and
 * lets the members injector run on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  private final MembersInjector<UserTagBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public UserTagBeanGreenDaoImpl_Factory(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    // No caching here; each call returns a new object.
    return MembersInjectors.injectMembers(membersInjector, new UserTagBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that keeps both arguments for get.
   */
  public static Factory<UserTagBeanGreenDaoImpl> create(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
