/*
 * Builds BaseFriendsRepository instances for Dagger in two steps. Each get() takes a
 * ServiceManager from its provider, passes it to the constructor, and then has the members
 * injector fill the repository's @Inject fields. Because construction comes first, those fields
 * are still null while the constructor runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BaseFriendsRepository_Factory implements Factory<BaseFriendsRepository> {
  private final MembersInjector<BaseFriendsRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseFriendsRepository_Factory(MembersInjector<BaseFriendsRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseFriendsRepository get() {
    // The injector writes into the object that was just built and hands back that same object, so
    // the caller receives a fully wired repository.
    return MembersInjectors.injectMembers(membersInjector, new BaseFriendsRepository(serviceManagerProvider.get()));
  }

  public static Factory<BaseFriendsRepository> create(MembersInjector<BaseFriendsRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new BaseFriendsRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
