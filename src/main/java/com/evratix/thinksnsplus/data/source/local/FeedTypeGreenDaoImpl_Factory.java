/*
 * Dagger factory that, on each get(), constructs a FeedTypeGreenDaoImpl with the Application from
 * its provider. It then passes that object through the members injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  private final MembersInjector<FeedTypeGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public FeedTypeGreenDaoImpl_Factory(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // The provider is consulted on each call rather than once in create(), so the Application is
    // resolved when the wrapper is requested.
    return MembersInjectors.injectMembers(membersInjector, new FeedTypeGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<FeedTypeGreenDaoImpl> create(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new FeedTypeGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
