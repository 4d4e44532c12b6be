/*
 * Creates a new ImageMusicDetailPresenter on each get(). The view is taken from its provider, the
 * constructor runs, and then the members injector fills the base presenter fields.
 * DaggerImageMusicDetailComponent builds this factory from the module's view factory and
 * ImageMusicDetailPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageMusicDetailPresenter_Factory implements Factory<ImageMusicDetailPresenter>{


    private final MembersInjector<ImageMusicDetailPresenter> imageMusicDetailPresenterMembersInjector;
    private final Provider<ImageMusicDetailContract.View> rootViewProvider;

    public ImageMusicDetailPresenter_Factory(MembersInjector<ImageMusicDetailPresenter> imageMusicDetailPresenterMembersInjector,Provider<ImageMusicDetailContract.View> rootViewProvider
    ) {
      
        this.imageMusicDetailPresenterMembersInjector = imageMusicDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
     }

 

    public static Factory<ImageMusicDetailPresenter> create(MembersInjector<ImageMusicDetailPresenter> imageMusicDetailPresenterMembersInjector,
                                                               Provider<ImageMusicDetailContract.View> rootViewProvider) {
        return new ImageMusicDetailPresenter_Factory(imageMusicDetailPresenterMembersInjector,  rootViewProvider);
    }

    @Override
    public ImageMusicDetailPresenter get() {
        // The constructor runs first, so fields set by the injector are still unset inside the
        // constructor. MembersInjectors.injectMembers returns the same object after injecting it.
        return MembersInjectors.injectMembers(imageMusicDetailPresenterMembersInjector, new ImageMusicDetailPresenter(rootViewProvider.get()));
    }
}
