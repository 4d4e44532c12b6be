/*
 * Hands the view given at construction to the object graph as the MusicScoreNewContract.View
 * whenever one is requested.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicScoreNewPresenterModule {

    private MusicScoreNewContract.View view;

    public MusicScoreNewPresenterModule(MusicScoreNewContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicScoreNewContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
