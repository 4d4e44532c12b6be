/*
 * Makes WithdrawalsListBeanGreenDaoImpl for Dagger: get constructs it with the Application from
 * the provider, then runs the members injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WithdrawalsListBeanGreenDaoImpl_Factory implements Factory<WithdrawalsListBeanGreenDaoImpl> {
  private final MembersInjector<WithdrawalsListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public WithdrawalsListBeanGreenDaoImpl_Factory(MembersInjector<WithdrawalsListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawalsListBeanGreenDaoImpl get() {
    // A separate instance is returned on each call; the provider is asked each time.
    return MembersInjectors.injectMembers(membersInjector, new WithdrawalsListBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that only wraps the members injector and Application provider.
   */
  public static Factory<WithdrawalsListBeanGreenDaoImpl> create(MembersInjector<WithdrawalsListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new WithdrawalsListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
