/*
 * Dagger factory for DrarolioCategoriesBeanGreenDaoImpl. create() takes the members injector and
 * an Application provider. Each get() constructs one new instance with the provided Application,
 * then injects members into it and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DrarolioCategoriesBeanGreenDaoImpl_Factory implements Factory<DrarolioCategoriesBeanGreenDaoImpl> {
  private final MembersInjector<DrarolioCategoriesBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public DrarolioCategoriesBeanGreenDaoImpl_Factory(MembersInjector<DrarolioCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DrarolioCategoriesBeanGreenDaoImpl get() {
    // The constructor runs first and injection second, so nothing injected into fields is
    // available while the constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new DrarolioCategoriesBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DrarolioCategoriesBeanGreenDaoImpl> create(MembersInjector<DrarolioCategoriesBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DrarolioCategoriesBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
