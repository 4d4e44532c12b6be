/*
 * Supplies the view given at construction wherever MusicianContract.View is needed, so the
 * presenter receives that same instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import dagger.Module;
import dagger.Provides;

@Module

public class MusicianPresenterModule {

    private MusicianContract.View view;
    public MusicianPresenterModule(MusicianContract.View view) {
        this.view = view;
    }
    @Provides
    public MusicianContract.View provideMusicianPresenterContractView() {
        return this.view;
    }
}
