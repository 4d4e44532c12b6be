/*
 * Builds a MessageReviewRepository in two steps. The constructor receives a ServiceManager from
 * its provider, and then membersInjector fills the remaining injected fields before the object is
 * returned. Each get call creates a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageReviewRepository_Factory implements Factory<MessageReviewRepository> {
  private final MembersInjector<MessageReviewRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public MessageReviewRepository_Factory(
      MembersInjector<MessageReviewRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.membersInjector = membersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MessageReviewRepository get() {
    // The constructor runs before injection. It therefore cannot use field-injected members such
    // as userInfoRepository, which are set only once injectMembers returns.
    return MembersInjectors.injectMembers(membersInjector, new MessageReviewRepository(serviceManagerProvider.get()));
  }

  public static Factory<MessageReviewRepository> create(
      MembersInjector<MessageReviewRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new MessageReviewRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
