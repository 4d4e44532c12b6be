/*
 * Dagger factory that, on each get(), builds a new AccountBeanGreenDaoImpl from the Application
 * its provider supplies. It then passes that object through the members injector before returning
 * it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountBeanGreenDaoImpl_Factory implements Factory<AccountBeanGreenDaoImpl> {
  private final MembersInjector<AccountBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public AccountBeanGreenDaoImpl_Factory(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountBeanGreenDaoImpl get() {
    // The provider is asked for the Application on every call, and injection runs after the
    // constructor, so injected members are not yet set while the constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new AccountBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<AccountBeanGreenDaoImpl> create(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new AccountBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
