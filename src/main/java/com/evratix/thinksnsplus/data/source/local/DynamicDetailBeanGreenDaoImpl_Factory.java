/*
 * Dagger factory for DynamicDetailBeanGreenDaoImpl. Each get() constructs a new wrapper with the
 * Application supplied by the provider and then runs the members injector on it. create() builds
 * the factory from those two dependencies.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  private final MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // Several wrappers built here still share one greenDAO session, since CommonCacheImpl keeps it
    // in static fields.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDetailBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DynamicDetailBeanGreenDaoImpl> create(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
