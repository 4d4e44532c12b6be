/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * NewStarGroupsContract.View for the presenter factory.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import dagger.Module;
import dagger.Provides;

@Module
public class NewStarGroupsPresenterModule {
    private NewStarGroupsContract.View view;

    public NewStarGroupsPresenterModule(NewStarGroupsContract.View view){
        this.view = view;
    }

    @Provides
    public NewStarGroupsContract.View providePurchaseHistoryContractView(){
        return view;
    }
}
