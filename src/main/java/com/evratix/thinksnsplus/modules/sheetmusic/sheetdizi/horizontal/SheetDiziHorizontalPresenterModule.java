/*
 * Holds the view given to its constructor and returns that same object from every
 * provideExchangeMemberContractView call, so the presenter receives exactly that instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import dagger.Provides;

@dagger.Module
public class SheetDiziHorizontalPresenterModule {

    private SheetDiziHorizontalContract.View view;

    public SheetDiziHorizontalPresenterModule(SheetDiziHorizontalContract.View view){
        this.view=view;
    }

    @Provides
    public SheetDiziHorizontalContract.View provideExchangeMemberContractView(){
        return view;
    }
}
