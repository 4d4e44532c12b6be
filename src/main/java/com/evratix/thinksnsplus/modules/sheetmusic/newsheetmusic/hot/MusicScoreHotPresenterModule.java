/*
 * Dagger module that keeps the View given to its constructor and provides it as
 * MusicScoreHotContract.View to the dependency graph.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicScoreHotPresenterModule {
    private MusicScoreHotContract.View view;

    public MusicScoreHotPresenterModule(MusicScoreHotContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicScoreHotContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
