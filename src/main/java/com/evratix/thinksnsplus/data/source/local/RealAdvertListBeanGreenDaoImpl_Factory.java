/*
 * Gives Dagger RealAdvertListBeanGreenDaoImpl objects: get constructs one from the provider's
 * Application and sends it through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RealAdvertListBeanGreenDaoImpl_Factory implements Factory<RealAdvertListBeanGreenDaoImpl> {
  private final MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public RealAdvertListBeanGreenDaoImpl_Factory(MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealAdvertListBeanGreenDaoImpl get() {
    // The provider is asked for the Application on each call, and each call returns a new object.
    return MembersInjectors.injectMembers(membersInjector, new RealAdvertListBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that just wraps the members injector and Application provider in a new factory.
   */
  public static Factory<RealAdvertListBeanGreenDaoImpl> create(MembersInjector<RealAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new RealAdvertListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
