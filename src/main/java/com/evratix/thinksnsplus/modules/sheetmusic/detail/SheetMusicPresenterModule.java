/*
 * Holds the view given at construction and returns it whenever the component needs a
 * SheetMusicContract.View. This is how the fragment reaches the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class SheetMusicPresenterModule {
    private SheetMusicContract.View view;

    public SheetMusicPresenterModule(SheetMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public SheetMusicContract.View provideExchangeMemberContractView() {
        return view;
    }
}
