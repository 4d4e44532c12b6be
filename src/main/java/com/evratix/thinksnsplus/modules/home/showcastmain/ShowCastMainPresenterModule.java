/*
 * Dagger module that holds the view given to its constructor and serves it as
 * ShowCastMainContract.View, so it must be built with the view before the graph is created.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowCastMainPresenterModule {

    private ShowCastMainContract.View view;

    public ShowCastMainPresenterModule(ShowCastMainContract.View view) {
        this.view = view;
    }

    @Provides
    public ShowCastMainContract.View provideExchangeContractView() {
        return view;
    }
}
