/*
 * Supplies CommonRepository to Dagger. get() calls the empty constructor and then runs the members
 * injector, which sets the Application field and returns the same instance. Skipping that second
 * step would leave mContext null, and the cache methods would fail when subscribed.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final MembersInjector<CommonRepository> membersInjector;

  public CommonRepository_Factory(MembersInjector<CommonRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CommonRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new CommonRepository());
  }

  public static Factory<CommonRepository> create(MembersInjector<CommonRepository> membersInjector) {
    return new CommonRepository_Factory(membersInjector);
  }
}
