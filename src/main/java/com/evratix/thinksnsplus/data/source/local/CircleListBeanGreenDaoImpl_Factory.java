/*
 * Dagger factory for CircleListBeanGreenDaoImpl. get() asks the Application provider for the
 * context, constructs the wrapper, applies member injection and returns it, making one new object
 * per call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  private final MembersInjector<CircleListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public CircleListBeanGreenDaoImpl_Factory(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // Constructing the wrapper opens no database; CommonCacheImpl opens the shared session on the
    // first dao() call.
    return MembersInjectors.injectMembers(membersInjector, new CircleListBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<CircleListBeanGreenDaoImpl> create(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
