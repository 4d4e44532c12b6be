/*
 * Dagger module that keeps the View passed to its constructor and supplies that same instance
 * wherever SheetMusicVideoContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import dagger.Provides;

@dagger.Module
public class SheetMusicVideoPresenterModule {

    private SheetMusicVideoContract.View view;


    public SheetMusicVideoPresenterModule(SheetMusicVideoContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicVideoContract.View provideExchangeMemberContractView() {
        return this.view;
    }
}
