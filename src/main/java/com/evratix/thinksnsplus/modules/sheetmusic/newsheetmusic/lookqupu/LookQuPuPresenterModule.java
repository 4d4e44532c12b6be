/*
 * Dagger module that holds the view given at construction and supplies it wherever a
 * LookQuPuContract.View is required.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import dagger.Module;
import dagger.Provides;

@Module

public class LookQuPuPresenterModule {
    private LookQuPuContract.View view;

    public LookQuPuPresenterModule(LookQuPuContract.View view) {
        this.view = view;
    }

    @Provides
    public LookQuPuContract.View provideExchangeContractView(){
        return view;
    }

}
