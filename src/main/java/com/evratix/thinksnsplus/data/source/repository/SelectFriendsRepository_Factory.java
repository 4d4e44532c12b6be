/*
 * Builds SelectFriendsRepository instances for Dagger in two steps. Each get() takes a
 * ServiceManager from its provider, passes it to the constructor, and then runs the members
 * injector to set the upload repository and the two DAO fields. Because construction comes first,
 * those fields are still null while the constructor runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SelectFriendsRepository_Factory implements Factory<SelectFriendsRepository> {
  private final MembersInjector<SelectFriendsRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public SelectFriendsRepository_Factory(MembersInjector<SelectFriendsRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public SelectFriendsRepository get() {
    // The injector fills the object that was just built and returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new SelectFriendsRepository(serviceManagerProvider.get()));
  }

  public static Factory<SelectFriendsRepository> create(MembersInjector<SelectFriendsRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new SelectFriendsRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
