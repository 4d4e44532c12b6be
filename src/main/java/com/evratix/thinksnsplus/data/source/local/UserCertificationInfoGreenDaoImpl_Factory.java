/*
 * Creates UserCertificationInfoGreenDaoImpl for Dagger: get constructs it with the provider's
 * Application and runs the members injector on it before returning.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserCertificationInfoGreenDaoImpl_Factory implements Factory<UserCertificationInfoGreenDaoImpl> {
  private final MembersInjector<UserCertificationInfoGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public UserCertificationInfoGreenDaoImpl_Factory(MembersInjector<UserCertificationInfoGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCertificationInfoGreenDaoImpl get() {
    // The Application is requested from the provider at each call, and each call returns a new
    // object.
    return MembersInjectors.injectMembers(membersInjector, new UserCertificationInfoGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; it only keeps both arguments until get uses them.
   */
  public static Factory<UserCertificationInfoGreenDaoImpl> create(MembersInjector<UserCertificationInfoGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new UserCertificationInfoGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
