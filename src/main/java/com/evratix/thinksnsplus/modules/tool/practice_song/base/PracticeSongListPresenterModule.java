/*
 * Supplies the practice song list view, given when the module is built, to Dagger as the contract
 * view the presenter receives.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import dagger.Module;
import dagger.Provides;

@Module
public class PracticeSongListPresenterModule {
    private PracticeSongListContract.View view;

    public PracticeSongListPresenterModule(PracticeSongListContract.View view) {
        this.view = view;
    }

    @Provides
    public PracticeSongListContract.View providePracticeSongListContractView() {
        return view;
    }
}
