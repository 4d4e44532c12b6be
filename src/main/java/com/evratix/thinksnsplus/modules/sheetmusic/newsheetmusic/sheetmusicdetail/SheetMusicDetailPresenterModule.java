/*
 * Supplies Dagger with the view passed to its constructor; each call returns that same object, and
 * a null one is rejected by the module's factory.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class SheetMusicDetailPresenterModule {
    private SheetMusicDetailContract.View view;


    public SheetMusicDetailPresenterModule(SheetMusicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicDetailContract.View provideExchangeContractView() {
        return view;
    }
}
