/*
 * Dagger factory that constructs a CommentedBeanGreenDaoImpl from the provided Application and
 * runs the members injector over it on each get(). create() is the static way to build the factory
 * itself.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  private final MembersInjector<CommentedBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public CommentedBeanGreenDaoImpl_Factory(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // The Application comes from the provider on every call, so a different Application yields a
    // wrapper whose JsonCacheStore.get calls use that new context.
    return MembersInjectors.injectMembers(membersInjector, new CommentedBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<CommentedBeanGreenDaoImpl> create(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
