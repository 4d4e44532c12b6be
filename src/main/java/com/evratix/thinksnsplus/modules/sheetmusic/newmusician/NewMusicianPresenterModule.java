/*
 * Dagger module that keeps the view given to its constructor and returns that same instance
 * whenever the contract's View is requested.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMusicianPresenterModule {
    private NewMusicianContract.View mView;

    public NewMusicianPresenterModule(NewMusicianContract.View view) {
        mView = view;
    }

    @Provides
    public NewMusicianContract.View provideMusicianPresenterContractView() {
        return mView;
    }

}
