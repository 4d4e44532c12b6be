/*
 * Dagger factory for DigedBeanGreenDaoImpl that stores an injector and an Application provider. On
 * every get() it builds a new instance from the provided Application before running member
 * injection.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  private final MembersInjector<DigedBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public DigedBeanGreenDaoImpl_Factory(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // injectMembers hands back the object it was given, so the return value is the freshly
    // constructed wrapper.
    return MembersInjectors.injectMembers(membersInjector, new DigedBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DigedBeanGreenDaoImpl> create(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DigedBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
