/*
 * Sets the friendsRepository field of FragmentTabHost2Activity from a provider, either through an
 * injector instance made by create or through the static helper that takes the provider per call.
 * Each injection calls get on the provider, so the provider's scoping decides whether activities
 * share one repository.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTabHost2Activity_MembersInjector
    implements MembersInjector<FragmentTabHost2Activity> {
  public final Provider<SelectFriendsRepository> selectFriendsRepositoryProvider;

  public FragmentTabHost2Activity_MembersInjector(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    this.selectFriendsRepositoryProvider = selectFriendsRepositoryProvider;
  }

  public static MembersInjector<FragmentTabHost2Activity> create(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    return new FragmentTabHost2Activity_MembersInjector(selectFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentTabHost2Activity instance) {
    // A null target fails fast with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.friendsRepository = selectFriendsRepositoryProvider.get();
  }

  public static void injectSelectFriendsRepository(FragmentTabHost2Activity instance,
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    instance.friendsRepository = selectFriendsRepositoryProvider.get();
  }
}
