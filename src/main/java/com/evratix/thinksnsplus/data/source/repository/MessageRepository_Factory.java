/*
 * Creates MessageRepository for Dagger in two steps. get() builds it with a service manager from
 * the provider, then hands it to the members injector to fill the fields MessageRepository marks
 * with @Inject. The injector returns that same instance, now fully wired. Until the second step
 * runs, those fields are null.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final MembersInjector<MessageRepository> membersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public MessageRepository_Factory(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MessageRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new MessageRepository(serviceManagerProvider.get()));
  }

  public static Factory<MessageRepository> create(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
    return new MessageRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
