/*
 * Dagger factory whose get() builds a FollowFansBeanGreenDaoImpl from the provided Application,
 * applies the members injector and returns the result. Each call yields a separate instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowFansBeanGreenDaoImpl_Factory implements Factory<FollowFansBeanGreenDaoImpl> {
  private final MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public FollowFansBeanGreenDaoImpl_Factory(MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowFansBeanGreenDaoImpl get() {
    // injectMembers receives the already constructed object and returns that same reference, so
    // the caller gets exactly the instance built on this line.
    return MembersInjectors.injectMembers(membersInjector, new FollowFansBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<FollowFansBeanGreenDaoImpl> create(MembersInjector<FollowFansBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new FollowFansBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
