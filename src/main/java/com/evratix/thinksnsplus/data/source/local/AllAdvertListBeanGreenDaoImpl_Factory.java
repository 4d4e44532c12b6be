/*
 * Dagger factory for AllAdvertListBeanGreenDaoImpl. create() wraps the members injector and the
 * Application provider, and every get() constructs a fresh instance with the provided Application
 * and runs member injection on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  private final MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Nothing is cached here, so two get() calls give two separate objects, each holding the
    // Application the provider returned at that moment.
    return MembersInjectors.injectMembers(membersInjector, new AllAdvertListBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<AllAdvertListBeanGreenDaoImpl> create(MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
