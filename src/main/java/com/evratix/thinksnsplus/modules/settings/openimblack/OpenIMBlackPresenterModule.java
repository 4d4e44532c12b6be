/*
 * Keeps the view passed in at construction and returns that same instance from
 * provideExchangeContractView. That is how the activity's container fragment reaches the presenter
 * constructor.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenIMBlackPresenterModule {
    private OpenIMBlackContract.View view;

    public OpenIMBlackPresenterModule(OpenIMBlackContract.View view) {

        this.view = view;
    }

    @Provides
    public OpenIMBlackContract.View provideExchangeContractView() {
        return view;
    }
}
