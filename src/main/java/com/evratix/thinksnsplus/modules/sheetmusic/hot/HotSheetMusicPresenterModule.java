/*
 * Dagger module that supplies the HotSheetMusicContract.View given to its constructor, so the
 * presenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import dagger.Module;
import dagger.Provides;

@Module
public class HotSheetMusicPresenterModule {
    private HotSheetMusicContract.View view;

    public HotSheetMusicPresenterModule(HotSheetMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public HotSheetMusicContract.View provideScoreHistoryContractView() {
        return view;
    }
}
