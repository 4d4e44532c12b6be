/*
 * Dagger factory for FlushMessageBeanGreenDaoImpl. create() stores a members injector and an
 * Application provider. Each get() constructs a new wrapper with that Application, runs member
 * injection and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FlushMessageBeanGreenDaoImpl_Factory implements Factory<FlushMessageBeanGreenDaoImpl> {
  private final MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public FlushMessageBeanGreenDaoImpl_Factory(MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlushMessageBeanGreenDaoImpl get() {
    // Construction comes before injection, so the constructor sees only the Application argument
    // and no injected members.
    return MembersInjectors.injectMembers(membersInjector, new FlushMessageBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<FlushMessageBeanGreenDaoImpl> create(MembersInjector<FlushMessageBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new FlushMessageBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
