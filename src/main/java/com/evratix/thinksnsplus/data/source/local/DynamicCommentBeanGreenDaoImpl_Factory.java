/*
 * Dagger factory that creates DynamicCommentBeanGreenDaoImpl objects. Each get() pulls the
 * Application from its provider, passes it to the constructor, and feeds the result through the
 * members injector before returning it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  private final MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> applicationProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // No instance is reused across calls, so a caller that needs one shared wrapper must keep the
    // object it got.
    return MembersInjectors.injectMembers(membersInjector, new DynamicCommentBeanGreenDaoImpl(applicationProvider.get()));
  }

  public static Factory<DynamicCommentBeanGreenDaoImpl> create(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
