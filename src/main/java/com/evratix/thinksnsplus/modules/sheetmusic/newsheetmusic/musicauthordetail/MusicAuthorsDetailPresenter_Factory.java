/*
 * Builds a new author-detail presenter on each get(). It takes the View from the provider and
 * passes it to the presenter constructor. It then runs the members injector on the new object, so
 * field and method injection are done before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicAuthorsDetailPresenter_Factory implements Factory<MusicAuthorsDetailPresenter> {
  private final MembersInjector<MusicAuthorsDetailPresenter> musicAuthorsDetailPresenterMembersInjector;

  /**
   * It is asked once per get(), so each presenter gets whatever View the module returns at that
   * moment.
   */
  private final Provider<MusicAuthorsDetailContract.View> rootViewProvider;

  public MusicAuthorsDetailPresenter_Factory(
      MembersInjector<MusicAuthorsDetailPresenter> musicAuthorsDetailPresenterMembersInjector,
      Provider<MusicAuthorsDetailContract.View> rootViewProvider) {
    this.musicAuthorsDetailPresenterMembersInjector = musicAuthorsDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MusicAuthorsDetailPresenter get() {
    // Construction runs first and injection second, so injected fields are still unset while the
    // presenter's constructor runs.
    return MembersInjectors.injectMembers(musicAuthorsDetailPresenterMembersInjector, new MusicAuthorsDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicAuthorsDetailPresenter> create(
      MembersInjector<MusicAuthorsDetailPresenter> musicAuthorsDetailPresenterMembersInjector,
      Provider<MusicAuthorsDetailContract.View> rootViewProvider) {
    return new MusicAuthorsDetailPresenter_Factory(musicAuthorsDetailPresenterMembersInjector, rootViewProvider);
  }
}
