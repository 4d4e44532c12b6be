/*
 * Dagger factory producing BackgroundRequestTaskBeanGreenDaoImpl instances. The static create()
 * stores the members injector and the Application provider. Each get() calls the constructor with
 * the provider's Application and then hands the new object to the injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BackgroundRequestTaskBeanGreenDaoImpl_Factory implements Factory<BackgroundRequestTaskBeanGreenDaoImpl> {
  private final MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public BackgroundRequestTaskBeanGreenDaoImpl_Factory(MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackgroundRequestTaskBeanGreenDaoImpl get() {
    // injectMembers returns the same instance it was given, so the caller receives the constructed
    // object after injection has run.
    return MembersInjectors.injectMembers(membersInjector, new BackgroundRequestTaskBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<BackgroundRequestTaskBeanGreenDaoImpl> create(MembersInjector<BackgroundRequestTaskBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new BackgroundRequestTaskBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
