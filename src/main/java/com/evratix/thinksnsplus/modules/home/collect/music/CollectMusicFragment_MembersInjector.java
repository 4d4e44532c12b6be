/*
 * Sets a CollectMusicFragment's mPresenter from a provider, which is the one field injected into
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectMusicFragment_MembersInjector implements MembersInjector<CollectMusicFragment> {
  private final Provider<CollectMusicPresenter> mPresenterProvider;

  public CollectMusicFragment_MembersInjector(Provider<CollectMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CollectMusicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CollectMusicPresenter is @FragmentScoped, so the provider returns the same presenter for
    // every call made through one component.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CollectMusicFragment> create(
      Provider<CollectMusicPresenter> mPresenterProvider) {
    return new CollectMusicFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Assigns the same way but without the explicit null check, so a null instance fails with a
   * plain NullPointerException instead.
   */
  public static void injectMPresenter(
      CollectMusicFragment instance, Provider<CollectMusicPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
