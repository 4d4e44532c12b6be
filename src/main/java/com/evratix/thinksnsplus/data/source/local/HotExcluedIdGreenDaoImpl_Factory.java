/*
 * Supplies HotExcluedIdGreenDaoImpl objects to Dagger: get builds a new instance from the
 * Application the provider returns, then passes it through the members injector before handing it
 * out.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  private final MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public HotExcluedIdGreenDaoImpl_Factory(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // Each call creates a separate object; the Application is fetched from the provider at call
    // time, not when the factory is made.
    return MembersInjectors.injectMembers(membersInjector, new HotExcluedIdGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static entry point; it only stores the two arguments for later get calls.
   */
  public static Factory<HotExcluedIdGreenDaoImpl> create(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
