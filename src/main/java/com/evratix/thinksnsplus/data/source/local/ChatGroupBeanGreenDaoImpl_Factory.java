/*
 * Dagger factory whose get() constructs a ChatGroupBeanGreenDaoImpl around the Application from
 * its provider. It then runs the members injector on that object and returns it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChatGroupBeanGreenDaoImpl_Factory implements Factory<ChatGroupBeanGreenDaoImpl> {
  private final MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public ChatGroupBeanGreenDaoImpl_Factory(MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatGroupBeanGreenDaoImpl get() {
    // A new instance is built per call and nothing is kept in this factory, so any sharing of one
    // instance must come from whoever holds the factory.
    return MembersInjectors.injectMembers(membersInjector, new ChatGroupBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<ChatGroupBeanGreenDaoImpl> create(MembersInjector<ChatGroupBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new ChatGroupBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
