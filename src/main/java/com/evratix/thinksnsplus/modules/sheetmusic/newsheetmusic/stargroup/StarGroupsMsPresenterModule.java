/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * StarGroupsMsContract.View to whatever asks for one.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import dagger.Module;
import dagger.Provides;

@Module
public class StarGroupsMsPresenterModule {
    private StarGroupsMsContract.View view;

    public StarGroupsMsPresenterModule(StarGroupsMsContract.View view){
        this.view = view;
    }


    @Provides
    public StarGroupsMsContract.View providePurchaseHistoryContractView(){
        return view;
    }
}
