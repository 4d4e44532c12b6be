/*
 * Dagger module that keeps the view given at construction and supplies it whenever
 * SheetMusicSerachContract.View is injected, such as into the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import dagger.Provides;

/**
 * @Describe SheetMusicSerachPresenterModule
 */
@dagger.Module
public class SheetMusicSerachPresenterModule {
    private SheetMusicSerachContract.View view;

    public SheetMusicSerachPresenterModule(SheetMusicSerachContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicSerachContract.View provideScoreHistoryContractView() {
        return view;
    }
}
