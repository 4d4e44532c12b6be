/*
 * Supplies the tab screen's view to the Dagger graph, using the instance given to the constructor.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import dagger.Module;
import dagger.Provides;

@Module
public class KnowmusicPractiveTabPresenterModule {

    private KnowmusicPractiveTabContract.View view;

    public KnowmusicPractiveTabPresenterModule(KnowmusicPractiveTabContract.View view) {
        this.view = view;
    }
    @Provides
    public KnowmusicPractiveTabContract.View provideKnowmusicPractiveTabContractView(){
        return view;
    }
}
