/*
 * Fills the selectFriendsRepository field of RhythmDiagFragment from a provider, either through an
 * injector made by create or through the static helper that receives the provider per call. Every
 * injection calls get on the provider, so the provider's scope decides whether fragments share one
 * repository.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RhythmDiagFragment_MembersInjector
    implements MembersInjector<RhythmDiagFragment> {
  public final Provider<SelectFriendsRepository> selectFriendsRepositoryProvider;

  public RhythmDiagFragment_MembersInjector(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    this.selectFriendsRepositoryProvider = selectFriendsRepositoryProvider;
  }

  public static MembersInjector<RhythmDiagFragment> create(
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    return new RhythmDiagFragment_MembersInjector(selectFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(RhythmDiagFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.selectFriendsRepository = selectFriendsRepositoryProvider.get();
  }

  public static void injectSelectFriendsRepository(RhythmDiagFragment instance,
      Provider<SelectFriendsRepository> selectFriendsRepositoryProvider) {
    instance.selectFriendsRepository = selectFriendsRepositoryProvider.get();
  }
}
