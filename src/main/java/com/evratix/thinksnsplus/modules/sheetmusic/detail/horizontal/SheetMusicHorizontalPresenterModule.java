/*
 * Carries the view given at construction and provides it to Dagger as the contract view; a null
 * view fails when it is provided.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import dagger.Provides;

@dagger.Module
public class SheetMusicHorizontalPresenterModule {

    private SheetMusicHorizontalContract.View view;

    public SheetMusicHorizontalPresenterModule(SheetMusicHorizontalContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicHorizontalContract.View provideExchangeMemberContractView() {
        return view;
    }
}
