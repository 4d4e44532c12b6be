/*
 * Dagger module that holds the view given at construction and provides it wherever
 * HotSingleContract.View is injected, such as HotSinglePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import dagger.Module;
import dagger.Provides;

@Module
public class HotSinglePresenterModule {
    private HotSingleContract.View view;

    public HotSinglePresenterModule(HotSingleContract.View view) {
        this.view = view;
    }

    @Provides
    public HotSingleContract.View provideExchangeContractView() {
        return view;
    }

}
