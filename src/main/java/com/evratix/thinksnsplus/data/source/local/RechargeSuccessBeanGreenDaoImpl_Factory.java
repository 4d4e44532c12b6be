/*
 * Builds RechargeSuccessBeanGreenDaoImpl for Dagger: the Application comes from the provider, and
 * the new object passes through the members injector before it is returned.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  private final MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // No instance is cached here; every get call constructs a new one.
    return MembersInjectors.injectMembers(membersInjector, new RechargeSuccessBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; the arguments are only stored until get needs them.
   */
  public static Factory<RechargeSuccessBeanGreenDaoImpl> create(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
