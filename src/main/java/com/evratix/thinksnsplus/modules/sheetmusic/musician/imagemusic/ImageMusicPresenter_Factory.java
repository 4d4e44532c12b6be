/*
 * Builds an ImageMusicPresenter on each get() call. It pulls a view and two repositories from its
 * providers, passes them to the presenter constructor, then runs the members injector over the new
 * object so its inherited fields are filled before the presenter is handed out. Construction
 * always comes before field injection, so the constructor cannot rely on those injected fields.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageMusicPresenter_Factory implements Factory<ImageMusicPresenter> {

    private final MembersInjector<ImageMusicPresenter> imageMusicPresenterMembersInjector;
    private final Provider<ImageMusicContract.View> rootViewProvider;
    private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;
    private final Provider<DrarolioRepository> drarolioRepositoryProvider;

   public ImageMusicPresenter_Factory(MembersInjector<ImageMusicPresenter> imageMusicPresenterMembersInjector, Provider<ImageMusicContract.View> rootViewProvider, Provider<SheetMusicRepository> sheetMusicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
    
    this.imageMusicPresenterMembersInjector = imageMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  @Override
  public ImageMusicPresenter get() {
    // Every call makes a new presenter, and the providers decide whether the view and repositories
    // are shared between presenters. MembersInjectors.injectMembers returns the same instance it
    // was given, now injected.
    return MembersInjectors.injectMembers(imageMusicPresenterMembersInjector, new ImageMusicPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get(), drarolioRepositoryProvider.get()));
  }

  /**
   * Only stores the four providers. Nothing is resolved until get() is called.
   */
  public static Factory<ImageMusicPresenter> create(MembersInjector<ImageMusicPresenter> imageMusicPresenterMembersInjector, Provider<ImageMusicContract.View> rootViewProvider, Provider<SheetMusicRepository> sheetMusicRepositoryProvider, Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new ImageMusicPresenter_Factory(imageMusicPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider, drarolioRepositoryProvider);
  }
}
