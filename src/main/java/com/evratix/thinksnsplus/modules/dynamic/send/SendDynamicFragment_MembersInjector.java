/*
 * Sets a SendDynamicFragment's mTopicRepository field from a BaseCircleRepository provider, either
 * through an instance built with create or through the static helper.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicFragment_MembersInjector implements MembersInjector<SendDynamicFragment> {
  private final Provider<BaseCircleRepository> mTopicRepositoryProvider;

  public SendDynamicFragment_MembersInjector(Provider<BaseCircleRepository> mTopicRepositoryProvider) {
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
  }

  public static MembersInjector<SendDynamicFragment> create(
      Provider<BaseCircleRepository> mTopicRepositoryProvider) {
    return new SendDynamicFragment_MembersInjector(mTopicRepositoryProvider);
  }

  @Override
  public void injectMembers(SendDynamicFragment instance) {
    // Rejects a null fragment before asking the provider, so no repository is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTopicRepository = mTopicRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails on the field write
   * after the provider has already been called.
   */
  public static void injectMTopicRepository(SendDynamicFragment instance,
      Provider<BaseCircleRepository> mTopicRepositoryProvider) {
    instance.mTopicRepository = mTopicRepositoryProvider.get();
  }
}
