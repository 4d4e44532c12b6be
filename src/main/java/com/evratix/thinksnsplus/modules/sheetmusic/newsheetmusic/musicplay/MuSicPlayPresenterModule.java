/*
 * Dagger module that keeps the view passed at construction and returns it wherever
 * MuSicPlayContract.View is injected, for example the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import dagger.Module;
import dagger.Provides;

@Module
public class MuSicPlayPresenterModule {

    private MuSicPlayContract.View view;

    public MuSicPlayPresenterModule(MuSicPlayContract.View view) {
        this.view = view;
    }

    @Provides
    public MuSicPlayContract.View provideExchangeContractView() {
        return view;
    }
}
