/*
 * Produces a QARepository through its no-argument constructor, then passes the instance to the
 * stored MembersInjector. All of its dependencies therefore arrive by field injection.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QARepository_Factory implements Factory<QARepository> {
  private final MembersInjector<QARepository> membersInjector;

  public QARepository_Factory(MembersInjector<QARepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QARepository get() {
    return MembersInjectors.injectMembers(membersInjector, new QARepository());
  }

  public static Factory<QARepository> create(MembersInjector<QARepository> membersInjector) {
    return new QARepository_Factory(membersInjector);
  }
}
