/*
 * Gives Dagger TopDynamicBeanGreenDaoImpl objects, each built from the provider's Application and
 * passed through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  private final MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    // Nothing is reused between calls; every get builds a new instance.
    return MembersInjectors.injectMembers(membersInjector, new TopDynamicBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that stores the members injector and Application provider.
   */
  public static Factory<TopDynamicBeanGreenDaoImpl> create(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
