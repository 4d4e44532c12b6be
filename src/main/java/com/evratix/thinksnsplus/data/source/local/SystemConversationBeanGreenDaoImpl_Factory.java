/*
 * Supplies SystemConversationBeanGreenDaoImpl to Dagger: get constructs one from the provider's
 * Application and passes it through the members injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  private final MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    // The provider is consulted on every call, and each call creates a new object.
    return MembersInjectors.injectMembers(membersInjector, new SystemConversationBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * Static creator that only keeps the two arguments for later get calls.
   */
  public static Factory<SystemConversationBeanGreenDaoImpl> create(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
