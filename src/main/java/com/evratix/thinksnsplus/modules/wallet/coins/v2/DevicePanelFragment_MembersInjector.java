/*
 * Fills the selectFriendsRepository field of an already-built DevicePanelFragment with a value
 * taken from a Provider. This happens either through an injector made by create or through the
 * static injectSelectFriendsRepository helper, and each call asks the provider again.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePanelFragment_MembersInjector implements MembersInjector<DevicePanelFragment> {
  /**
   * Kept as a provider rather than a resolved value, so each injection gets whatever the provider
   * returns at that moment.
   */
  public final Provider<SelectFriendsRepository> selectFriendsRepositoryProvider;

  public DevicePanelFragment_MembersInjector(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    this.selectFriendsRepositoryProvider = selectFriendsRepositoryProvider;
  }

  public static MembersInjector<DevicePanelFragment> create(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    return new DevicePanelFragment_MembersInjector(selectFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(DevicePanelFragment instance) {
    // A null target fails at once, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectFriendsRepository = selectFriendsRepositoryProvider.get();
  }

  /**
   * This helper has no null check of its own, so a null instance raises NullPointerException at
   * the field write, after get has already run.
   */
  public static void injectSelectFriendsRepository(DevicePanelFragment instance,
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    instance.selectFriendsRepository = selectFriendsRepositoryProvider.get();
  }
}
