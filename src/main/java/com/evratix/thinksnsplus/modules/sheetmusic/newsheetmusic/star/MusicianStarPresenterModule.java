/*
 * Supplies the view passed to its constructor as the MusicianStarContract.View dependency and
 * returns that same object on every request.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicianStarPresenterModule {

    private MusicianStarContract.View view;

    public MusicianStarPresenterModule(MusicianStarContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicianStarContract.View provideExchangeContractView() {
        return view;
    }
}
