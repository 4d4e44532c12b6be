/*
 * Sets the fragment's musicScorePresenter field from a provider, either through the injector
 * object returned by create or through the static injectMusicScorePresenter helper.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Apx2StrummingFragment_MembersInjector implements MembersInjector<Apx2StrummingFragment> {
  private final Provider<Apx2StrummingPresenter> musicScorePresenterProvider;

  public Apx2StrummingFragment_MembersInjector(Provider<Apx2StrummingPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<Apx2StrummingFragment> create(
      Provider<Apx2StrummingPresenter> musicScorePresenterProvider) {
    return new Apx2StrummingFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(Apx2StrummingFragment instance) {
    // A null fragment is rejected before the provider is called, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * This static form has no null check of its own, so a null instance only fails with a
   * NullPointerException when the field is written.
   */
  public static void injectMusicScorePresenter(Apx2StrummingFragment instance,
      Provider<Apx2StrummingPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
