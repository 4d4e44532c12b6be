/*
 * Supplies the detail screen's contract view. The view given to the constructor is returned
 * unchanged by every call to provideExchangeContractView.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageMusicDetailPresenterModule {
    private ImageMusicDetailContract.View  view;
    public ImageMusicDetailPresenterModule(ImageMusicDetailContract.View  view) {
        this.view = view;
    }

    @Provides
    public ImageMusicDetailContract.View provideExchangeContractView() {
        return view;
    }

}
