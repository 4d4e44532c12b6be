/*
 * Supplies a fixed MusicVideoContract.View, given at construction, to the dependency graph so the
 * presenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicVideoPresenterModule {
    private MusicVideoContract.View view;

    public MusicVideoPresenterModule(MusicVideoContract.View view) {
        this.view = view;
    }

    @Provides
    public MusicVideoContract.View provideExchangeContractView() {
        return view;
    }
}
