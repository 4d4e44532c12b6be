/*
 * Supplies the contract view it was constructed with, so the presenter's @Inject constructor
 * receives the fragment that built the component.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicScorePopularPresenterModule {

    private MusicScorePopularContract.View view;
    public MusicScorePopularPresenterModule(MusicScorePopularContract.View view){
        this.view=view;
    }

    @Provides
    public MusicScorePopularContract.View providePurchaseHistoryContractView (){
        return view;
    }


}
