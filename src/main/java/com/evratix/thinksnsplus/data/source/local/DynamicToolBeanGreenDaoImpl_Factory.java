/*
 * Dagger factory building DynamicToolBeanGreenDaoImpl. get() takes the Application from the
 * provider, passes it to the constructor, runs member injection and returns that same object, new
 * on every call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  private final MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // create() and the constructor only store the two dependencies; the Application is fetched
    // here, when get() is called.
    return MembersInjectors.injectMembers(membersInjector, new DynamicToolBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DynamicToolBeanGreenDaoImpl> create(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
