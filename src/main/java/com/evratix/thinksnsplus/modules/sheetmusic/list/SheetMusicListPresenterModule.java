/*
 * Dagger module that keeps the view handed to its constructor and supplies it wherever
 * SheetMusicListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class SheetMusicListPresenterModule {
    private SheetMusicListContract.View view;

    public SheetMusicListPresenterModule(SheetMusicListContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicListContract.View provideSheetMusicListContractView() {
        return view;
    }
}
