/*
 * Keeps the view passed at construction and supplies it to the injection graph as the contract
 * view the presenter constructor needs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicAuthorGroupPresenterModule {


    private MusicAuthorGroupContract.View view;

    public MusicAuthorGroupPresenterModule(MusicAuthorGroupContract.View view) {
        this.view = view;
    }



    @Provides
    public MusicAuthorGroupContract.View provideExchangeContractView() {
        return view;
    }

}
