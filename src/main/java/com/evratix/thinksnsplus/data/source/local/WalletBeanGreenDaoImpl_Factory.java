/*
 * Creates WalletBeanGreenDaoImpl for Dagger, building each one from the provider's Application and
 * passing it through the members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WalletBeanGreenDaoImpl_Factory implements Factory<WalletBeanGreenDaoImpl> {
  private final MembersInjector<WalletBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public WalletBeanGreenDaoImpl_Factory(MembersInjector<WalletBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletBeanGreenDaoImpl get() {
    // Every call gives a new instance, with the Application fetched at call time.
    return MembersInjectors.injectMembers(membersInjector, new WalletBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator; it stores the two arguments and does no other work.
   */
  public static Factory<WalletBeanGreenDaoImpl> create(MembersInjector<WalletBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new WalletBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
