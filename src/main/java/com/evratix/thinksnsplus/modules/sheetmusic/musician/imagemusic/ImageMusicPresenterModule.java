/*
 * Holds the view given at construction and supplies it to the component as
 * ImageMusicContract.View.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageMusicPresenterModule {

    private ImageMusicContract.View view;

    public ImageMusicPresenterModule(ImageMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public ImageMusicContract.View provideMusicianPresenterContractView() {
        return view;
    }
}
