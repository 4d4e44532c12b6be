/*
 * Dagger module that keeps the view given to its constructor and hands out that same instance
 * wherever MSMusicianContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import dagger.Module;
import dagger.Provides;

@Module
public class MSMusicianPresenterModule {

    private MSMusicianContract.View view;

    public MSMusicianPresenterModule(MSMusicianContract.View view) {
        this.view = view;
    }

    @Provides
    public MSMusicianContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
