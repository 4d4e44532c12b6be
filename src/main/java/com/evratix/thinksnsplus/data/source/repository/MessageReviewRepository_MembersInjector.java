/*
 * Sets the userInfoRepository field of an existing MessageReviewRepository from a single provider.
 * injectMembers rejects a null target. The static injectUserInfoRepository does the same
 * assignment with a provider the caller passes in. MessageReviewRepository_Factory runs this kind
 * of injector right after calling the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReviewRepository_MembersInjector implements MembersInjector<MessageReviewRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MessageReviewRepository_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<MessageReviewRepository> create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageReviewRepository_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageReviewRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each injected repository gets whatever that
    // provider returns at that moment.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(MessageReviewRepository instance,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
