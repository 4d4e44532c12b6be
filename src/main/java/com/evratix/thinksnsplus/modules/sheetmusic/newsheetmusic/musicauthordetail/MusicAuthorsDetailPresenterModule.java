/*
 * Dagger module that keeps the author-detail View passed to its constructor and returns that same
 * instance wherever the contract View is injected.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicAuthorsDetailPresenterModule {

    private MusicAuthorsDetailContract.View view;

    public MusicAuthorsDetailPresenterModule(MusicAuthorsDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicAuthorsDetailContract.View provideExchangeContractView() {
        return view;
    }

}
