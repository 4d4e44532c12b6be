/*
 * Dagger module that stores the HotGroupContract.View given to its constructor and returns that
 * same instance whenever the graph asks for the view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import dagger.Module;
import dagger.Provides;

@Module
public class HotGroupPresenterModule {

    private HotGroupContract.View view;


    public HotGroupPresenterModule(HotGroupContract.View view) {
        this.view = view;
    }

    @Provides
    public HotGroupContract.View provideExchangeContractView() {
        return view;
    }
}
