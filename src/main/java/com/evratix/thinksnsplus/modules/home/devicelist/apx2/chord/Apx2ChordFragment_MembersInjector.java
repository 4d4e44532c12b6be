/*
 * Fills the fragment's musicScorePresenter field from a provider of Apx2ChordPresenter. The fill
 * runs either through the instance method injectMembers or through the static helper.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Apx2ChordFragment_MembersInjector implements MembersInjector<Apx2ChordFragment> {
  private final Provider<Apx2ChordPresenter> musicScorePresenterProvider;

  public Apx2ChordFragment_MembersInjector(
      Provider<Apx2ChordPresenter> musicScorePresenterProvider) {
    this.musicScorePresenterProvider = musicScorePresenterProvider;
  }

  public static MembersInjector<Apx2ChordFragment> create(
      Provider<Apx2ChordPresenter> musicScorePresenterProvider) {
    return new Apx2ChordFragment_MembersInjector(musicScorePresenterProvider);
  }

  @Override
  public void injectMembers(Apx2ChordFragment instance) {
    // A null fragment fails fast here with a message naming the cause, instead of failing at the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the provider wired in DaggerApx2ChordComponent, each get() builds a new presenter, so
    // every injection replaces the field with a fresh one.
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }

  /**
   * Static variant without the null check: a null instance throws NullPointerException at the
   * assignment itself.
   */
  public static void injectMusicScorePresenter(Apx2ChordFragment instance,
      Provider<Apx2ChordPresenter> musicScorePresenterProvider) {
    instance.musicScorePresenter = musicScorePresenterProvider.get();
  }
}
