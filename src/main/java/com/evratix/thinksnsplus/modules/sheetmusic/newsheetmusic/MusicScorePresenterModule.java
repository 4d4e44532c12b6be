/*
 * Dagger module that holds the view given at construction and hands that same instance to anything
 * needing MusicScoreContract.View.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicScorePresenterModule {

    private MusicScoreContract.View view;

    public MusicScorePresenterModule(MusicScoreContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicScoreContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
